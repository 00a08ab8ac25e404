/*
 * Wraps the fragment_vehicle_type layout, a ConstraintLayout root holding a title TextView, the
 * ListView of vehicle types and a View with id view8. inflate produces the view tree and passes it
 * to bind. bind fills the fields and throws on the first missing id. The returned instance only
 * holds these references and keeps no other state.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtelor.digitoll.R;

public final class FragmentVehicleTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout linearLayout8;

  @NonNull
  public final TextView vehicleTypeTitleTextView;

  @NonNull
  public final ListView vehicleTypesView;

  @NonNull
  public final View view8;

  /**
   * bind passes the root for both rootView and linearLayout8, so the two fields hold the same
   * object.
   */
  private FragmentVehicleTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout8, @NonNull TextView vehicleTypeTitleTextView,
      @NonNull ListView vehicleTypesView, @NonNull View view8) {
    this.rootView = rootView;
    this.linearLayout8 = linearLayout8;
    this.vehicleTypeTitleTextView = vehicleTypeTitleTextView;
    this.vehicleTypesView = vehicleTypesView;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view when attachToParent is true, so the binding's root
    // is always the layout root. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_vehicle_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleTypeBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves its id in `id` for the error message.
    int id;
    missingId: {
      // linearLayout8 is the root itself rather than a lookup, so it needs no null check and can
      // never be the missing id. The cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout linearLayout8 = (ConstraintLayout) rootView;

      id = R.id.vehicleTypeTitleTextView;
      TextView vehicleTypeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeTitleTextView == null) {
        break missingId;
      }

      id = R.id.vehicleTypesView;
      ListView vehicleTypesView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypesView == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      return new FragmentVehicleTypeBinding((ConstraintLayout) rootView, linearLayout8,
          vehicleTypeTitleTextView, vehicleTypesView, view8);
    }
    // On failure, id holds the last id tried. For example, it is R.id.vehicleTypesView when the
    // title was found but the list was not, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
