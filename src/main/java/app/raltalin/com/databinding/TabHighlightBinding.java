/*
 * Binds the tab_highlight layout. inflate builds the tree from the resource, and bind finds five
 * named descendants under a NestedScrollView root and stores them in final fields for the caller.
 * bind is all-or-nothing: it returns a fully filled binding or throws for the first id that is
 * missing.
 */
package app.raltalin.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.raltalin.com.R;

public final class TabHighlightBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView asdsd;

    @NonNull
    public final Button loadMoreR;

    @NonNull
    public final LinearLayout nodata;

    @NonNull
    public final RecyclerView railRv;

    @NonNull
    public final TextView zxczxc;

    private TabHighlightBinding(@NonNull NestedScrollView rootView, @NonNull ImageView asdsd,
                                @NonNull Button loadMoreR, @NonNull LinearLayout nodata,
                                @NonNull RecyclerView railRv, @NonNull TextView zxczxc) {
        this.rootView = rootView;
        this.asdsd = asdsd;
        this.loadMoreR = loadMoreR;
        this.nodata = nodata;
        this.railRv = railRv;
        this.zxczxc = zxczxc;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static TabHighlightBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabHighlightBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is this layout's root, not the
        // parent. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.tab_highlight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabHighlightBinding bind(@NonNull View rootView) {
        // id sits outside the labeled block so it still names the failed lookup after a break.
        int id;
        // For example, if load_moreR is absent, asdsd is found, id becomes R.id.load_moreR, and
        // the null result breaks out here. The exception reports that name, and nodata, rail_rv
        // and zxczxc are never looked up.
        missingId: {
            id = R.id.asdsd;
            ImageView asdsd = ViewBindings.findChildViewById(rootView, id);
            if (asdsd == null) {
                break missingId;
            }

            id = R.id.load_moreR;
            Button loadMoreR = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreR == null) {
                break missingId;
            }

            id = R.id.nodata;
            LinearLayout nodata = ViewBindings.findChildViewById(rootView, id);
            if (nodata == null) {
                break missingId;
            }

            id = R.id.rail_rv;
            RecyclerView railRv = ViewBindings.findChildViewById(rootView, id);
            if (railRv == null) {
                break missingId;
            }

            id = R.id.zxczxc;
            TextView zxczxc = ViewBindings.findChildViewById(rootView, id);
            if (zxczxc == null) {
                break missingId;
            }

            // The layout root must be a NestedScrollView, or this cast throws ClassCastException.
            return new TabHighlightBinding((NestedScrollView) rootView, asdsd, loadMoreR, nodata,
                    railRv, zxczxc);
        }
        // This line is reached only through a break. getResourceName resolves the failed id to its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
