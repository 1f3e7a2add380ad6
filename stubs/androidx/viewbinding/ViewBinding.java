// Stand-in for androidx.viewbinding's ViewBinding, written from the app's generated *Binding
// classes: not the real library.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding class: holds the root view of the layout it bound. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
