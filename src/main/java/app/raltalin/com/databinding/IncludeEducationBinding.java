/*
 * Holds typed references to the views of the include_education layout: a LinearLayout root, three
 * RecyclerViews with their LinearLayout boxes, and the viii, x and xii groups, each made of a
 * JobTopic TextView, a show LinearLayout and a TN id TextView. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up each child by id in a fixed order and throws
 * a NullPointerException naming the first one it cannot find. Every field is final and set once by
 * the private constructor, so a binding can only come from bind.
 */
package app.raltalin.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.raltalin.com.R;

public final class IncludeEducationBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the view it is given to LinearLayout,
   * so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class sets neither an adapter nor a layout manager on these three RecyclerViews; whoever
   * holds the binding does that.
   */
  @NonNull
  public final RecyclerView BasicEduRv;

  @NonNull
  public final RecyclerView EngRv;

  @NonNull
  public final RecyclerView HealthRv;

  @NonNull
  public final LinearLayout eduContainer;

  @NonNull
  public final LinearLayout engBoxLl;

  @NonNull
  public final LinearLayout healthBoxLl;

  @NonNull
  public final TextView viiiJobTopic;

  @NonNull
  public final LinearLayout viiiShow;

  @NonNull
  public final TextView viiiTNId;

  @NonNull
  public final TextView xJobTopic;

  @NonNull
  public final LinearLayout xShow;

  @NonNull
  public final TextView xTNId;

  @NonNull
  public final TextView xiiJobTopic;

  @NonNull
  public final LinearLayout xiiShow;

  @NonNull
  public final TextView xiiTNId;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private IncludeEducationBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView BasicEduRv,
      @NonNull RecyclerView EngRv, @NonNull RecyclerView HealthRv,
      @NonNull LinearLayout eduContainer, @NonNull LinearLayout engBoxLl,
      @NonNull LinearLayout healthBoxLl, @NonNull TextView viiiJobTopic,
      @NonNull LinearLayout viiiShow, @NonNull TextView viiiTNId, @NonNull TextView xJobTopic,
      @NonNull LinearLayout xShow, @NonNull TextView xTNId, @NonNull TextView xiiJobTopic,
      @NonNull LinearLayout xiiShow, @NonNull TextView xiiTNId) {
    this.rootView = rootView;
    this.BasicEduRv = BasicEduRv;
    this.EngRv = EngRv;
    this.HealthRv = HealthRv;
    this.eduContainer = eduContainer;
    this.engBoxLl = engBoxLl;
    this.healthBoxLl = healthBoxLl;
    this.viiiJobTopic = viiiJobTopic;
    this.viiiShow = viiiShow;
    this.viiiTNId = viiiTNId;
    this.xJobTopic = xJobTopic;
    this.xShow = xShow;
    this.xTNId = xTNId;
    this.xiiJobTopic = xiiJobTopic;
    this.xiiShow = xiiShow;
    this.xiiTNId = xiiTNId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the root is not attached anywhere and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static IncludeEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static IncludeEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from parent without adding it yet. Adding happens just below, and only on request.
    View root = inflater.inflate(R.layout.include_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind also runs on a freshly inflated view, so a layout that lacks any expected id fails here
    // rather than later.
    return bind(root);
  }

  /**
   * Every one of the fifteen child ids must be found under rootView, or no binding is returned.
   */
  @NonNull
  public static IncludeEducationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup first stores its id in id, so a break leaves id holding the failed view's id.
    // For example, if Health_rv is absent, the first two lookups succeed and id is R.id.Health_rv
    // at the throw.
    missingId: {
      id = R.id.BasicEdu_rv;
      RecyclerView BasicEduRv = ViewBindings.findChildViewById(rootView, id);
      if (BasicEduRv == null) {
        break missingId;
      }

      id = R.id.EngRv;
      RecyclerView EngRv = ViewBindings.findChildViewById(rootView, id);
      if (EngRv == null) {
        break missingId;
      }

      id = R.id.Health_rv;
      RecyclerView HealthRv = ViewBindings.findChildViewById(rootView, id);
      if (HealthRv == null) {
        break missingId;
      }

      id = R.id.edu_container;
      LinearLayout eduContainer = ViewBindings.findChildViewById(rootView, id);
      if (eduContainer == null) {
        break missingId;
      }

      id = R.id.engBox_ll;
      LinearLayout engBoxLl = ViewBindings.findChildViewById(rootView, id);
      if (engBoxLl == null) {
        break missingId;
      }

      id = R.id.healthBox_ll;
      LinearLayout healthBoxLl = ViewBindings.findChildViewById(rootView, id);
      if (healthBoxLl == null) {
        break missingId;
      }

      id = R.id.viii_JobTopic;
      TextView viiiJobTopic = ViewBindings.findChildViewById(rootView, id);
      if (viiiJobTopic == null) {
        break missingId;
      }

      id = R.id.viii_show;
      LinearLayout viiiShow = ViewBindings.findChildViewById(rootView, id);
      if (viiiShow == null) {
        break missingId;
      }

      id = R.id.viii_TN_id;
      TextView viiiTNId = ViewBindings.findChildViewById(rootView, id);
      if (viiiTNId == null) {
        break missingId;
      }

      id = R.id.x_JobTopic;
      TextView xJobTopic = ViewBindings.findChildViewById(rootView, id);
      if (xJobTopic == null) {
        break missingId;
      }

      id = R.id.x_show;
      LinearLayout xShow = ViewBindings.findChildViewById(rootView, id);
      if (xShow == null) {
        break missingId;
      }

      id = R.id.x_TN_id;
      TextView xTNId = ViewBindings.findChildViewById(rootView, id);
      if (xTNId == null) {
        break missingId;
      }

      id = R.id.xii_JobTopic;
      TextView xiiJobTopic = ViewBindings.findChildViewById(rootView, id);
      if (xiiJobTopic == null) {
        break missingId;
      }

      id = R.id.xii_show;
      LinearLayout xiiShow = ViewBindings.findChildViewById(rootView, id);
      if (xiiShow == null) {
        break missingId;
      }

      id = R.id.xii_TN_id;
      TextView xiiTNId = ViewBindings.findChildViewById(rootView, id);
      if (xiiTNId == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new IncludeEducationBinding((LinearLayout) rootView, BasicEduRv, EngRv, HealthRv,
          eduContainer, engBoxLl, healthBoxLl, viiiJobTopic, viiiShow, viiiTNId, xJobTopic, xShow,
          xTNId, xiiJobTopic, xiiShow, xiiTNId);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
