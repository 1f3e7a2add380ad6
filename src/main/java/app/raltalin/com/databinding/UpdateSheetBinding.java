/*
 * Binds the update_sheet layout. inflate builds it from the resource, and bind finds a button, an
 * image view and two text views below the LinearLayout root, keeping them in final fields. Any
 * missing view makes bind throw with that view's resource name, so callers get either a complete
 * binding or an exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.raltalin.com.R;

public final class UpdateSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnUpdate;

    @NonNull
    public final ImageView logoUd;

    @NonNull
    public final TextView tvtitleud;

    @NonNull
    public final TextView tvud;

    private UpdateSheetBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
                               @NonNull ImageView logoUd, @NonNull TextView tvtitleud,
                               @NonNull TextView tvud) {
        this.rootView = rootView;
        this.btnUpdate = btnUpdate;
        this.logoUd = logoUd;
        this.tvtitleud = tvtitleud;
        this.tvud = tvud;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdateSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateSheetBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns this layout's root rather than the parent, and
        // bind needs that root. Attaching happens on the next line and requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.update_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdateSheetBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so it survives a break and names the failed
        // view.
        int id;
        // For example, if tvtitleud is missing, btn_update and logo_ud are found, id becomes
        // R.id.tvtitleud, and the null result breaks out. The exception names that id, and tvud is
        // never looked up.
        missingId: {
            id = R.id.btn_update;
            Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.logo_ud;
            ImageView logoUd = ViewBindings.findChildViewById(rootView, id);
            if (logoUd == null) {
                break missingId;
            }

            id = R.id.tvtitleud;
            TextView tvtitleud = ViewBindings.findChildViewById(rootView, id);
            if (tvtitleud == null) {
                break missingId;
            }

            id = R.id.tvud;
            TextView tvud = ViewBindings.findChildViewById(rootView, id);
            if (tvud == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new UpdateSheetBinding((LinearLayout) rootView, btnUpdate, logoUd, tvtitleud, tvud);
        }
        // This line is reached only through a break. getResourceName converts the numeric id into
        // its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
