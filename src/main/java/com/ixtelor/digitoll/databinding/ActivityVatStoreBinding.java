/*
 * Holds typed references to the views of the activity_vat_store layout: a root ConstraintLayout, a
 * button, a progress bar with its background view, and nested bindings for five included
 * sub-layouts. Callers either use an inflate overload or pass an already inflated root to bind.
 * Both paths end in bind, which looks up every child by id and builds the instance. The fields are
 * final, so one instance stays valid for the life of the view tree, and a missing child stops
 * binding with an exception naming its resource.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtelor.digitoll.R;

public final class ActivityVatStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of an included sub-layout, built by passing the include's root view to that layout's
   * own bind method.
   */
  @NonNull
  public final FragmentEmissionClassBinding emissionClassInclude;

  @NonNull
  public final Button nexSteptBtn;

  @NonNull
  public final FragmentPaymentBinding paymentInclude;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final StepsBinding steps;

  @NonNull
  public final FragmentVehicleCredentialsBinding vehicleCredentialsInclude;

  @NonNull
  public final FragmentVehicleTypeBinding vihicleTypeInclude;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ActivityVatStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentEmissionClassBinding emissionClassInclude, @NonNull Button nexSteptBtn,
      @NonNull FragmentPaymentBinding paymentInclude, @NonNull View progressBackground,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull StepsBinding steps,
      @NonNull FragmentVehicleCredentialsBinding vehicleCredentialsInclude,
      @NonNull FragmentVehicleTypeBinding vihicleTypeInclude) {
    this.rootView = rootView;
    this.emissionClassInclude = emissionClassInclude;
    this.nexSteptBtn = nexSteptBtn;
    this.paymentInclude = paymentInclude;
    this.progressBackground = progressBackground;
    this.progressBar = progressBar;
    this.steps = steps;
    this.vehicleCredentialsInclude = vehicleCredentialsInclude;
    this.vihicleTypeInclude = vihicleTypeInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVatStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVatStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and inflate
    // returns the layout's own root rather than the parent. The root is then added by hand. When
    // attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_vat_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVatStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view not found.
    // For example, if the payment include is absent, id holds R.id.paymentInclude and the
    // exception reports that name.
    missingId: {
      id = R.id.emissionClassInclude;
      View emissionClassInclude = ViewBindings.findChildViewById(rootView, id);
      if (emissionClassInclude == null) {
        break missingId;
      }
      // A view missing inside the included layout makes this nested bind throw with that layout's
      // id, before the remaining views here are checked.
      FragmentEmissionClassBinding binding_emissionClassInclude = FragmentEmissionClassBinding.bind(emissionClassInclude);

      id = R.id.nexSteptBtn;
      Button nexSteptBtn = ViewBindings.findChildViewById(rootView, id);
      if (nexSteptBtn == null) {
        break missingId;
      }

      id = R.id.paymentInclude;
      View paymentInclude = ViewBindings.findChildViewById(rootView, id);
      if (paymentInclude == null) {
        break missingId;
      }
      FragmentPaymentBinding binding_paymentInclude = FragmentPaymentBinding.bind(paymentInclude);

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

      id = R.id.steps;
      View steps = ViewBindings.findChildViewById(rootView, id);
      if (steps == null) {
        break missingId;
      }
      StepsBinding binding_steps = StepsBinding.bind(steps);

      id = R.id.vehicleCredentialsInclude;
      View vehicleCredentialsInclude = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCredentialsInclude == null) {
        break missingId;
      }
      FragmentVehicleCredentialsBinding binding_vehicleCredentialsInclude = FragmentVehicleCredentialsBinding.bind(vehicleCredentialsInclude);

      id = R.id.vihicleTypeInclude;
      View vihicleTypeInclude = ViewBindings.findChildViewById(rootView, id);
      if (vihicleTypeInclude == null) {
        break missingId;
      }
      FragmentVehicleTypeBinding binding_vihicleTypeInclude = FragmentVehicleTypeBinding.bind(vihicleTypeInclude);

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // with ClassCastException.
      return new ActivityVatStoreBinding((ConstraintLayout) rootView, binding_emissionClassInclude,
          nexSteptBtn, binding_paymentInclude, progressBackground, progressBar, binding_steps,
          binding_vehicleCredentialsInclude, binding_vihicleTypeInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
