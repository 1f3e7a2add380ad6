/*
 * Gives typed access to the views of the nav_header layout, a LinearLayout root with two TextViews
 * and five LinearLayouts found by id beneath it. inflate builds the layout and hands the root to
 * bind. bind fills one local per id, stops at the first id whose view is absent, and otherwise
 * builds the holder. Because every field is final and set once in the private constructor, a
 * binding never changes which views it points to.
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

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bmNumber;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final LinearLayout hdisclaimer;

  @NonNull
  public final LinearLayout hpolicyLink;

  @NonNull
  public final LinearLayout lastdateStateCv;

  @NonNull
  public final TextView lastdateTNId;

  @NonNull
  public final LinearLayout savedItem;

  /**
   * Private, so instances exist only after bind has found all seven views.
   */
  private NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView bmNumber,
      @NonNull LinearLayout feedback, @NonNull LinearLayout hdisclaimer,
      @NonNull LinearLayout hpolicyLink, @NonNull LinearLayout lastdateStateCv,
      @NonNull TextView lastdateTNId, @NonNull LinearLayout savedItem) {
    this.rootView = rootView;
    this.bmNumber = bmNumber;
    this.feedback = feedback;
    this.hdisclaimer = hdisclaimer;
    this.hpolicyLink = hpolicyLink;
    this.lastdateStateCv = lastdateStateCv;
    this.lastdateTNId = lastdateTNId;
    this.savedItem = savedItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so parent, if given, only sets the root's layout params. With
   * attachToParent true, parent must be non-null for the addView below.
   */
  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order is bmNumber, feedback, hdisclaimer, hpolicy_link, lastdate_state_cv, lastdate_TN_id,
    // saved_item. If feedback and saved_item are both missing, only feedback is reported, because
    // the block is left at the first failure.
    missingId: {
      id = R.id.bmNumber;
      TextView bmNumber = ViewBindings.findChildViewById(rootView, id);
      if (bmNumber == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.hdisclaimer;
      LinearLayout hdisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (hdisclaimer == null) {
        break missingId;
      }

      id = R.id.hpolicy_link;
      LinearLayout hpolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (hpolicyLink == null) {
        break missingId;
      }

      id = R.id.lastdate_state_cv;
      LinearLayout lastdateStateCv = ViewBindings.findChildViewById(rootView, id);
      if (lastdateStateCv == null) {
        break missingId;
      }

      id = R.id.lastdate_TN_id;
      TextView lastdateTNId = ViewBindings.findChildViewById(rootView, id);
      if (lastdateTNId == null) {
        break missingId;
      }

      id = R.id.saved_item;
      LinearLayout savedItem = ViewBindings.findChildViewById(rootView, id);
      if (savedItem == null) {
        break missingId;
      }

      // The root is cast after all lookups succeed. A root that has every child but is not a
      // LinearLayout throws ClassCastException here instead of the missing-view error.
      return new NavHeaderBinding((LinearLayout) rootView, bmNumber, feedback, hdisclaimer,
          hpolicyLink, lastdateStateCv, lastdateTNId, savedItem);
    }
    // Reached only by a break. The numeric id still held in id becomes its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
