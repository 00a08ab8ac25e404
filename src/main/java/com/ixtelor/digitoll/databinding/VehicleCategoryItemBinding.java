/*
 * Gives typed access to the vehicle_category_item layout: three guidelines, a vehicle type image
 * and two text views under a ConstraintLayout root. inflate creates the layout and passes its root
 * to bind, which checks each child by id and throws if one is missing. The root is exposed twice,
 * through getRoot and as linearLayout5, because bind takes linearLayout5 straight from the root
 * view rather than looking it up.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtelor.digitoll.R;

public final class VehicleCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imageVehicleType;

  @NonNull
  public final ConstraintLayout linearLayout5;

  @NonNull
  public final TextView vehicleCatecoryContentTextView;

  @NonNull
  public final TextView vehicleCatecoryDescTextView;

  /**
   * bind passes the same object for rootView and linearLayout5.
   */
  private VehicleCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline10, @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull ImageView imageVehicleType, @NonNull ConstraintLayout linearLayout5,
      @NonNull TextView vehicleCatecoryContentTextView,
      @NonNull TextView vehicleCatecoryDescTextView) {
    this.rootView = rootView;
    this.guideline10 = guideline10;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imageVehicleType = imageVehicleType;
    this.linearLayout5 = linearLayout5;
    this.vehicleCatecoryContentTextView = vehicleCatecoryContentTextView;
    this.vehicleCatecoryDescTextView = vehicleCatecoryDescTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against a container and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off and calls addView only on request, so bind always receives the
    // layout's own root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCategoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first null stops the block with id naming that view.
      // For example, if only imageVehicleType is absent, the message reports it and the two text
      // views are never checked.
      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.imageVehicleType;
      ImageView imageVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (imageVehicleType == null) {
        break missingId;
      }

      // No lookup and no break here: this view is the root itself, so a root of another type fails
      // at this cast with ClassCastException rather than with the missing-view message.
      ConstraintLayout linearLayout5 = (ConstraintLayout) rootView;

      id = R.id.vehicleCatecoryContentTextView;
      TextView vehicleCatecoryContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCatecoryContentTextView == null) {
        break missingId;
      }

      id = R.id.vehicleCatecoryDescTextView;
      TextView vehicleCatecoryDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCatecoryDescTextView == null) {
        break missingId;
      }

      return new VehicleCategoryItemBinding((ConstraintLayout) rootView, guideline10, guideline8,
          guideline9, imageVehicleType, linearLayout5, vehicleCatecoryContentTextView,
          vehicleCatecoryDescTextView);
    }
    // Reached only through a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
