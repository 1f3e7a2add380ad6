/*
 * Wraps the reward_video layout, whose root must be a ConstraintLayout, and exposes only that root
 * because the layout has no child views to bind. Both inflate overloads end in bind, which does
 * the null check and the cast.
 */
package app.raltalin.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.raltalin.com.R;

public final class RewardVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private RewardVideoBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent without adding it, and the call returns the layout root. If attachment is
        // asked for, it happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.reward_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewardVideoBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the view is not a ConstraintLayout.
        return new RewardVideoBinding((ConstraintLayout) rootView);
    }
}
