/*
 * Binds the tab_home layout. inflate builds the tree and passes its LinearLayout root to bind,
 * which looks up twelve child views by id and stores them, with the root, in final fields. The
 * root is held twice, as rootView and as mainLayout. bind succeeds only if every lookup does;
 * otherwise it throws, naming the first id it failed to find, so a returned binding never holds a
 * null field.
 */
package app.raltalin.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class TabHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout Nativ;

    @NonNull
    public final TextView NewItemNumberL;

    @NonNull
    public final TextView ShowAlertTheseVersionTxt;

    @NonNull
    public final LinearLayout StateViewAll;

    /**
     * TagzRv and tagRv are two separate RecyclerViews bound to different ids, R.id.TagzRv and
     * R.id.tagRv, whose names differ only in letter case.
     */
    @NonNull
    public final RecyclerView TagzRv;

    @NonNull
    public final RecyclerView aStateInfoRecentRV;

    @NonNull
    public final ImageView alertLogoIv;

    @NonNull
    public final FrameLayout flAdplaceholder;

    /**
     * mainLayout refers to the same object as rootView, which getRoot returns.
     */
    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final LinearLayout oldVUser;

    @NonNull
    public final RecyclerView tagRv;

    @NonNull
    public final CardView telegram;

    @NonNull
    public final RecyclerView trandRv;

    private TabHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Nativ,
                           @NonNull TextView NewItemNumberL, @NonNull TextView ShowAlertTheseVersionTxt,
                           @NonNull LinearLayout StateViewAll, @NonNull RecyclerView TagzRv,
                           @NonNull RecyclerView aStateInfoRecentRV, @NonNull ImageView alertLogoIv,
                           @NonNull FrameLayout flAdplaceholder, @NonNull LinearLayout mainLayout,
                           @NonNull LinearLayout oldVUser, @NonNull RecyclerView tagRv,
                           @NonNull CardView telegram, @NonNull RecyclerView trandRv) {
        this.rootView = rootView;
        this.Nativ = Nativ;
        this.NewItemNumberL = NewItemNumberL;
        this.ShowAlertTheseVersionTxt = ShowAlertTheseVersionTxt;
        this.StateViewAll = StateViewAll;
        this.TagzRv = TagzRv;
        this.aStateInfoRecentRV = aStateInfoRecentRV;
        this.alertLogoIv = alertLogoIv;
        this.flAdplaceholder = flAdplaceholder;
        this.mainLayout = mainLayout;
        this.oldVUser = oldVUser;
        this.tagRv = tagRv;
        this.telegram = telegram;
        this.trandRv = trandRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes a null parent, so the root gets no parent-derived layout
        // params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root that bind casts and
        // searches. Attaching is handled next, and it needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.tab_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabHomeBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so the throw below still sees the id of the
        // lookup that failed.
        int id;
        // For example, if telegram is missing, the ten earlier lookups succeed, id is set to
        // R.id.telegram, and the null result breaks out of this block. The exception names that
        // id, and trand_rv is never searched.
        missingId: {
            id = R.id.Nativ;
            LinearLayout Nativ = ViewBindings.findChildViewById(rootView, id);
            if (Nativ == null) {
                break missingId;
            }

            id = R.id.NewItemNumberL;
            TextView NewItemNumberL = ViewBindings.findChildViewById(rootView, id);
            if (NewItemNumberL == null) {
                break missingId;
            }

            id = R.id.ShowAlertThese_VersionTxt;
            TextView ShowAlertTheseVersionTxt = ViewBindings.findChildViewById(rootView, id);
            if (ShowAlertTheseVersionTxt == null) {
                break missingId;
            }

            id = R.id.State_viewAll;
            LinearLayout StateViewAll = ViewBindings.findChildViewById(rootView, id);
            if (StateViewAll == null) {
                break missingId;
            }

            id = R.id.TagzRv;
            RecyclerView TagzRv = ViewBindings.findChildViewById(rootView, id);
            if (TagzRv == null) {
                break missingId;
            }

            id = R.id.aState_info_recent_RV;
            RecyclerView aStateInfoRecentRV = ViewBindings.findChildViewById(rootView, id);
            if (aStateInfoRecentRV == null) {
                break missingId;
            }

            id = R.id.alert_logo_iv;
            ImageView alertLogoIv = ViewBindings.findChildViewById(rootView, id);
            if (alertLogoIv == null) {
                break missingId;
            }

            id = R.id.fl_adplaceholder;
            FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder == null) {
                break missingId;
            }

            // The root itself is taken as mainLayout with no lookup and no null check, so this
            // step cannot break out, and id is left unchanged. The cast throws ClassCastException
            // if the root is not a LinearLayout.
            LinearLayout mainLayout = (LinearLayout) rootView;

            id = R.id.old_v_user;
            LinearLayout oldVUser = ViewBindings.findChildViewById(rootView, id);
            if (oldVUser == null) {
                break missingId;
            }

            id = R.id.tagRv;
            RecyclerView tagRv = ViewBindings.findChildViewById(rootView, id);
            if (tagRv == null) {
                break missingId;
            }

            id = R.id.telegram;
            CardView telegram = ViewBindings.findChildViewById(rootView, id);
            if (telegram == null) {
                break missingId;
            }

            id = R.id.trand_rv;
            RecyclerView trandRv = ViewBindings.findChildViewById(rootView, id);
            if (trandRv == null) {
                break missingId;
            }

            // The same root object is passed twice, once as rootView and once as mainLayout.
            return new TabHomeBinding((LinearLayout) rootView, Nativ, NewItemNumberL,
                    ShowAlertTheseVersionTxt, StateViewAll, TagzRv, aStateInfoRecentRV, alertLogoIv,
                    flAdplaceholder, mainLayout, oldVUser, tagRv, telegram, trandRv);
        }
        // This line is reached only by a break. getResourceName resolves id to its
        // package:type/entry name for the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
