/*
 * Binds the company_details form under a ConstraintLayout root. The form has three text inputs,
 * each split into a TextInputLayout and a TextInputEditText, plus a guideline, a title text view
 * and a switch. Callers reach the form controls through the public fields after inflate or bind.
 * bind checks the nine children one by one and stops at the first that is missing. linearLayout6
 * is taken from the root itself rather than looked up.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixtelor.digitoll.R;

public final class CompanyDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The edit text and its input layout are separate fields with separate ids, and bind requires
   * both to exist.
   */
  @NonNull
  public final TextInputEditText companyNameEditText;

  @NonNull
  public final TextInputLayout companyNameLayout;

  @NonNull
  public final TextInputEditText countryOfCompanyEditText;

  @NonNull
  public final TextInputLayout countryOfCompanyLayout;

  @NonNull
  public final TextInputEditText eikNumberEditText;

  @NonNull
  public final TextInputLayout eikNumberLayout;

  /**
   * A Guideline is a ConstraintLayout helper, yet it is looked up and required like any other
   * view, so removing it from the layout breaks binding.
   */
  @NonNull
  public final Guideline guideline15;

  /**
   * Refers to the root itself rather than to a child; it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final TextView registrationByVATTittleTextView;

  @NonNull
  public final SwitchCompat vatDetailsRegSwitch;

  /**
   * Several parameters share a type, such as three TextInputEditText and three TextInputLayout, so
   * the argument order in bind must match this order or fields are silently swapped.
   */
  private CompanyDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText companyNameEditText, @NonNull TextInputLayout companyNameLayout,
      @NonNull TextInputEditText countryOfCompanyEditText,
      @NonNull TextInputLayout countryOfCompanyLayout, @NonNull TextInputEditText eikNumberEditText,
      @NonNull TextInputLayout eikNumberLayout, @NonNull Guideline guideline15,
      @NonNull ConstraintLayout linearLayout6, @NonNull TextView registrationByVATTittleTextView,
      @NonNull SwitchCompat vatDetailsRegSwitch) {
    this.rootView = rootView;
    this.companyNameEditText = companyNameEditText;
    this.companyNameLayout = companyNameLayout;
    this.countryOfCompanyEditText = countryOfCompanyEditText;
    this.countryOfCompanyLayout = countryOfCompanyLayout;
    this.eikNumberEditText = eikNumberEditText;
    this.eikNumberLayout = eikNumberLayout;
    this.guideline15 = guideline15;
    this.linearLayout6 = linearLayout6;
    this.registrationByVATTittleTextView = registrationByVATTittleTextView;
    this.vatDetailsRegSwitch = vatDetailsRegSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but is not attached during inflation; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.company_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order follows field order, so with both companyNameEditText and eikNumberLayout
    // absent, the exception names companyNameEditText.
    missingId: {
      id = R.id.companyNameEditText;
      TextInputEditText companyNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameEditText == null) {
        break missingId;
      }

      id = R.id.companyNameLayout;
      TextInputLayout companyNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyNameLayout == null) {
        break missingId;
      }

      id = R.id.countryOfCompanyEditText;
      TextInputEditText countryOfCompanyEditText = ViewBindings.findChildViewById(rootView, id);
      if (countryOfCompanyEditText == null) {
        break missingId;
      }

      id = R.id.countryOfCompanyLayout;
      TextInputLayout countryOfCompanyLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryOfCompanyLayout == null) {
        break missingId;
      }

      id = R.id.eikNumberEditText;
      TextInputEditText eikNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (eikNumberEditText == null) {
        break missingId;
      }

      id = R.id.eikNumberLayout;
      TextInputLayout eikNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (eikNumberLayout == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      // Taken from the root without a null check, so it cannot cause the missing-view error; id
      // still holds R.id.guideline15 here and is reassigned before the next lookup.
      ConstraintLayout linearLayout6 = (ConstraintLayout) rootView;

      id = R.id.registrationByVATTittleTextView;
      TextView registrationByVATTittleTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationByVATTittleTextView == null) {
        break missingId;
      }

      id = R.id.vatDetailsRegSwitch;
      SwitchCompat vatDetailsRegSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vatDetailsRegSwitch == null) {
        break missingId;
      }

      // The cast root and linearLayout6 are the same ConstraintLayout, passed twice.
      return new CompanyDetailsBinding((ConstraintLayout) rootView, companyNameEditText,
          companyNameLayout, countryOfCompanyEditText, countryOfCompanyLayout, eikNumberEditText,
          eikNumberLayout, guideline15, linearLayout6, registrationByVATTittleTextView,
          vatDetailsRegSwitch);
    }
    // Builds the message from the resource name of the id saved before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
