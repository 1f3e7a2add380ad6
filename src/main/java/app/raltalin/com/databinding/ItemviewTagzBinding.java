/*
 * Binds the itemview_tagz layout, a LinearLayout root with three TextViews found by id beneath it.
 * inflate creates the layout and passes the root to bind, which returns a holder only when all
 * three views are present.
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

public final class ItemviewTagzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView districtCount;

  @NonNull
  public final TextView districtNam;

  @NonNull
  public final TextView hlight;

  /**
   * Private, and reached only from bind once all three lookups have returned views.
   */
  private ItemviewTagzBinding(@NonNull LinearLayout rootView, @NonNull TextView districtCount,
      @NonNull TextView districtNam, @NonNull TextView hlight) {
    this.rootView = rootView;
    this.districtCount = districtCount;
    this.districtNam = districtNam;
    this.hlight = hlight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewTagzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewTagzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; that happens through addView below, so parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.itemview_tagz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewTagzBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run districtCount, then districtNam, then hlight. If districtNam and hlight are both
    // absent, id stops at districtNam, and that is the id reported.
    missingId: {
      id = R.id.districtCount;
      TextView districtCount = ViewBindings.findChildViewById(rootView, id);
      if (districtCount == null) {
        break missingId;
      }

      id = R.id.districtNam;
      TextView districtNam = ViewBindings.findChildViewById(rootView, id);
      if (districtNam == null) {
        break missingId;
      }

      id = R.id.hlight;
      TextView hlight = ViewBindings.findChildViewById(rootView, id);
      if (hlight == null) {
        break missingId;
      }

      // The root is cast only after the lookups. A root of another type that has all three
      // children therefore passes the missing-view checks and then throws ClassCastException here.
      return new ItemviewTagzBinding((LinearLayout) rootView, districtCount, districtNam, hlight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
