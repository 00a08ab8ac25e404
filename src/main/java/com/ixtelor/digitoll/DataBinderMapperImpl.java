package com.ixtelor.digitoll;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtelor.digitoll.databinding.ActivityUserInformationBindingImpl;
import com.ixtelor.digitoll.databinding.CountryVatDetailsBindingImpl;
import com.ixtelor.digitoll.databinding.FragmentVignetteBindingImpl;
import com.ixtelor.digitoll.databinding.VatDetailsBindingImpl;

/**
 * The app's data binding glue, which a data binding build step would generate: the binding class of
 * each data-binding layout. The data binding runtime stand-in (stubs/androidx/databinding) calls
 * getDataBinder by this class name. (The variable ids stand as literals in the *BindingImpl
 * classes.)
 */
public final class DataBinderMapperImpl {
    private DataBinderMapperImpl() {
    }

    /**
     * Returns the binding of view, inflated from layoutId, or null for a layout without data
     * binding.
     */
    public static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_user_information) {
            return new ActivityUserInformationBindingImpl(component, view);
        }
        if (layoutId == R.layout.country_vat_details) {
            return new CountryVatDetailsBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_vignette) {
            return new FragmentVignetteBindingImpl(component, view);
        }
        if (layoutId == R.layout.vat_details) {
            return new VatDetailsBindingImpl(component, view);
        }
        return null;
    }
}
