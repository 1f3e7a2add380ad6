/*
 * Binds the item_edu layout, a LinearLayout that holds the Count_eng and Nam_Eng TextViews and the
 * iti_show LinearLayout. inflate builds the view and hands it to bind. bind checks the three ids
 * in that order and throws a NullPointerException naming the first one that is absent.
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

public final class ItemEduBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CountEng;

  @NonNull
  public final TextView NamEng;

  /**
   * ItemEngBinding binds the same two TextView ids, but this class also requires iti_show. A view
   * lacking iti_show fails here even when both text views are present.
   */
  @NonNull
  public final LinearLayout itiShow;

  private ItemEduBinding(@NonNull LinearLayout rootView, @NonNull TextView CountEng,
      @NonNull TextView NamEng, @NonNull LinearLayout itiShow) {
    this.rootView = rootView;
    this.CountEng = CountEng;
    this.NamEng = NamEng;
    this.itiShow = itiShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned root is the inflated LinearLayout itself rather than
    // parent. The parent.addView call below does any attaching.
    View root = inflater.inflate(R.layout.item_edu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEduBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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

      id = R.id.iti_show;
      LinearLayout itiShow = ViewBindings.findChildViewById(rootView, id);
      if (itiShow == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must itself be a LinearLayout.
      return new ItemEduBinding((LinearLayout) rootView, CountEng, NamEng, itiShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
