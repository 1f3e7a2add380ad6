/*
 * Binds the include_quickoption layout, a LinearLayout root that holds three TextViews and two
 * RelativeLayouts. inflate creates the view tree, and bind fetches each required child by id. bind
 * returns a binding only when all five children exist; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package app.raltalin.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.raltalin.com.R;

public final class IncludeQuickoptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bmNumber1;

  @NonNull
  public final TextView lastdateJobTopic;

  @NonNull
  public final RelativeLayout lastdateStateCv;

  @NonNull
  public final TextView lastdateTNId;

  @NonNull
  public final RelativeLayout savedItem;

  private IncludeQuickoptionBinding(@NonNull LinearLayout rootView, @NonNull TextView bmNumber1,
      @NonNull TextView lastdateJobTopic, @NonNull RelativeLayout lastdateStateCv,
      @NonNull TextView lastdateTNId, @NonNull RelativeLayout savedItem) {
    this.rootView = rootView;
    this.bmNumber1 = bmNumber1;
    this.lastdateJobTopic = lastdateJobTopic;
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
  public static IncludeQuickoptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeQuickoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for the root's layout parameters. Attaching is done separately when
    // attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.include_quickoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeQuickoptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order is bmNumber1, lastdate__JobTopic, lastdate_state_cv, lastdate_TN_id,
    // saved_item. id holds the id of the lookup most recently tried, so on a break it names the
    // one that failed.
    missingId: {
      id = R.id.bmNumber1;
      TextView bmNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (bmNumber1 == null) {
        break missingId;
      }

      id = R.id.lastdate__JobTopic;
      TextView lastdateJobTopic = ViewBindings.findChildViewById(rootView, id);
      if (lastdateJobTopic == null) {
        break missingId;
      }

      id = R.id.lastdate_state_cv;
      RelativeLayout lastdateStateCv = ViewBindings.findChildViewById(rootView, id);
      if (lastdateStateCv == null) {
        break missingId;
      }

      id = R.id.lastdate_TN_id;
      TextView lastdateTNId = ViewBindings.findChildViewById(rootView, id);
      if (lastdateTNId == null) {
        break missingId;
      }

      id = R.id.saved_item;
      RelativeLayout savedItem = ViewBindings.findChildViewById(rootView, id);
      if (savedItem == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout, even when all five children
      // were found.
      return new IncludeQuickoptionBinding((LinearLayout) rootView, bmNumber1, lastdateJobTopic,
          lastdateStateCv, lastdateTNId, savedItem);
    }
    // Reached only through a break, with id set to an id from R, which getResourceName turns into
    // a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
