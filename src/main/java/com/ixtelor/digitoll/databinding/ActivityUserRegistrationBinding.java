/*
 * Holds typed references to every view of the registration screen's layout, found once by ID so
 * callers need no lookups of their own. inflate builds the layout and hands its root to bind. bind
 * looks up each required view in a fixed order and binds the two included layouts through their
 * own binding classes. It builds the instance only when every view is present; the first ID that
 * cannot be found stops the search and is reported by resource name in a NullPointerException.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixtelor.digitoll.R;

/**
 * Every view field is final and set once in the private constructor, so an instance always points
 * at the views of one inflated tree.
 */
public final class ActivityUserRegistrationBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeOnTextView4;

  @NonNull
  public final TextView agreeOnTittleTextView;

  @NonNull
  public final CheckBox agreeSwitch;

  @NonNull
  public final TextView agreementTextView2;

  /**
   * Not a view but the binding of an included layout, built by CompanyDetailsBinding.bind over the
   * include's root view.
   */
  @NonNull
  public final CompanyDetailsBinding companyDetails;

  @NonNull
  public final TextView companyDetailsTextView;

  @NonNull
  public final TextInputEditText confirmEditText;

  @NonNull
  public final TextInputLayout confirmLayout;

  @NonNull
  public final SwitchCompat countryDetailsSwitchmpanyDetailSwitch;

  @NonNull
  public final EditText emailRegEdit;

  @NonNull
  public final TextInputLayout emailRegLayout;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final TextInputEditText nameRegEditText;

  @NonNull
  public final TextInputLayout nameRegLayout;

  @NonNull
  public final CheckBox notificationAgreeSwitch;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordRegEditText;

  @NonNull
  public final ScrollView profileRegScroll;

  /**
   * Declared as a plain View, so any view class with this ID satisfies bind.
   */
  @NonNull
  public final View progressBackground;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final TextView registretionTitleText;

  /**
   * Binding of the second included layout, built by VatDetailsBinding.bind over that include's
   * root view.
   */
  @NonNull
  public final VatDetailsBinding vatDetails;

  @NonNull
  public final CheckBox vatInfroSwitch;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned a view.
   */
  private ActivityUserRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeOnTextView4, @NonNull TextView agreeOnTittleTextView,
      @NonNull CheckBox agreeSwitch, @NonNull TextView agreementTextView2,
      @NonNull CompanyDetailsBinding companyDetails, @NonNull TextView companyDetailsTextView,
      @NonNull TextInputEditText confirmEditText, @NonNull TextInputLayout confirmLayout,
      @NonNull SwitchCompat countryDetailsSwitchmpanyDetailSwitch, @NonNull EditText emailRegEdit,
      @NonNull TextInputLayout emailRegLayout, @NonNull Guideline guideline5,
      @NonNull TextInputEditText nameRegEditText, @NonNull TextInputLayout nameRegLayout,
      @NonNull CheckBox notificationAgreeSwitch, @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputEditText passwordRegEditText, @NonNull ScrollView profileRegScroll,
      @NonNull View progressBackground, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull Button registerBtn, @NonNull TextView registretionTitleText,
      @NonNull VatDetailsBinding vatDetails, @NonNull CheckBox vatInfroSwitch,
      @NonNull View view2) {
    this.rootView = rootView;
    this.agreeOnTextView4 = agreeOnTextView4;
    this.agreeOnTittleTextView = agreeOnTittleTextView;
    this.agreeSwitch = agreeSwitch;
    this.agreementTextView2 = agreementTextView2;
    this.companyDetails = companyDetails;
    this.companyDetailsTextView = companyDetailsTextView;
    this.confirmEditText = confirmEditText;
    this.confirmLayout = confirmLayout;
    this.countryDetailsSwitchmpanyDetailSwitch = countryDetailsSwitchmpanyDetailSwitch;
    this.emailRegEdit = emailRegEdit;
    this.emailRegLayout = emailRegLayout;
    this.guideline5 = guideline5;
    this.nameRegEditText = nameRegEditText;
    this.nameRegLayout = nameRegLayout;
    this.notificationAgreeSwitch = notificationAgreeSwitch;
    this.passwordLayout = passwordLayout;
    this.passwordRegEditText = passwordRegEditText;
    this.profileRegScroll = profileRegScroll;
    this.progressBackground = progressBackground;
    this.progressBar = progressBar;
    this.registerBtn = registerBtn;
    this.registretionTitleText = registretionTitleText;
    this.vatDetails = vatDetails;
    this.vatInfroSwitch = vatInfroSwitch;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityUserRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand, so the returned view is the
    // layout's own root, not parent; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_user_registration, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRegistrationBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup either succeeds and continues or breaks out of this labelled block; only the
    // final return inside it avoids the exception below.
    missingId: {
      id = R.id.agreeOnTextView4;
      // The result type is inferred from the variable, so a view with this ID but a different
      // class fails with ClassCastException instead of taking the missing-view path.
      TextView agreeOnTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (agreeOnTextView4 == null) {
        break missingId;
      }

      id = R.id.agreeOnTittleTextView;
      TextView agreeOnTittleTextView = ViewBindings.findChildViewById(rootView, id);
      if (agreeOnTittleTextView == null) {
        break missingId;
      }

      id = R.id.agreeSwitch;
      CheckBox agreeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (agreeSwitch == null) {
        break missingId;
      }

      id = R.id.agreementTextView2;
      TextView agreementTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (agreementTextView2 == null) {
        break missingId;
      }

      id = R.id.companyDetails;
      // The include is found as a plain View first; if it is absent, it counts as a missing ID
      // like any other.
      View companyDetails = ViewBindings.findChildViewById(rootView, id);
      if (companyDetails == null) {
        break missingId;
      }
      // Builds the nested binding immediately from the include's root, before the lookups that
      // follow.
      CompanyDetailsBinding binding_companyDetails = CompanyDetailsBinding.bind(companyDetails);

      id = R.id.companyDetailsTextView;
      TextView companyDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyDetailsTextView == null) {
        break missingId;
      }

      id = R.id.confirmEditText;
      TextInputEditText confirmEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmEditText == null) {
        break missingId;
      }

      id = R.id.confirmLayout;
      TextInputLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.countryDetailsSwitchmpanyDetailSwitch;
      SwitchCompat countryDetailsSwitchmpanyDetailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (countryDetailsSwitchmpanyDetailSwitch == null) {
        break missingId;
      }

      id = R.id.emailRegEdit;
      EditText emailRegEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailRegEdit == null) {
        break missingId;
      }

      id = R.id.emailRegLayout;
      TextInputLayout emailRegLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailRegLayout == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.nameRegEditText;
      TextInputEditText nameRegEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameRegEditText == null) {
        break missingId;
      }

      id = R.id.nameRegLayout;
      TextInputLayout nameRegLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameRegLayout == null) {
        break missingId;
      }

      id = R.id.notificationAgreeSwitch;
      CheckBox notificationAgreeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationAgreeSwitch == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.passwordRegEditText;
      TextInputEditText passwordRegEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordRegEditText == null) {
        break missingId;
      }

      id = R.id.profileRegScroll;
      ScrollView profileRegScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileRegScroll == null) {
        break missingId;
      }

      id = R.id.progressBackground;
      View progressBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.registretionTitleText;
      TextView registretionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (registretionTitleText == null) {
        break missingId;
      }

      id = R.id.vatDetails;
      View vatDetails = ViewBindings.findChildViewById(rootView, id);
      if (vatDetails == null) {
        break missingId;
      }
      // Same pattern as companyDetails: the include's root view is handed to
      // VatDetailsBinding.bind.
      VatDetailsBinding binding_vatDetails = VatDetailsBinding.bind(vatDetails);

      id = R.id.vatInfroSwitch;
      CheckBox vatInfroSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vatInfroSwitch == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityUserRegistrationBinding((ConstraintLayout) rootView, agreeOnTextView4,
          agreeOnTittleTextView, agreeSwitch, agreementTextView2, binding_companyDetails,
          companyDetailsTextView, confirmEditText, confirmLayout,
          countryDetailsSwitchmpanyDetailSwitch, emailRegEdit, emailRegLayout, guideline5,
          nameRegEditText, nameRegLayout, notificationAgreeSwitch, passwordLayout,
          passwordRegEditText, profileRegScroll, progressBackground, progressBar, registerBtn,
          registretionTitleText, binding_vatDetails, vatInfroSwitch, view2);
    }
    // Turns the numeric ID into its resource name for the message. The lookup order decides which
    // ID is reported when several are missing: with both agreeSwitch and view2 absent, the message
    // names agreeSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps bind's NonNull result true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
