/*
 * Wraps the itemview_qualification layout, whose root is a single TextView. That one view is
 * exposed both as the root and as educationTextView, so bind searches for no children.
 */
package app.raltalin.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.raltalin.com.R;

public final class ItemviewQualificationBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView educationTextView;

  private ItemviewQualificationBinding(@NonNull TextView rootView,
      @NonNull TextView educationTextView) {
    this.rootView = rootView;
    this.educationTextView = educationTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent here rather than by the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.itemview_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only checks for null and then casts, so a root that is not a TextView throws
   * ClassCastException. There is no missing-id path because no child is searched.
   */
  @NonNull
  public static ItemviewQualificationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView educationTextView = (TextView) rootView;

    return new ItemviewQualificationBinding((TextView) rootView, educationTextView);
  }
}
