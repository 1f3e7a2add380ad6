/*
 * Binds the view_all layout. inflate builds the tree, and bind looks up five descendants of the
 * LinearLayout root, among them a NestedScrollView, a RecyclerView and a load_more button, keeping
 * them in final fields. bind returns only when all five exist; otherwise it throws with the
 * resource name of the first one missing.
 */
package app.raltalin.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.raltalin.com.R;

public final class ViewAllBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * idNestedSV is a child scroll view found by id, not the root; this layout's root is a
     * LinearLayout.
     */
    @NonNull
    public final NestedScrollView idNestedSV;

    @NonNull
    public final Button loadMore;

    @NonNull
    public final LinearLayout nodata;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    private ViewAllBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView idNestedSV,
                           @NonNull Button loadMore, @NonNull LinearLayout nodata,
                           @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.idNestedSV = idNestedSV;
        this.loadMore = loadMore;
        this.nodata = nodata;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAllBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent-derived layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root that bind expects.
        // When attachToParent is true, the next line adds it and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAllBinding bind(@NonNull View rootView) {
        // id lives outside the labeled block so the throw can report which lookup failed.
        int id;
        // For example, if recyclerView is absent, the first three lookups succeed, id is set to
        // R.id.recyclerView, and the null result breaks out. The message names that id, and
        // textView is never searched.
        missingId: {
            id = R.id.idNestedSV;
            NestedScrollView idNestedSV = ViewBindings.findChildViewById(rootView, id);
            if (idNestedSV == null) {
                break missingId;
            }

            id = R.id.load_more;
            Button loadMore = ViewBindings.findChildViewById(rootView, id);
            if (loadMore == null) {
                break missingId;
            }

            // R.id.nodata is also looked up in TabHighlightBinding. Because each lookup starts
            // from rootView, only a view in this layout's tree can match.
            id = R.id.nodata;
            LinearLayout nodata = ViewBindings.findChildViewById(rootView, id);
            if (nodata == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ViewAllBinding((LinearLayout) rootView, idNestedSV, loadMore, nodata,
                    recyclerView, textView);
        }
        // This line is reached only by a break. getResourceName gives the failed id's
        // package:type/entry name for the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
