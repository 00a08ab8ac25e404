/*
 * Binds the user information screen's layout to a UserInformationViewModel. It maps the inflated
 * views into fixed slots and records which inputs changed as bits in mDirtyFlags. On
 * executeBindings it reads the view model's user LiveData to fill the name and e-mail text views.
 * The view model is also passed to the two included layouts, whose bindings are invalidated, given
 * the lifecycle owner and executed along with this one. Setters and change callbacks only set bits
 * and request a rebind; executeBindings takes and clears the bits under the object lock, so all
 * view updates happen in one pass.
 */
package com.ixtelor.digitoll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtelor.digitoll.R;

public class ActivityUserInformationBindingImpl extends ActivityUserInformationBinding {

    /**
     * Describes the included layouts: the container in slot 1 holds two includes stored at binding
     * slots 4 and 5, which the constructor casts to CountryVatDetailsBinding and
     * VatDetailsBinding; 15 is the total number of slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"country_vat_details", "vat_details"},
            new int[] {4, 5},
            new int[] { R.layout.country_vat_details,
                        R.layout.vat_details});
        // Views reached by ID rather than by tag, each paired with its slot in the bindings array;
        // slots 6 to 14 are filled this way, while slots 0 to 3 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileRegScroll, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.registretionTitleText, 8);
        sViewsWithIds.put(R.id.countryDetailsSwitchmpanyDetailSwitch, 9);
        sViewsWithIds.put(R.id.guideline5, 10);
        sViewsWithIds.put(R.id.companyDetailsTextView, 11);
        sViewsWithIds.put(R.id.vatInfroSwitch, 12);
        sViewsWithIds.put(R.id.agreeOnTextView, 13);
        sViewsWithIds.put(R.id.saveBtn, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // dirty flags
    private long mDirtyFlags;

    /**
     * mapBindings walks the root once and fills a 15-element array, using sIncludes and
     * sViewsWithIds to decide which slot each view or included binding goes in.
     */
    public ActivityUserInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUserInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, matching localFieldId 0 to 2 in
        // onFieldChange; the other arguments pick slots out of the array, so these slot numbers
        // must agree with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[13]
            , (com.ixtelor.digitoll.databinding.CountryVatDetailsBinding) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (com.ixtelor.digitoll.databinding.VatDetailsBinding) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (android.view.View) bindings[7]
            );
        // All bits are set first; invalidateAll below then replaces them with only the
        // invalidate-all bit 0x10.
        this.mDirtyFlags = -1L;
        // Registers the included binding as part of this binding's hierarchy, as is done for
        // vatDetails below.
        setContainedBinding(this.companyDetails);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used while mapping views; setRootTag afterwards associates the root with
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nameEditInfomartionTextView.setTag(null);
        this.userEmailTextView.setTag(null);
        setContainedBinding(this.vatDetails);
        setRootTag(root);
        // Makes the first executeBindings fill every view, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 is in both masks, 0x1c and 0x18, used by
                // executeBindings, so this bit alone makes every branch run.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own flags, so they are invalidated separately.
        companyDetails.invalidateAll();
        vatDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means a dirty bit here or pending bindings in either include; the lock
        // covers only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (companyDetails.hasPendingBindings()) {
            return true;
        }
        if (vatDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted, the same id the setter passes to
        // notifyPropertyChanged. Other ids return false, and an object of the wrong type for id 1
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setUserInformationViewModel((com.ixtelor.digitoll.activities.user.UserInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInformationViewModel(@Nullable com.ixtelor.digitoll.activities.user.UserInformationViewModel UserInformationViewModel) {
        // Stores the view model, marks bit 0x8 and schedules a rebind; the views change only when
        // executeBindings runs. A null view model is accepted and leads to null texts in both text
        // views.
        this.mUserInformationViewModel = UserInformationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings, so their lifecycle-aware observation
        // follows the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        companyDetails.setLifecycleOwner(lifecycleOwner);
        vatDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when an observed object in one of the three local field slots reports a change. The
        // slot picks the handler, and true means a dirty bit was set. Slot 2 is the LiveData
        // registered in executeBindings, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVatDetails((com.ixtelor.digitoll.databinding.VatDetailsBinding) object, fieldId);
            case 1 :
                return onChangeCompanyDetails((com.ixtelor.digitoll.databinding.CountryVatDetailsBinding) object, fieldId);
            case 2 :
                return onChangeUserInformationViewModelUserMutableLiveData((androidx.lifecycle.LiveData<com.ixtelor.digitoll.models.User>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the change; any other field id returns false and leaves mDirtyFlags
     * unchanged. The two handlers below follow the same rule with bits 0x2 and 0x4.
     */
    private boolean onChangeVatDetails(com.ixtelor.digitoll.databinding.VatDetailsBinding VatDetails, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCompanyDetails(com.ixtelor.digitoll.databinding.CountryVatDetailsBinding CompanyDetails, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUserInformationViewModelUserMutableLiveData(androidx.lifecycle.LiveData<com.ixtelor.digitoll.models.User> UserInformationViewModelUserMutableLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during the view updates
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null, so a missing view model, LiveData or user falls through to
        // null texts.
        java.lang.String userInformationViewModelUserMutableLiveDataGetValueNames = null;
        com.ixtelor.digitoll.activities.user.UserInformationViewModel userInformationViewModel = mUserInformationViewModel;
        androidx.lifecycle.LiveData<com.ixtelor.digitoll.models.User> userInformationViewModelUserMutableLiveData = null;
        com.ixtelor.digitoll.models.User userInformationViewModelUserMutableLiveDataGetValue = null;
        java.lang.String userInformationViewModelUserMutableLiveDataGetValueUsername = null;

        // Mask 0x1c covers the LiveData (0x4), the view model (0x8) and invalidate-all (0x10). For
        // example, a new user posted to the LiveData sets only 0x4: this branch and the text
        // branch run, but the 0x18 branch does not. Bits 0x1 and 0x2 alone match neither mask.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (userInformationViewModel != null) {
                    // read userInformationViewModel.userMutableLiveData
                    userInformationViewModelUserMutableLiveData = userInformationViewModel.getUserMutableLiveData();
                }
                // Re-registers slot 2 with the current LiveData, so later value changes reach
                // onFieldChange case 2; passing null drops the old registration when the view
                // model or its LiveData is absent.
                updateLiveDataRegistration(2, userInformationViewModelUserMutableLiveData);


                if (userInformationViewModelUserMutableLiveData != null) {
                    // read userInformationViewModel.userMutableLiveData.getValue()
                    userInformationViewModelUserMutableLiveDataGetValue = userInformationViewModelUserMutableLiveData.getValue();
                }


                if (userInformationViewModelUserMutableLiveDataGetValue != null) {
                    // read userInformationViewModel.userMutableLiveData.getValue().names
                    userInformationViewModelUserMutableLiveDataGetValueNames = userInformationViewModelUserMutableLiveDataGetValue.getNames();
                    // read userInformationViewModel.userMutableLiveData.getValue().username
                    userInformationViewModelUserMutableLiveDataGetValueUsername = userInformationViewModelUserMutableLiveDataGetValue.getUsername();
                }
        }
        // Only a new view model or invalidate-all (mask 0x18) pushes the view model into the two
        // included bindings; a user change alone does not.
        if ((dirtyFlags & 0x18L) != 0) {

            this.companyDetails.setUserInformationViewModel(userInformationViewModel);
            this.vatDetails.setUserInformationViewModel(userInformationViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The user's names go to the editable field and the username to the e-mail text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditInfomartionTextView, userInformationViewModelUserMutableLiveDataGetValueNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmailTextView, userInformationViewModelUserMutableLiveDataGetValueUsername);
        }
        // The included bindings run their own pending updates at the end of every pass, whatever
        // bits this binding had.
        executeBindingsOn(companyDetails);
        executeBindingsOn(vatDetails);
    }
}
// flag mapping
//         flag 0 (0x1L): vatDetails
//         flag 1 (0x2L): companyDetails
//         flag 2 (0x4L): userInformationViewModel.userMutableLiveData
//         flag 3 (0x8L): userInformationViewModel
//         flag 4 (0x10L): invalidate all
