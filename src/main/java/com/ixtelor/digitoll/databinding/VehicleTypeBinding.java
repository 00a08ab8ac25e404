/*
 * Wraps the vehicle_type layout, whose only bound view is its ConstraintLayout root, exposed both
 * through getRoot and as linearLayout3. inflate creates the layout and hands the root to bind,
 * which needs no child lookups.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixtelor.digitoll.R;

public final class VehicleTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout linearLayout3;

  private VehicleTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout3) {
    this.rootView = rootView;
    this.linearLayout3 = linearLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_type, parent, false);
    // addView runs only on request and needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleTypeBinding bind(@NonNull View rootView) {
    // A null root is the only failure bind reports by itself; a root of another type fails at the
    // cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout linearLayout3 = (ConstraintLayout) rootView;

    return new VehicleTypeBinding((ConstraintLayout) rootView, linearLayout3);
  }
}
