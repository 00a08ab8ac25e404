/*
 * Wraps the fragment_vehicle_info layout, whose root is a NestedScrollView, and holds direct
 * references to its two buttons, the country Spinner, the plate EditText, a separator View and two
 * text views. The inflate overloads build the view tree and hand its root to bind. bind looks up
 * each child by id in a fixed order and either builds the binding through the private constructor
 * or throws, naming the first id it could not find. Callers keep the returned instance and reach
 * the views through its final fields, while getRoot gives the top view to attach or return.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtelor.digitoll.R;

public final class FragmentVehicleInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnVehicleBack;

  @NonNull
  public final Button btnVehicleNext;

  @NonNull
  public final Spinner countrySelector;

  @NonNull
  public final View criteriaSeparator;

  @NonNull
  public final EditText edtLpn;

  @NonNull
  public final TextView hintEmailTextView2;

  @NonNull
  public final TextView vehicleRegistrationPlateTitleTextView2;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private FragmentVehicleInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnVehicleBack, @NonNull Button btnVehicleNext,
      @NonNull Spinner countrySelector, @NonNull View criteriaSeparator, @NonNull EditText edtLpn,
      @NonNull TextView hintEmailTextView2, @NonNull TextView vehicleRegistrationPlateTitleTextView2) {
    this.rootView = rootView;
    this.btnVehicleBack = btnVehicleBack;
    this.btnVehicleNext = btnVehicleNext;
    this.countrySelector = countrySelector;
    this.criteriaSeparator = criteriaSeparator;
    this.edtLpn = edtLpn;
    this.hintEmailTextView2 = hintEmailTextView2;
    this.vehicleRegistrationPlateTitleTextView2 = vehicleRegistrationPlateTitleTextView2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout params are generated for the root and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so the binding's root
    // is the layout itself and never the parent. parent must be non-null when attachToParent is
    // true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_vehicle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleInfoBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves its id in `id` for the error message.
    int id;
    missingId: {
      id = R.id.btn_vehicle_back;
      // findChildViewById searches below rootView. The first id not found jumps out of the
      // labelled block and skips the remaining lookups.
      Button btnVehicleBack = ViewBindings.findChildViewById(rootView, id);
      if (btnVehicleBack == null) {
        break missingId;
      }

      id = R.id.btn_vehicle_next;
      Button btnVehicleNext = ViewBindings.findChildViewById(rootView, id);
      if (btnVehicleNext == null) {
        break missingId;
      }

      id = R.id.countrySelector;
      Spinner countrySelector = ViewBindings.findChildViewById(rootView, id);
      if (countrySelector == null) {
        break missingId;
      }

      id = R.id.criteriaSeparator;
      View criteriaSeparator = ViewBindings.findChildViewById(rootView, id);
      if (criteriaSeparator == null) {
        break missingId;
      }

      id = R.id.edtLpn;
      EditText edtLpn = ViewBindings.findChildViewById(rootView, id);
      if (edtLpn == null) {
        break missingId;
      }

      id = R.id.hintEmailTextView2;
      TextView hintEmailTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (hintEmailTextView2 == null) {
        break missingId;
      }

      id = R.id.vehicleRegistrationPlateTitleTextView2;
      TextView vehicleRegistrationPlateTitleTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (vehicleRegistrationPlateTitleTextView2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView. Any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new FragmentVehicleInfoBinding((NestedScrollView) rootView, btnVehicleBack,
          btnVehicleNext, countrySelector, criteriaSeparator, edtLpn, hintEmailTextView2,
          vehicleRegistrationPlateTitleTextView2);
    }
    // getResourceName gives the full name, such as "com.ixtelor.digitoll:id/edtLpn", rather
    // than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that removes or renames any of these ids fails here at bind time, not on the
    // first use of the field, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
