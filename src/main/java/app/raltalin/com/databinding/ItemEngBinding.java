/*
 * Binds the item_eng layout, whose LinearLayout root holds the Count_eng and Nam_Eng TextViews.
 * inflate creates the view, and bind looks up both ids in that order. bind throws a
 * NullPointerException with the resource name of the first missing id, so a binding exists only
 * when both views are present.
 */
package app.raltalin.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.raltalin.com.R;

public final class ItemEngBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CountEng;

  @NonNull
  public final TextView NamEng;

  /**
   * Private; instances come from bind after both views have been found.
   */
  private ItemEngBinding(@NonNull LinearLayout rootView, @NonNull TextView CountEng,
      @NonNull TextView NamEng) {
    this.rootView = rootView;
    this.CountEng = CountEng;
    this.NamEng = NamEng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it is dereferenced only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_eng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEngBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if Count_eng is found but Nam_Eng is not, id has been set to R.id.Nam_Eng
    // before the break, and that is the id named in the message.
    missingId: {
      id = R.id.Count_eng;
      TextView CountEng = ViewBindings.findChildViewById(rootView, id);
      if (CountEng == null) {
        break missingId;
      }

      id = R.id.Nam_Eng;
      TextView NamEng = ViewBindings.findChildViewById(rootView, id);
      if (NamEng == null) {
        break missingId;
      }

      return new ItemEngBinding((LinearLayout) rootView, CountEng, NamEng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
