/*
 * Binds the sheet_open_pdf layout. inflate builds the view tree from the layout resource and hands
 * its root to bind, which looks up eleven child views by resource id and stores them, with the
 * root, in final public fields. The binding is all-or-nothing: bind either returns an object with
 * every field set or throws, naming the first id it could not find. Callers then reach the views
 * through these fields and getRoot instead of looking them up again.
 */
package app.raltalin.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.raltalin.com.R;

public final class SheetOpenPdfBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout AdPlayWebLl;

    @NonNull
    public final LinearLayout BlockOpenPdfLinkLl;

    @NonNull
    public final ProgressBar OpenPDFProgressBar;

    @NonNull
    public final RelativeLayout a;

    @NonNull
    public final LinearLayout balanceLl;

    @NonNull
    public final TextView balanceOpen;

    @NonNull
    public final LinearLayout banalceViewHolderLl;

    @NonNull
    public final RelativeLayout blueBgRl;

    @NonNull
    public final TextView filename;

    @NonNull
    public final TextView noticeTv;

    @NonNull
    public final LinearLayout reset;

    private SheetOpenPdfBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout AdPlayWebLl,
                                @NonNull LinearLayout BlockOpenPdfLinkLl,
                                @NonNull ProgressBar OpenPDFProgressBar, @NonNull RelativeLayout a,
                                @NonNull LinearLayout balanceLl, @NonNull TextView balanceOpen,
                                @NonNull LinearLayout banalceViewHolderLl, @NonNull RelativeLayout blueBgRl,
                                @NonNull TextView filename, @NonNull TextView noticeTv,
                                @NonNull LinearLayout reset) {
        this.rootView = rootView;
        this.AdPlayWebLl = AdPlayWebLl;
        this.BlockOpenPdfLinkLl = BlockOpenPdfLinkLl;
        this.OpenPDFProgressBar = OpenPDFProgressBar;
        this.a = a;
        this.balanceLl = balanceLl;
        this.balanceOpen = balanceOpen;
        this.banalceViewHolderLl = banalceViewHolderLl;
        this.blueBgRl = blueBgRl;
        this.filename = filename;
        this.noticeTv = noticeTv;
        this.reset = reset;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetOpenPdfBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the root gets no layout params from a
        // parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetOpenPdfBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that inflate returns the layout's own root for bind;
        // with true, it would return the parent instead. Attaching is done separately below, and
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.sheet_open_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetOpenPdfBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // whose lookup failed, and the message can name that view.
        int id;
        // Each break skips the return and lands on the throw below. For example, if balance_open
        // is absent, the first five lookups succeed, id is set to R.id.balance_open, and the
        // lookup returns null. The exception then ends with that id's resource name, and the later
        // ids are never searched.
        missingId: {
            id = R.id.Ad_play_web_ll;
            LinearLayout AdPlayWebLl = ViewBindings.findChildViewById(rootView, id);
            if (AdPlayWebLl == null) {
                break missingId;
            }

            id = R.id.Block__Open_pdfLink_ll;
            LinearLayout BlockOpenPdfLinkLl = ViewBindings.findChildViewById(rootView, id);
            if (BlockOpenPdfLinkLl == null) {
                break missingId;
            }

            id = R.id.Open_PDF_progressBar;
            ProgressBar OpenPDFProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (OpenPDFProgressBar == null) {
                break missingId;
            }

            id = R.id.a;
            RelativeLayout a = ViewBindings.findChildViewById(rootView, id);
            if (a == null) {
                break missingId;
            }

            id = R.id.balance_ll;
            LinearLayout balanceLl = ViewBindings.findChildViewById(rootView, id);
            if (balanceLl == null) {
                break missingId;
            }

            id = R.id.balance_open;
            TextView balanceOpen = ViewBindings.findChildViewById(rootView, id);
            if (balanceOpen == null) {
                break missingId;
            }

            id = R.id.banalce_View_holder_ll;
            LinearLayout banalceViewHolderLl = ViewBindings.findChildViewById(rootView, id);
            if (banalceViewHolderLl == null) {
                break missingId;
            }

            id = R.id.blue_bg_rl;
            RelativeLayout blueBgRl = ViewBindings.findChildViewById(rootView, id);
            if (blueBgRl == null) {
                break missingId;
            }

            id = R.id.filename;
            TextView filename = ViewBindings.findChildViewById(rootView, id);
            if (filename == null) {
                break missingId;
            }

            id = R.id.notice_tv;
            TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
            if (noticeTv == null) {
                break missingId;
            }

            id = R.id.reset;
            LinearLayout reset = ViewBindings.findChildViewById(rootView, id);
            if (reset == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new SheetOpenPdfBinding((LinearLayout) rootView, AdPlayWebLl, BlockOpenPdfLinkLl,
                    OpenPDFProgressBar, a, balanceLl, balanceOpen, banalceViewHolderLl, blueBgRl, filename,
                    noticeTv, reset);
        }
        // This line is reached only through a break. getResourceName turns the numeric id into its
        // full package:type/entry name, so the error is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
