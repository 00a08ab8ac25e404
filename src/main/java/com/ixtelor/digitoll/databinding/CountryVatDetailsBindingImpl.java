/*
 * Generated data binding for country_vat_details that records what needs refreshing in a bit mask
 * guarded by the object's lock. The setter and the LiveData observer each set a bit and ask for a
 * rebind. executeBindings later takes and clears the mask in one step, re-registers the observer
 * on the view model's current user LiveData, and writes the three strings. LiveData changes reach
 * onFieldChange only after a view model is set and the binding has a lifecycle owner.
 */
package com.ixtelor.digitoll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtelor.digitoll.R;

/**
 * Copies company name, country and id number of the view model's current User into the three
 * EditTexts. It rebinds when the view model or its LiveData value changes.
 */
public class CountryVatDetailsBindingImpl extends CountryVatDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with binding expressions are found through their layout tags, so only the switch needs
     * an id entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The switch has an id but no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vatDetailsSwitch, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CountryVatDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 views are mapped from the layout: the root at index 0, the three EditTexts at 1 to 3
        // and the switch at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * mapBindings returns the bindings array in the index order used by the casts; a view of
     * another type at one of those indices throws ClassCastException.
     */
    private CountryVatDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: only the user LiveData, registered as field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            );
        // The tags were needed only by mapBindings; setRootTag then stores this binding on the
        // root view.
        this.companyNameEditText.setTag(null);
        this.countryEditText.setTag(null);
        this.eikEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the fields even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORing, because flag 2 alone already makes executeBindings
                // redo everything, since it tests all three bits together.
                mDirtyFlags = 0x4L;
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
        // 1 is the id of the userInformationViewModel variable
        if (1 == variableId) {
            // An object of any other type fails the cast. Other variable ids return false and
            // change nothing.
            setUserInformationViewModel((com.ixtelor.digitoll.activities.user.UserInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInformationViewModel(@Nullable com.ixtelor.digitoll.activities.user.UserInformationViewModel UserInformationViewModel) {
        this.mUserInformationViewModel = UserInformationViewModel;
        synchronized(this) {
            // For example, setting a view model while the flags are 0 gives 0x2, which passes the
            // 0x7 test and leads to reading its user LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the user LiveData registered in executeBindings. Any other id
                // returns false, so no rebind follows.
                return onChangeUserInformationViewModelUserMutableLiveData((androidx.lifecycle.LiveData<com.ixtelor.digitoll.models.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInformationViewModelUserMutableLiveData(androidx.lifecycle.LiveData<com.ixtelor.digitoll.models.User> UserInformationViewModelUserMutableLiveData, int fieldId) {
        // 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a change that arrives while the views
            // are being set raises a new flag and a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userCompanyName = null;
        java.lang.String userCompanyCountry = null;
        java.lang.String userCompanyIdNumber = null;
        com.ixtelor.digitoll.models.User userValue = null;
        androidx.lifecycle.LiveData<com.ixtelor.digitoll.models.User> userInformationViewModelUserMutableLiveData = null;
        com.ixtelor.digitoll.activities.user.UserInformationViewModel userInformationViewModel = mUserInformationViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (userInformationViewModel != null) {
                    // read userInformationViewModel.userMutableLiveData
                    userInformationViewModelUserMutableLiveData = userInformationViewModel.getUserMutableLiveData();
                }
                // Called even with null so the observer moves off the previous view model's
                // LiveData, or is dropped when there is none.
                updateLiveDataRegistration(0, userInformationViewModelUserMutableLiveData);

                if (userInformationViewModelUserMutableLiveData != null) {
                    // read userInformationViewModel.userMutableLiveData.getValue()
                    userValue = userInformationViewModelUserMutableLiveData.getValue();
                }

                // With no view model, no LiveData or no value yet, all three strings stay null and
                // the fields are emptied.
                if (userValue != null) {
                    // read user.companyName
                    userCompanyName = userValue.getCompanyName();
                    // read user.companyCountry
                    userCompanyCountry = userValue.getCompanyCountry();
                    // read user.companyIdNumber
                    userCompanyIdNumber = userValue.getCompanyIdNumber();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter skips the write when the text already matches, so an unchanged value
            // leaves the field and its cursor as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameEditText, userCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryEditText, userCompanyCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eikEditText, userCompanyIdNumber);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInformationViewModel.userMutableLiveData
        flag 1 (0x2L): userInformationViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
