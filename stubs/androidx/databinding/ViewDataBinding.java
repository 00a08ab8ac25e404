// Stand-in for the androidx data binding runtime (androidx.databinding:databinding-runtime), which
// is not served: the base of the data-binding classes. It maps the views of an inflated layout,
// observes LiveData with the lifecycle owner and runs the bindings again on the main looper.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tags that a data-binding layout must carry, read by mapBindings:
 * <ul>
 * <li>its root: {@code android:tag="layout/<layout name>_0"} (bindings[0]);</li>
 * <li>a view at bindings[N] that is not listed by id in the binding's sViewsWithIds:
 * {@code android:tag="binding_N"};</li>
 * <li>a view listed in sViewsWithIds: just its {@code android:id};</li>
 * <li>an included data-binding layout: an {@code <include>} that is a direct child of the view
 * tagged {@code binding_N} (or of the root) where N is the index given to setIncludes; the included
 * layout's own root tag {@code layout/<its name>_0} identifies it.</li>
 * </ul>
 * The binding class of each layout comes from the app's glue class {@link #MAPPER_CLASS}, whose
 * {@code static ViewDataBinding getDataBinder(DataBindingComponent, View, int layoutId)} builds it.
 */
public abstract class ViewDataBinding implements ViewBinding, Observable {

    private static final String MAPPER_CLASS = "com.ixtelor.digitoll.DataBinderMapperImpl";
    private static final String LAYOUT_TAG = "layout/";
    private static final String BINDING_TAG = "binding_";
    /** The root views of the bindings made so far (weakly held). */
    private static final Set<View> sBoundRoots = Collections.newSetFromMap(new WeakHashMap<>());
    private static Method sGetDataBinder;

    private final View mRoot;
    private final LiveDataListener[] mLocalFieldObservers;
    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = () -> {
        mPendingRebind = false;
        executePendingBindings();
    };
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new LiveDataListener[localFieldCount];
    }

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    /**
     * LiveData registered by the bindings is observed with this owner; without one it is not
     * observed.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        mLifecycleOwner = lifecycleOwner;
        for (LiveDataListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.observe();
            }
        }
    }

    /**
     * An included binding hands its rebinds to this one, which runs it from executeBindings.
     */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
            if (mLifecycleOwner != null) {
                included.setLifecycleOwner(mLifecycleOwner);
            }
        }
    }

    /**
     * Marks view as the root of this binding; the mapping of another binding leaves it alone.
     */
    protected void setRootTag(View view) {
        sBoundRoots.add(view);
    }

    /**
     * Observes the LiveData as local field localFieldId (dropping what that field observed before);
     * a change calls onFieldChange and, if it returns true, requestRebind.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        LiveDataListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            if (listener.target == observable) {
                return false;
            }
            listener.target.removeObserver(listener);
            mLocalFieldObservers[localFieldId] = null;
        }
        if (observable != null) {
            listener = new LiveDataListener(localFieldId, observable);
            mLocalFieldObservers[localFieldId] = listener;
            listener.observe();
        }
        return true;
    }

    /**
     * Runs the pending bindings on the main looper; an included binding asks its container.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (mPendingRebind) {
            return;
        }
        mPendingRebind = true;
        mUiHandler.post(mRebindRunnable);
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    private void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        // The value handed to a new observer was read already by the pass that registered it.
        if (mInLiveDataRegisterObserver) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    @Override
    public void addOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) bind(bindingComponent, view, layoutId);
    }

    /**
     * Builds the binding of layoutId for root, a view inflated from that layout.
     */
    protected static ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
        String expectedTag = LAYOUT_TAG + root.getResources().getResourceEntryName(layoutId) + "_0";
        if (!expectedTag.equals(root.getTag())) {
            throw new IllegalArgumentException("The tag for " + expectedTag + " is invalid. Received: "
                    + root.getTag());
        }
        try {
            if (sGetDataBinder == null) {
                sGetDataBinder = Class.forName(MAPPER_CLASS).getMethod("getDataBinder",
                        DataBindingComponent.class, View.class, int.class);
            }
            return (ViewDataBinding) sGetDataBinder.invoke(null,
                    (DataBindingComponent) bindingComponent, root, layoutId);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No data binding mapper " + MAPPER_CLASS, e);
        }
    }

    /**
     * Walks the view tree from root and returns its bound views and included bindings by index
     * (see the tags in the class comment); an index with no view stays null.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        // A view that is the root of another binding belongs to that binding.
        if (!isRoot && sBoundRoots.contains(view)) {
            return;
        }
        int tagIndex = -1;
        if (view.getTag() instanceof String) {
            String tag = (String) view.getTag();
            if (isRoot && tag.startsWith(LAYOUT_TAG)) {
                tagIndex = parseIndex(tag, tag.lastIndexOf('_') + 1);
            } else if (tag.startsWith(BINDING_TAG)) {
                tagIndex = parseIndex(tag, BINDING_TAG.length());
            }
        }
        int index = tagIndex;
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedNames = includes != null && tagIndex >= 0 ? includes.layouts[tagIndex] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includedNames != null ? includedIndex(child, includedNames) : -1;
            if (include < 0) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            } else if (bindings[includes.indexes[tagIndex][include]] == null) {
                bindings[includes.indexes[tagIndex][include]] = bind(bindingComponent, child,
                        includes.layoutIds[tagIndex][include]);
            }
        }
    }

    private static int includedIndex(View child, String[] includedNames) {
        for (int k = 0; k < includedNames.length; k++) {
            if ((LAYOUT_TAG + includedNames[k] + "_0").equals(child.getTag())) {
                return k;
            }
        }
        return -1;
    }

    private static int parseIndex(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * For the view at bindings[i]: the data-binding layouts included directly in it, and the
     * indexes at which their bindings go.
     */
    protected static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    private class LiveDataListener implements Observer<Object> {
        final int localFieldId;
        final LiveData<?> target;

        LiveDataListener(int localFieldId, LiveData<?> target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        /** (Re)observes the target with the binding's current lifecycle owner. */
        void observe() {
            target.removeObserver(this);
            if (mLifecycleOwner != null) {
                mInLiveDataRegisterObserver = true;
                try {
                    target.observe(mLifecycleOwner, this);
                } finally {
                    mInLiveDataRegisterObserver = false;
                }
            }
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(localFieldId, target, 0);
        }
    }
}
