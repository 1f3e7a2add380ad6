/*
 * Binds the itemview_expiresoon layout, whose CardView root holds seven TextViews, three
 * LinearLayouts and an ImageView. inflate builds the tree and hands its root to bind. bind looks
 * up the eleven children by id in a fixed order and throws a NullPointerException naming the first
 * one that is absent. PostCard is not looked up: it is the root itself, so PostCard and getRoot
 * give the same CardView.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.raltalin.com.R;

public final class ItemviewExpiresoonBinding implements ViewBinding {
  /**
   * Same object as PostCard; both come from casting the view passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView AstateCompanyDaysLeft;

  @NonNull
  public final TextView AstateCompanyNewDayID;

  @NonNull
  public final TextView CompanyName;

  @NonNull
  public final TextView DateID;

  /**
   * Exposes the root card under this name as well as through getRoot.
   */
  @NonNull
  public final CardView PostCard;

  @NonNull
  public final TextView TitleID;

  @NonNull
  public final TextView district;

  @NonNull
  public final LinearLayout pdfonlyId;

  @NonNull
  public final LinearLayout shear;

  @NonNull
  public final TextView vacancyID;

  @NonNull
  public final LinearLayout vacancyLl;

  @NonNull
  public final ImageView workbLogo;

  /**
   * Receives the root twice, once as rootView and once as PostCard, and stores the eleven found
   * children as given.
   */
  private ItemviewExpiresoonBinding(@NonNull CardView rootView,
      @NonNull TextView AstateCompanyDaysLeft, @NonNull TextView AstateCompanyNewDayID,
      @NonNull TextView CompanyName, @NonNull TextView DateID, @NonNull CardView PostCard,
      @NonNull TextView TitleID, @NonNull TextView district, @NonNull LinearLayout pdfonlyId,
      @NonNull LinearLayout shear, @NonNull TextView vacancyID, @NonNull LinearLayout vacancyLl,
      @NonNull ImageView workbLogo) {
    this.rootView = rootView;
    this.AstateCompanyDaysLeft = AstateCompanyDaysLeft;
    this.AstateCompanyNewDayID = AstateCompanyNewDayID;
    this.CompanyName = CompanyName;
    this.DateID = DateID;
    this.PostCard = PostCard;
    this.TitleID = TitleID;
    this.district = district;
    this.pdfonlyId = pdfonlyId;
    this.shear = shear;
    this.vacancyID = vacancyID;
    this.vacancyLl = vacancyLl;
    this.workbLogo = workbLogo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewExpiresoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewExpiresoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching happens below when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.itemview_expiresoon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewExpiresoonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup, so any break leaves the failed view's id in it.
    missingId: {
      id = R.id.Astate_Company_DaysLeft;
      TextView AstateCompanyDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (AstateCompanyDaysLeft == null) {
        break missingId;
      }

      id = R.id.Astate_Company_NewDay_ID;
      TextView AstateCompanyNewDayID = ViewBindings.findChildViewById(rootView, id);
      if (AstateCompanyNewDayID == null) {
        break missingId;
      }

      id = R.id.Company_Name;
      TextView CompanyName = ViewBindings.findChildViewById(rootView, id);
      if (CompanyName == null) {
        break missingId;
      }

      id = R.id.DateID;
      TextView DateID = ViewBindings.findChildViewById(rootView, id);
      if (DateID == null) {
        break missingId;
      }

      // A cast rather than a lookup, so it cannot break out of the block. A root that is not a
      // CardView throws a ClassCastException here, after the first four children have already been
      // found.
      CardView PostCard = (CardView) rootView;

      // id still holds R.id.DateID at this point, but the next assignment replaces it before any
      // further break can happen.
      id = R.id.TitleID;
      TextView TitleID = ViewBindings.findChildViewById(rootView, id);
      if (TitleID == null) {
        break missingId;
      }

      id = R.id.district;
      TextView district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      id = R.id.pdfonly_id;
      LinearLayout pdfonlyId = ViewBindings.findChildViewById(rootView, id);
      if (pdfonlyId == null) {
        break missingId;
      }

      id = R.id.shear;
      LinearLayout shear = ViewBindings.findChildViewById(rootView, id);
      if (shear == null) {
        break missingId;
      }

      id = R.id.vacancyID;
      TextView vacancyID = ViewBindings.findChildViewById(rootView, id);
      if (vacancyID == null) {
        break missingId;
      }

      id = R.id.vacancy_ll;
      LinearLayout vacancyLl = ViewBindings.findChildViewById(rootView, id);
      if (vacancyLl == null) {
        break missingId;
      }

      id = R.id.workb_logo;
      ImageView workbLogo = ViewBindings.findChildViewById(rootView, id);
      if (workbLogo == null) {
        break missingId;
      }

      // Reached only when all eleven looked-up views are non-null.
      return new ItemviewExpiresoonBinding((CardView) rootView, AstateCompanyDaysLeft,
          AstateCompanyNewDayID, CompanyName, DateID, PostCard, TitleID, district, pdfonlyId, shear,
          vacancyID, vacancyLl, workbLogo);
    }
    // getResourceName gives the full resource name of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
