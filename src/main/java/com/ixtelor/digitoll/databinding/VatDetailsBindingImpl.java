/*
 * Keeps the three EditTexts of vat_details in step with the User held in the view model's
 * userMutableLiveData. Setting the view model, a change in that LiveData and invalidateAll each
 * raise a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits, re-registers the LiveData and copies the user's company city, company street and VAT id
 * into the fields. Flag updates are synchronized on the instance, so setters on one thread and a
 * binding pass on another do not lose bits.
 */
package com.ixtelor.digitoll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class VatDetailsBindingImpl extends VatDetailsBinding {

    /**
     * Both stay null: the layout has no included layouts and no extra views mapped by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public VatDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of four views: index 0 is the root ConstraintLayout and 1 to
        // 3 are the city, street and VAT EditTexts, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VatDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, matching the single LiveData that executeBindings
        // registers at index 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        // Clears the tags that were used to locate these views; setRootTag then ties the root view
        // to this binding.
        this.cityEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.streetEditText.setTag(null);
        this.vatEditText.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so the fields are filled once a view model holding a user is
        // present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because executeBindings rewrites
                // all three fields whenever any of the low three bits is set.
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
            setUserInformationViewModel((com.ixtelor.digitoll.activities.user.UserInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only marks bit 0x2, notifies observers of property 1 and schedules a rebind; the text itself
     * changes later in executeBindings.
     */
    public void setUserInformationViewModel(@Nullable com.ixtelor.digitoll.activities.user.UserInformationViewModel UserInformationViewModel) {
        this.mUserInformationViewModel = UserInformationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInformationViewModelUserMutableLiveData((androidx.lifecycle.LiveData<com.ixtelor.digitoll.models.User>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class that a rebind is needed; field ids other than 0 are
     * ignored.
     */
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
        // Copies and zeroes the flags under the lock, so a change arriving during this pass sets
        // fresh bits and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userVatId = null;
        com.ixtelor.digitoll.models.User userValue = null;
        androidx.lifecycle.LiveData<com.ixtelor.digitoll.models.User> userInformationViewModelUserMutableLiveData = null;
        java.lang.String userCompanyCity = null;
        java.lang.String userCompanyStreet = null;
        com.ixtelor.digitoll.activities.user.UserInformationViewModel userInformationViewModel = mUserInformationViewModel;

        // 0x7 covers all three bits. For example, after setUserInformationViewModel only 0x2 is
        // set, 0x2 & 0x7 = 2, which is non-zero, so the model and its user are read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (userInformationViewModel != null) {
                    // read userInformationViewModel.userMutableLiveData
                    userInformationViewModelUserMutableLiveData = userInformationViewModel.getUserMutableLiveData();
                }
                // Called even with null, so a LiveData from an earlier model stops being observed;
                // a new one reports its changes to onFieldChange as field 0.
                updateLiveDataRegistration(0, userInformationViewModelUserMutableLiveData);


                if (userInformationViewModelUserMutableLiveData != null) {
                    // read userInformationViewModel.userMutableLiveData.getValue()
                    userValue = userInformationViewModelUserMutableLiveData.getValue();
                }


                // With no model, no LiveData or no value yet, the three strings stay null and the
                // fields below are given null text.
                if (userValue != null) {
                    // read user.vatId
                    userVatId = userValue.getVatId();
                    // read user.companyCity
                    userCompanyCity = userValue.getCompanyCity();
                    // read user.companyStreet
                    userCompanyStreet = userValue.getCompanyStreet();
                }
        }
        // Same mask as the read above, so whenever the user is read the three fields are
        // rewritten, null values included.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityEditText, userCompanyCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streetEditText, userCompanyStreet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vatEditText, userVatId);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInformationViewModel.userMutableLiveData
        flag 1 (0x2L): userInformationViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
