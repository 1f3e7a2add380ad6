/*
 * Binds the tab_conmpany_org layout, a NestedScrollView root that holds one RecyclerView under
 * rv_all. inflate produces the tree, and bind looks up that single child, throwing at once when it
 * is absent.
 */
package app.raltalin.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.raltalin.com.R;

public final class TabConmpanyOrgBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView rvAll;

    private TabConmpanyOrgBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView rvAll) {
        this.rootView = rootView;
        this.rvAll = rvAll;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static TabConmpanyOrgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabConmpanyOrgBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout root rather than the parent,
        // which is what bind needs. Attaching, if requested, is done on the next line and requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.tab_conmpany_org, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabConmpanyOrgBinding bind(@NonNull View rootView) {
        // With only one required view there is no labeled block. The id is still kept in a
        // variable so the error message can name it.
        int id = R.id.rv_all;
        RecyclerView rvAll = ViewBindings.findChildViewById(rootView, id);
        if (rvAll == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the layout root is not a NestedScrollView.
        return new TabConmpanyOrgBinding((NestedScrollView) rootView, rvAll);
    }
}
