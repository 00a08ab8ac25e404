/*
 * Declares the data-binding contract for the vat_details layout: three EditText references and a
 * bindable UserInformationViewModel variable whose setter is left to a subclass. Every static
 * inflate and bind helper routes to the ViewDataBinding base class, which inflates or maps the
 * layout and returns the concrete binding for it. The overloads that take no component pass
 * DataBindingUtil's default component.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtelor.digitoll.R;
import com.ixtelor.digitoll.activities.user.UserInformationViewModel;

public abstract class VatDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText cityEditText;

  @NonNull
  public final EditText streetEditText;

  @NonNull
  public final EditText vatEditText;

  /**
   * The subclass setter writes this and its rebinding pass reads it; it stays null until a model
   * is set.
   */
  @Bindable
  protected UserInformationViewModel mUserInformationViewModel;

  protected VatDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cityEditText, EditText streetEditText, EditText vatEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityEditText = cityEditText;
    this.streetEditText = streetEditText;
    this.vatEditText = vatEditText;
  }

  public abstract void setUserInformationViewModel(
      @Nullable UserInformationViewModel userInformationViewModel);

  @Nullable
  public UserInformationViewModel getUserInformationViewModel() {
    return mUserInformationViewModel;
  }

  @NonNull
  public static VatDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VatDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.vat_details and builds its binding; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<VatDetailsBinding>inflateInternal(inflater, R.layout.vat_details, root, attachToRoot, component);
  }

  @NonNull
  public static VatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above with no parent and no attaching, so the caller must add getRoot to a
    // container itself.
    return ViewDataBinding.<VatDetailsBinding>inflateInternal(inflater, R.layout.vat_details, null, false, component);
  }

  public static VatDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VatDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls the base class's static bind, not this method again; the cast relies on the
    // binding mapped to vat_details being a VatDetailsBinding.
    return (VatDetailsBinding)bind(component, view, R.layout.vat_details);
  }
}
