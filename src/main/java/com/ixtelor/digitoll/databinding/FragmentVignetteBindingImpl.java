/*
 * Concrete binding for fragment_vignette. The constructor gathers the layout's views into an array
 * through mapBindings, passes them to the parent's fields and clears the tags on the two
 * ConstraintLayouts that are located by tag rather than id. A long bitmask, mDirtyFlags, records
 * pending work under the instance lock: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it and executeBindings resets it to zero. executeBindings writes
 * nothing to the views, and onFieldChange reports no change.
 */
package com.ixtelor.digitoll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtelor.digitoll.R;

public class FragmentVignetteBindingImpl extends FragmentVignetteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because
        // those two layouts are found by tag, so the array spans indices 0 through 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notActiveVignette, 2);
        sViewsWithIds.put(R.id.countrySpinner, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.coutryText3, 6);
        sViewsWithIds.put(R.id.myVehicleCheckRegPlateEditText, 7);
        sViewsWithIds.put(R.id.checkboxSocial, 8);
        sViewsWithIds.put(R.id.text_order, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.coutryText, 11);
        sViewsWithIds.put(R.id.coutryText2, 12);
        sViewsWithIds.put(R.id.titleLpn, 13);
        sViewsWithIds.put(R.id.vehicleLicensePlateTextView, 14);
        sViewsWithIds.put(R.id.mySubItemsVignette, 15);
        sViewsWithIds.put(R.id.myCheckVignette, 16);
        sViewsWithIds.put(R.id.guideline19, 17);
        sViewsWithIds.put(R.id.progressBar, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentVignetteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an Object[19], with each id-mapped view at the index
        // that sViewsWithIds gives it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentVignetteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of local observable fields, matching onFieldChange, which tracks
        // none. Each slot is cast to its field's declared type, so swapping a view type in the
        // layout fails here with ClassCastException. Slot 2 is wrapped through
        // NotActiveVignetteBinding.bind only when it is present and is otherwise passed as null.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.Button) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.EditText) bindings[7]
            , bindings[2] != null ? com.ixtelor.digitoll.databinding.NotActiveVignetteBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this layout.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root so it can later be retrieved from the view. invalidateAll
        // then marks the binding dirty.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the all-ones start value. Any nonzero value makes
                // hasPendingBindings return true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and it is cast to VignetteViewModel. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (2 == variableId) {
            setVignetteViewModel((com.ixtelor.digitoll.ui.vignette.VignetteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVignetteViewModel(@Nullable com.ixtelor.digitoll.ui.vignette.VignetteViewModel VignetteViewModel) {
        // Stores the model only, without setting a dirty bit or requesting a rebind.
        this.mVignetteViewModel = VignetteViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole of a rebind here, and it ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
