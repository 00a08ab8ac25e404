/*
 * Declares the four views of the country_vat_details layout and the view model variable that the
 * generated subclass reads when it rebinds. The view model is supplied through the abstract
 * setter.
 */
package com.ixtelor.digitoll.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtelor.digitoll.activities.user.UserInformationViewModel;

/**
 * Data binding for the country_vat_details layout. The subclass fills the three company fields from
 * the bound UserInformationViewModel.
 */
public abstract class CountryVatDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText companyNameEditText;

  @NonNull
  public final EditText countryEditText;

  @NonNull
  public final EditText eikEditText;

  /**
   * Not written by the generated subclass, which only maps it by id.
   */
  @NonNull
  public final SwitchCompat vatDetailsSwitch;

  /**
   * Read by the subclass on every rebind; null empties the three EditTexts.
   */
  @Bindable
  protected UserInformationViewModel mUserInformationViewModel;

  protected CountryVatDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText companyNameEditText, EditText countryEditText, EditText eikEditText,
      SwitchCompat vatDetailsSwitch) {
    // The subclass passes 1 here, for the one LiveData it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.companyNameEditText = companyNameEditText;
    this.countryEditText = countryEditText;
    this.eikEditText = eikEditText;
    this.vatDetailsSwitch = vatDetailsSwitch;
  }

  public abstract void setUserInformationViewModel(
      @Nullable UserInformationViewModel userInformationViewModel);
}
