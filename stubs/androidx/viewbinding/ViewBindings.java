// Stand-in for the androidx view binding runtime (androidx.viewbinding:viewbinding), which is not
// served: the view look-up that the binding classes' bind(View) methods use.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Finds the first view with the given id among the descendants of rootView; rootView itself is
     * not matched. Returns null when no descendant has that id.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
