/*
 * Binds the itemview_imageslider layout: a CardView root with the DateID and lastdate TextViews
 * and an ImageView. bind looks up DateID, imageView and lastdate in that order and returns a
 * binding only when all three are found. Otherwise it throws a NullPointerException naming the
 * first missing id. The inflate overloads inflate the layout, attach it to a parent if asked, and
 * then run bind.
 */
package app.raltalin.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.raltalin.com.R;

public final class ItemviewImagesliderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView DateID;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView lastdate;

  private ItemviewImagesliderBinding(@NonNull CardView rootView, @NonNull TextView DateID,
      @NonNull ImageView imageView, @NonNull TextView lastdate) {
    this.rootView = rootView;
    this.DateID = DateID;
    this.imageView = imageView;
    this.lastdate = lastdate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewImagesliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewImagesliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is null when called from the one-argument overload; it is dereferenced only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.itemview_imageslider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewImagesliderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For instance, a view with DateID and imageView but no lastdate passes two checks, then
    // breaks with id equal to R.id.lastdate.
    missingId: {
      id = R.id.DateID;
      TextView DateID = ViewBindings.findChildViewById(rootView, id);
      if (DateID == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lastdate;
      TextView lastdate = ViewBindings.findChildViewById(rootView, id);
      if (lastdate == null) {
        break missingId;
      }

      // The root is cast to CardView only after the lookups, so a root that is not a CardView but
      // has all three children fails with a ClassCastException.
      return new ItemviewImagesliderBinding((CardView) rootView, DateID, imageView, lastdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
