/*
 * Declares the data-binding class for the fragment_vignette layout. Its final fields point at the
 * checkbox, country Spinner, text views, guidelines, button, RecyclerView, plate EditText,
 * progress bar and a nested NotActiveVignetteBinding, and mVignetteViewModel holds the bound view
 * model. The class is abstract and leaves setVignetteViewModel to a subclass. The static inflate
 * and bind overloads delegate to ViewDataBinding with R.layout.fragment_vignette and a binding
 * component. Overloads without a component pass DataBindingUtil.getDefaultComponent, and the
 * overloads that take a component are deprecated.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.ui.vignette.VignetteViewModel;

public abstract class FragmentVignetteBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxSocial;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final TextView coutryText;

  @NonNull
  public final TextView coutryText2;

  @NonNull
  public final TextView coutryText3;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Button myCheckVignette;

  @NonNull
  public final RecyclerView mySubItemsVignette;

  @NonNull
  public final EditText myVehicleCheckRegPlateEditText;

  /**
   * Holds a binding for the included not-active layout, so that layout's own views are reached
   * through this field rather than directly.
   */
  @NonNull
  public final NotActiveVignetteBinding notActiveVignette;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textOrder;

  @NonNull
  public final TextView titleLpn;

  @NonNull
  public final TextView vehicleLicensePlateTextView;

  @NonNull
  public final View view;

  @Bindable
  protected VignetteViewModel mVignetteViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The subclass passes 0.
   */
  protected FragmentVignetteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxSocial, Spinner countrySpinner, TextView coutryText, TextView coutryText2,
      TextView coutryText3, Guideline guideline, Guideline guideline19, Guideline guideline2,
      Button myCheckVignette, RecyclerView mySubItemsVignette,
      EditText myVehicleCheckRegPlateEditText, NotActiveVignetteBinding notActiveVignette,
      ProgressBar progressBar, TextView textOrder, TextView titleLpn,
      TextView vehicleLicensePlateTextView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSocial = checkboxSocial;
    this.countrySpinner = countrySpinner;
    this.coutryText = coutryText;
    this.coutryText2 = coutryText2;
    this.coutryText3 = coutryText3;
    this.guideline = guideline;
    this.guideline19 = guideline19;
    this.guideline2 = guideline2;
    this.myCheckVignette = myCheckVignette;
    this.mySubItemsVignette = mySubItemsVignette;
    this.myVehicleCheckRegPlateEditText = myVehicleCheckRegPlateEditText;
    this.notActiveVignette = notActiveVignette;
    this.progressBar = progressBar;
    this.textOrder = textOrder;
    this.titleLpn = titleLpn;
    this.vehicleLicensePlateTextView = vehicleLicensePlateTextView;
    this.view = view;
  }

  /**
   * All writes of the view model go through this method, including those that setVariable in the
   * subclass routes here by variable id.
   */
  public abstract void setVignetteViewModel(@Nullable VignetteViewModel vignetteViewModel);

  @Nullable
  public VignetteViewModel getVignetteViewModel() {
    return mVignetteViewModel;
  }

  @NonNull
  public static FragmentVignetteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set on DataBindingUtil, or null if none
    // was, and that value is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVignetteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_vignette and binds it in one step. When
    // attachToRoot is true, the view is added to root.
    return ViewDataBinding.<FragmentVignetteBinding>inflateInternal(inflater, R.layout.fragment_vignette, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVignetteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVignetteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated tree detached.
    return ViewDataBinding.<FragmentVignetteBinding>inflateInternal(inflater, R.layout.fragment_vignette, null, false, component);
  }

  @NonNull
  public static FragmentVignetteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVignetteBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the layout id and casts the result, so the
    // view must have been inflated from fragment_vignette.
    return (FragmentVignetteBinding)bind(component, view, R.layout.fragment_vignette);
  }
}
