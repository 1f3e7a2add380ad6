/*
 * Gives typed access to the views of the itemview_org layout so callers need no lookups of their
 * own. inflate builds the layout from its resource and passes the root to bind. bind can also take
 * a root that was inflated elsewhere. bind looks up each required child by id and builds the
 * holder only once all of them are found. The LinearLayout root is stored as both rootView and
 * PostCard, so the two fields hold the same object.
 */
package app.raltalin.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.raltalin.com.R;

public final class ItemviewOrgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView LocationOrg;

  @NonNull
  public final LinearLayout PostCard;

  @NonNull
  public final TextView companyOrg;

  @NonNull
  public final ImageView imgOrg;

  @NonNull
  public final TextView matchCount;

  @NonNull
  public final TextView webOrg;

  /**
   * Private, so every instance comes from bind, which has already found every argument.
   */
  private ItemviewOrgBinding(@NonNull LinearLayout rootView, @NonNull TextView LocationOrg,
      @NonNull LinearLayout PostCard, @NonNull TextView companyOrg, @NonNull ImageView imgOrg,
      @NonNull TextView matchCount, @NonNull TextView webOrg) {
    this.rootView = rootView;
    this.LocationOrg = LocationOrg;
    this.PostCard = PostCard;
    this.companyOrg = companyOrg;
    this.imgOrg = imgOrg;
    this.matchCount = matchCount;
    this.webOrg = webOrg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, and a non-null parent serves only to build the
   * root's layout params. Attaching is done below, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ItemviewOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewOrgBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Location_org;
      TextView LocationOrg = ViewBindings.findChildViewById(rootView, id);
      if (LocationOrg == null) {
        break missingId;
      }

      // Not a lookup: the root itself is reused, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout PostCard = (LinearLayout) rootView;

      id = R.id.company_org;
      TextView companyOrg = ViewBindings.findChildViewById(rootView, id);
      if (companyOrg == null) {
        break missingId;
      }

      id = R.id.img_org;
      ImageView imgOrg = ViewBindings.findChildViewById(rootView, id);
      if (imgOrg == null) {
        break missingId;
      }

      id = R.id.match_count;
      TextView matchCount = ViewBindings.findChildViewById(rootView, id);
      if (matchCount == null) {
        break missingId;
      }

      id = R.id.web_org;
      TextView webOrg = ViewBindings.findChildViewById(rootView, id);
      if (webOrg == null) {
        break missingId;
      }

      return new ItemviewOrgBinding((LinearLayout) rootView, LocationOrg, PostCard, companyOrg,
          imgOrg, matchCount, webOrg);
    }
    // Reached only through a break, with id left at the first lookup that failed. For example, if
    // Location_org was found but company_org was not, the message carries company_org's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
