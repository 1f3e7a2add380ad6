/*
 * Holds typed references to the views of the itemview_viewall layout: a CardView root with sixteen
 * required descendants, found by id, of the same types and ids as in the recent item binding.
 * inflate turns the resource into a view tree and hands the root to bind. bind walks the ids in a
 * fixed sequence and gives up at the first missing one, so a returned binding always has every
 * field filled. PostCard is the root itself, not a descendant, and so shares its reference with
 * rootView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.raltalin.com.R;

public final class ItemviewViewallBinding implements ViewBinding {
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
   * This binding only finds the nested RecyclerView and leaves it as inflated. Any adapter or
   * layout manager has to be set by the code that uses the binding.
   */
  @NonNull
  public final RecyclerView EduRv;

  /**
   * Set from the cast root in bind, so it is the same object that getRoot returns, not a separate
   * card inside it.
   */
  @NonNull
  public final CardView PostCard;

  @NonNull
  public final TextView TitleID;

  @NonNull
  public final LinearLayout applybtn;

  @NonNull
  public final TextView applytv;

  @NonNull
  public final ImageView buttonBookmarkID;

  @NonNull
  public final TextView district;

  @NonNull
  public final LinearLayout pdfonlyId;

  @NonNull
  public final LinearLayout posttimingLl;

  @NonNull
  public final LinearLayout shear;

  @NonNull
  public final TextView vacancyID;

  @NonNull
  public final LinearLayout vacancyLl;

  @NonNull
  public final ImageView workbLogo;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   * Fields are final, so a binding always points at the views it was built with.
   */
  private ItemviewViewallBinding(@NonNull CardView rootView,
      @NonNull TextView AstateCompanyDaysLeft, @NonNull TextView AstateCompanyNewDayID,
      @NonNull TextView CompanyName, @NonNull TextView DateID, @NonNull RecyclerView EduRv,
      @NonNull CardView PostCard, @NonNull TextView TitleID, @NonNull LinearLayout applybtn,
      @NonNull TextView applytv, @NonNull ImageView buttonBookmarkID, @NonNull TextView district,
      @NonNull LinearLayout pdfonlyId, @NonNull LinearLayout posttimingLl, @NonNull LinearLayout shear,
      @NonNull TextView vacancyID, @NonNull LinearLayout vacancyLl,
      @NonNull ImageView workbLogo) {
    this.rootView = rootView;
    this.AstateCompanyDaysLeft = AstateCompanyDaysLeft;
    this.AstateCompanyNewDayID = AstateCompanyNewDayID;
    this.CompanyName = CompanyName;
    this.DateID = DateID;
    this.EduRv = EduRv;
    this.PostCard = PostCard;
    this.TitleID = TitleID;
    this.applybtn = applybtn;
    this.applytv = applytv;
    this.buttonBookmarkID = buttonBookmarkID;
    this.district = district;
    this.pdfonlyId = pdfonlyId;
    this.posttimingLl = posttimingLl;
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
  public static ItemviewViewallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToRoot false, so a non-null parent is used only for layout
   * params. The explicit addView is the only attachment, and it needs parent to be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ItemviewViewallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_viewall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewViewallBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Ids are checked in a set order, and only the first missing one is reported. For example, if
    // applytv and workb_logo are both absent, the lookups stop at applytv and workb_logo is never
    // reached.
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

      id = R.id.Edu_rv;
      RecyclerView EduRv = ViewBindings.findChildViewById(rootView, id);
      if (EduRv == null) {
        break missingId;
      }

      // The cast sits after the first five lookups, so a root that is not a CardView fails here
      // with ClassCastException once those five children are found.
      CardView PostCard = (CardView) rootView;

      id = R.id.TitleID;
      TextView TitleID = ViewBindings.findChildViewById(rootView, id);
      if (TitleID == null) {
        break missingId;
      }

      id = R.id.applybtn;
      LinearLayout applybtn = ViewBindings.findChildViewById(rootView, id);
      if (applybtn == null) {
        break missingId;
      }

      id = R.id.applytv;
      TextView applytv = ViewBindings.findChildViewById(rootView, id);
      if (applytv == null) {
        break missingId;
      }

      id = R.id.buttonBookmark_ID;
      ImageView buttonBookmarkID = ViewBindings.findChildViewById(rootView, id);
      if (buttonBookmarkID == null) {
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

      id = R.id.posttiming_ll;
      LinearLayout posttimingLl = ViewBindings.findChildViewById(rootView, id);
      if (posttimingLl == null) {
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

      // rootView and PostCard are the same reference, so changes made through one are seen through
      // the other.
      return new ItemviewViewallBinding((CardView) rootView, AstateCompanyDaysLeft,
          AstateCompanyNewDayID, CompanyName, DateID, EduRv, PostCard, TitleID, applybtn, applytv,
          buttonBookmarkID, district, pdfonlyId, posttimingLl, shear, vacancyID, vacancyLl,
          workbLogo);
    }
    // Reached only after a break. The numeric id is resolved to its full resource name for the
    // message, and the failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
