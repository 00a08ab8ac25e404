// Stand-in for the androidx view binding runtime (androidx.viewbinding:viewbinding), which is not
// served: the type that every generated binding class implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A binding of one inflated layout; its root is the top view of that layout.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
