/*
 * Declares the views of the user information screen as public final fields, together with the view
 * model variable that the generated subclass reads. Callers create the binding through inflate and
 * then supply the view model with the abstract setter. The two included layouts come with their
 * own data bindings, so their views are reached through companyDetails and vatDetails rather than
 * as direct fields here.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.activities.user.UserInformationViewModel;

/**
 * Data binding for the activity_user_information layout. The subclass shows the bound
 * UserInformationViewModel's user and passes the view model to the two included layouts.
 */
public abstract class ActivityUserInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeOnTextView;

  /**
   * Binding of the included country_vat_details layout, whose three EditTexts are filled from the
   * same view model type.
   */
  @NonNull
  public final CountryVatDetailsBinding companyDetails;

  @NonNull
  public final TextView companyDetailsTextView;

  @NonNull
  public final SwitchCompat countryDetailsSwitchmpanyDetailSwitch;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final EditText nameEditInfomartionTextView;

  @NonNull
  public final ScrollView profileRegScroll;

  @NonNull
  public final TextView registretionTitleText;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView userEmailTextView;

  @NonNull
  public final VatDetailsBinding vatDetails;

  @NonNull
  public final SwitchCompat vatInfroSwitch;

  @NonNull
  public final View view2;

  @Bindable
  protected UserInformationViewModel mUserInformationViewModel;

  protected ActivityUserInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agreeOnTextView, CountryVatDetailsBinding companyDetails,
      TextView companyDetailsTextView, SwitchCompat countryDetailsSwitchmpanyDetailSwitch,
      Guideline guideline5, EditText nameEditInfomartionTextView, ScrollView profileRegScroll,
      TextView registretionTitleText, Button saveBtn, TextView userEmailTextView,
      VatDetailsBinding vatDetails, SwitchCompat vatInfroSwitch, View view2) {
    // _localFieldCount is the number of observable values the subclass tracks; ViewDataBinding
    // sizes its listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeOnTextView = agreeOnTextView;
    this.companyDetails = companyDetails;
    this.companyDetailsTextView = companyDetailsTextView;
    this.countryDetailsSwitchmpanyDetailSwitch = countryDetailsSwitchmpanyDetailSwitch;
    this.guideline5 = guideline5;
    this.nameEditInfomartionTextView = nameEditInfomartionTextView;
    this.profileRegScroll = profileRegScroll;
    this.registretionTitleText = registretionTitleText;
    this.saveBtn = saveBtn;
    this.userEmailTextView = userEmailTextView;
    this.vatDetails = vatDetails;
    this.vatInfroSwitch = vatInfroSwitch;
    this.view2 = view2;
  }

  public abstract void setUserInformationViewModel(
      @Nullable UserInformationViewModel userInformationViewModel);

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component set
    // through DataBindingUtil. The returned object is the generated subclass for this layout.
    return ViewDataBinding.<ActivityUserInformationBinding>inflateInternal(inflater, R.layout.activity_user_information, null, false, DataBindingUtil.getDefaultComponent());
  }
}
