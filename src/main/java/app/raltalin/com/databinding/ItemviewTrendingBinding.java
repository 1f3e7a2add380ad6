/*
 * Binds the itemview_trending layout, a RelativeLayout root that holds a CardView and an
 * ImageView. bind finds both by id under the root and casts the root to build the holder only if
 * both exist. inflate creates the layout and delegates to bind.
 */
package app.raltalin.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.raltalin.com.R;

public final class ItemviewTrendingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView ca11;

  @NonNull
  public final ImageView trandImg;

  private ItemviewTrendingBinding(@NonNull RelativeLayout rootView, @NonNull CardView ca11,
      @NonNull ImageView trandImg) {
    this.rootView = rootView;
    this.ca11 = ca11;
    this.trandImg = trandImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is attached below. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.itemview_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewTrendingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // ca11 is searched before trand_img, so when both are missing the error names ca11.
    missingId: {
      id = R.id.ca11;
      CardView ca11 = ViewBindings.findChildViewById(rootView, id);
      if (ca11 == null) {
        break missingId;
      }

      id = R.id.trand_img;
      ImageView trandImg = ViewBindings.findChildViewById(rootView, id);
      if (trandImg == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last. A root of another type that has both children throws
      // ClassCastException here rather than the missing-view error.
      return new ItemviewTrendingBinding((RelativeLayout) rootView, ca11, trandImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
