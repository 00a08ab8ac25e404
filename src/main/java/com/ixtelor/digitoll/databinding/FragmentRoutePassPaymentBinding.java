/*
 * Binds the views of the route pass payment screen's layout to typed, non-null fields so callers
 * can use them without looking each one up by id. The two inflate overloads create the layout's
 * view tree and hand its root to bind. bind resolves each required child in a fixed order and
 * builds the object only when every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first id it could not find. An instance only holds view references and keeps no other
 * state, so it is valid as long as the inflated tree it was built from is in use.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Instances are created only through bind, so a caller never sees a partially filled binding.
 */
public final class FragmentRoutePassPaymentBinding implements ViewBinding {
  /**
   * Same object as linearLayout10, because bind passes the cast root for both arguments; getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreeSwitch;

  @NonNull
  public final TextView agreementTextView;

  @NonNull
  public final Button btnPaymentBack;

  @NonNull
  public final Button btnPaymentBuy;

  @NonNull
  public final EditText emailPayment;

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
   * Not looked up by id: bind assigns the root view itself to this field.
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
  public final TextView paymentWaypointsTextView;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final View view11;

  /**
   * Private so that bind is the only way to build an instance, after all its null checks have
   * passed.
   */
  private FragmentRoutePassPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreeSwitch, @NonNull TextView agreementTextView,
      @NonNull Button btnPaymentBack, @NonNull Button btnPaymentBuy, @NonNull EditText emailPayment,
      @NonNull Guideline guideline11, @NonNull Guideline guideline20,
      @NonNull TextView hintEmailTextView, @NonNull ImageView imageView10,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout linearLayout10,
      @NonNull ConstraintLayout linearLayout11, @NonNull TextView orderInformationTextView,
      @NonNull TextView paymentMethodTitleTextView, @NonNull TextView paymentPriceTextView,
      @NonNull TextView paymentRegistrationNumberTextView,
      @NonNull TextView paymentWaypointsTextView, @NonNull TextView textView18,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull View view11) {
    this.rootView = rootView;
    this.agreeSwitch = agreeSwitch;
    this.agreementTextView = agreementTextView;
    this.btnPaymentBack = btnPaymentBack;
    this.btnPaymentBuy = btnPaymentBuy;
    this.emailPayment = emailPayment;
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
    this.paymentWaypointsTextView = paymentWaypointsTextView;
    this.textView18 = textView18;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view a fragment or activity should use as its content, e.g. the value returned
    // from a fragment's view creation callback.
    return rootView;
  }

  @NonNull
  public static FragmentRoutePassPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the layout's root are not applied by
    // LayoutInflater, so the caller must attach the returned root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoutePassPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent;
    // bind needs that root to search from. When attachToParent is true, parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.fragment_route_pass_payment, parent, false);
    if (attachToParent) {
      // Attaching after inflation still gives the root layout parameters generated by parent,
      // because parent was passed to inflate.
      parent.addView(root);
    }
    // Any missing required view surfaces here as a NullPointerException from bind.
    return bind(root);
  }

  @NonNull
  public static FragmentRoutePassPaymentBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the id whose lookup
    // failed and the error message can name it.
    int id;
    // A break anywhere inside skips the return at the end of the block and falls through to the
    // throw below. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.agreeSwitch;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view
      // with the id is found. The declared type is not checked at this point: a view of another
      // class with this id would fail with a ClassCastException on assignment.
      CheckBox agreeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (agreeSwitch == null) {
        break missingId;
      }

      id = R.id.agreementTextView;
      TextView agreementTextView = ViewBindings.findChildViewById(rootView, id);
      if (agreementTextView == null) {
        break missingId;
      }

      id = R.id.btn_payment_back;
      Button btnPaymentBack = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentBack == null) {
        break missingId;
      }

      id = R.id.btn_payment_buy;
      Button btnPaymentBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentBuy == null) {
        break missingId;
      }

      id = R.id.emailPayment;
      EditText emailPayment = ViewBindings.findChildViewById(rootView, id);
      if (emailPayment == null) {
        break missingId;
      }

      id = R.id.guideline11;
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

      // No lookup or null check is needed for the root. If the inflated root is not a
      // ConstraintLayout, this cast throws a ClassCastException before the binding is built.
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

      id = R.id.paymentWaypointsTextView;
      TextView paymentWaypointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentWaypointsTextView == null) {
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

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; rootView is cast again for the
      // private root field.
      return new FragmentRoutePassPaymentBinding((ConstraintLayout) rootView, agreeSwitch,
          agreementTextView, btnPaymentBack, btnPaymentBuy, emailPayment, guideline11, guideline20,
          hintEmailTextView, imageView10, imageView2, linearLayout10, linearLayout11,
          orderInformationTextView, paymentMethodTitleTextView, paymentPriceTextView,
          paymentRegistrationNumberTextView, paymentWaypointsTextView, textView18, textView8,
          textView9, view11);
    }
    // Resources.getResourceName returns the full "package:type/entry" name. For example, if
    // emailPayment was absent, the message ends with that id's entry name under its package,
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers that rely on the @NonNull result fail at bind
    // time with a readable message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
