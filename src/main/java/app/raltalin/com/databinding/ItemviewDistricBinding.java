/*
 * Binds the itemview_distric layout, a LinearLayout root containing the districtCount and
 * districtNam TextViews. bind finds the two children by id in that order and throws a
 * NullPointerException with the resource name of the first absent one. The inflate overloads
 * inflate the layout, attach it to a parent if asked, and then run the same bind.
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

public final class ItemviewDistricBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView districtCount;

  @NonNull
  public final TextView districtNam;

  /**
   * Private. The fields it sets are final, so a binding always points at the views found in a
   * single bind call.
   */
  private ItemviewDistricBinding(@NonNull LinearLayout rootView, @NonNull TextView districtCount,
      @NonNull TextView districtNam) {
    this.rootView = rootView;
    this.districtCount = districtCount;
    this.districtNam = districtNam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewDistricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewDistricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_distric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewDistricBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If only districtNam is missing, id has already moved past districtCount to R.id.districtNam,
    // so the message names districtNam.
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

      // The root is cast, not looked up, so it must itself be a LinearLayout.
      return new ItemviewDistricBinding((LinearLayout) rootView, districtCount, districtNam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
