/*
 * Wraps the payment screen layout in one object that holds typed references to its checkbox, email
 * field, text views, images, guidelines and inner layouts, so callers do not repeat id lookups.
 * Both inflate overloads build the tree from R.layout.fragment_payment and pass its root to bind.
 * bind finds each child by id in a fixed order. It throws a NullPointerException naming the first
 * id it cannot find, and otherwise hands every view to the private constructor. The instance holds
 * nothing beyond those references, and getRoot returns the whole tree.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtelor.digitoll.R;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate. Every field is therefore assigned once, from a view that bind has already checked
 * against null.
 */
public final class FragmentPaymentBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout. It is the same object stored in
   * linearLayout10.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreeSwitch;

  @NonNull
  public final TextView agreementTextView;

  @NonNull
  public final EditText emailPayment;

  @NonNull
  public final TextView emissionClassTextView;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final TextView hintEmailTextView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView2;

  /**
   * This field is never looked up by id. bind stores the root view itself here, so linearLayout10
   * and getRoot() refer to one object.
   */
  @NonNull
  public final ConstraintLayout linearLayout10;

  @NonNull
  public final ConstraintLayout linearLayout11;

  @NonNull
  public final TextView orderInformationTextView;

  @NonNull
  public final TextView paymentMethodTitleTextView;

  @NonNull
  public final TextView paymentPriceTextView;

  @NonNull
  public final TextView paymentRegistrationNumberTextView;

  @NonNull
  public final TextView startDatePurchaseTextView;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView typeOfVehicleTextView;

  @NonNull
  public final TextView validFromTextView;

  @NonNull
  public final TextView vatTypeTextView;

  @NonNull
  public final View view11;

  @NonNull
  public final TextView vignetteTypeTextView;

  /**
   * It performs no lookup or validation of its own. The non-null guarantee on every field rests
   * entirely on bind having checked each argument before the call.
   */
  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox agreeSwitch,
      @NonNull TextView agreementTextView, @NonNull EditText emailPayment,
      @NonNull TextView emissionClassTextView, @NonNull Guideline guideline11,
      @NonNull Guideline guideline20, @NonNull TextView hintEmailTextView,
      @NonNull ImageView imageView10, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout linearLayout10, @NonNull ConstraintLayout linearLayout11,
      @NonNull TextView orderInformationTextView, @NonNull TextView paymentMethodTitleTextView,
      @NonNull TextView paymentPriceTextView, @NonNull TextView paymentRegistrationNumberTextView,
      @NonNull TextView startDatePurchaseTextView, @NonNull TextView textView18,
      @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView typeOfVehicleTextView, @NonNull TextView validFromTextView,
      @NonNull TextView vatTypeTextView, @NonNull View view11,
      @NonNull TextView vignetteTypeTextView) {
    this.rootView = rootView;
    this.agreeSwitch = agreeSwitch;
    this.agreementTextView = agreementTextView;
    this.emailPayment = emailPayment;
    this.emissionClassTextView = emissionClassTextView;
    this.guideline11 = guideline11;
    this.guideline20 = guideline20;
    this.hintEmailTextView = hintEmailTextView;
    this.imageView10 = imageView10;
    this.imageView2 = imageView2;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.orderInformationTextView = orderInformationTextView;
    this.paymentMethodTitleTextView = paymentMethodTitleTextView;
    this.paymentPriceTextView = paymentPriceTextView;
    this.paymentRegistrationNumberTextView = paymentRegistrationNumberTextView;
    this.startDatePurchaseTextView = startDatePurchaseTextView;
    this.textView18 = textView18;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.typeOfVehicleTextView = typeOfVehicleTextView;
    this.validFromTextView = validFromTextView;
    this.vatTypeTextView = vatTypeTextView;
    this.view11 = view11;
    this.vignetteTypeTextView = vignetteTypeTextView;
  }

  /**
   * Returns the object that bind received as a plain View, narrowed to its concrete
   * ConstraintLayout type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's XML
    // layout width and height are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot set to false. The inflater then builds LayoutParams
    // suited to the parent without adding the view, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView is
    // called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a child view is missing, the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Checks 23 child ids in the order below, so that order decides the error message. For example,
   * if both emailPayment and textView8 are absent, the exception names emailPayment because it is
   * checked third and the chain stops there.
   */
  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, otherwise returns the binding.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that just
    // failed. The one throw after the block then serves all 23 checks.
    missingId: {
      id = R.id.agreeSwitch;
      // Assigning the result to a CheckBox variable casts it. A view with this id but an unrelated
      // class raises ClassCastException instead of the missing-view message.
      CheckBox agreeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (agreeSwitch == null) {
        break missingId;
      }

      id = R.id.agreementTextView;
      TextView agreementTextView = ViewBindings.findChildViewById(rootView, id);
      if (agreementTextView == null) {
        break missingId;
      }

      id = R.id.emailPayment;
      EditText emailPayment = ViewBindings.findChildViewById(rootView, id);
      if (emailPayment == null) {
        break missingId;
      }

      id = R.id.emissionClassTextView;
      TextView emissionClassTextView = ViewBindings.findChildViewById(rootView, id);
      if (emissionClassTextView == null) {
        break missingId;
      }

      id = R.id.guideline11;
      // Guidelines only position other views, yet they are required like visible widgets. Removing
      // one from the XML makes bind throw.
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.hintEmailTextView;
      TextView hintEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintEmailTextView == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The root is reused rather than searched for and is not null-checked. A root that is not a
      // ConstraintLayout fails here with ClassCastException, after the first nine lookups have
      // passed.
      ConstraintLayout linearLayout10 = (ConstraintLayout) rootView;

      id = R.id.linearLayout11;
      ConstraintLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.orderInformationTextView;
      TextView orderInformationTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderInformationTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodTitleTextView;
      TextView paymentMethodTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitleTextView == null) {
        break missingId;
      }

      id = R.id.paymentPriceTextView;
      TextView paymentPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentPriceTextView == null) {
        break missingId;
      }

      id = R.id.paymentRegistrationNumberTextView;
      TextView paymentRegistrationNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentRegistrationNumberTextView == null) {
        break missingId;
      }

      id = R.id.startDatePurchaseTextView;
      TextView startDatePurchaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (startDatePurchaseTextView == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.typeOfVehicleTextView;
      TextView typeOfVehicleTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeOfVehicleTextView == null) {
        break missingId;
      }

      id = R.id.validFromTextView;
      TextView validFromTextView = ViewBindings.findChildViewById(rootView, id);
      if (validFromTextView == null) {
        break missingId;
      }

      id = R.id.vatTypeTextView;
      TextView vatTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (vatTypeTextView == null) {
        break missingId;
      }

      id = R.id.view11;
      // view11 is declared as a plain View, so a widget of any class with this id is accepted.
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.vignetteTypeTextView;
      TextView vignetteTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (vignetteTypeTextView == null) {
        break missingId;
      }

      // This is reached only when all 23 lookups returned non-null. The root was already cast
      // successfully above, so this second cast cannot fail.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, agreeSwitch, agreementTextView,
          emailPayment, emissionClassTextView, guideline11, guideline20, hintEmailTextView,
          imageView10, imageView2, linearLayout10, linearLayout11, orderInformationTextView,
          paymentMethodTitleTextView, paymentPriceTextView, paymentRegistrationNumberTextView,
          startDatePurchaseTextView, textView18, textView8, textView9, typeOfVehicleTextView,
          validFromTextView, vatTypeTextView, view11, vignetteTypeTextView);
    }
    // getResourceName gives the "package:type/name" form, so the message reads like
    // com.ixtelor.digitoll:id/emailPayment rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException even though nothing was dereferenced.
    // Code that wants to handle a mismatched layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
