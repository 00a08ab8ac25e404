// Stand-in for the androidx data binding runtime (androidx.databinding:databinding-runtime), which
// is not served: inflating a data-binding layout into its binding object.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DataBindingUtil {

    private DataBindingUtil() {
    }

    /**
     * Inflates the layout and returns its binding, built by the app's binding for that layout.
     */
    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
            @LayoutRes int layoutId, @Nullable ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent,
                getDefaultComponent());
    }

    /**
     * The app declares no binding adapters that need a component, so there is none.
     */
    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }
}
