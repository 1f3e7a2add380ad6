// Stand-in for androidx.viewbinding's ViewBindings, written from the app's generated *Binding
// classes: not the real library.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/** Id lookup used by the *Binding classes. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /**
     * Returns the first descendant of rootView (not rootView itself) with the given id, or null
     * when rootView is not a ViewGroup or no descendant has that id.
     */
    @Nullable
    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
