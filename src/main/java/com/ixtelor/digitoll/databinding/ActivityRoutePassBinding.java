/*
 * Binds the views of the activity_route_pass layout: a ConstraintLayout root holding a map, a
 * ViewFlipper, a progress overlay and four included layouts, each of which is exposed through its
 * own nested binding. Either inflate overload inflates the layout and hands its root to bind. bind
 * looks up every required id in a fixed order and builds the binding only when all of them are
 * found; otherwise it throws with the name of the first missing id. The fields are assigned once
 * in the private constructor, so a binding keeps the same views for its whole life.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.ixtelor.digitoll.R;

public final class ActivityRoutePassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each nested binding is built by binding the root of the included layout, which is found under
   * the id given to the include.
   */
  @NonNull
  public final FragmentTollCriteriaBinding criteria;

  /**
   * This binding only finds the view; a MapView shows nothing unless the activity forwards its
   * lifecycle calls to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final FragmentRoutePassPaymentBinding payment;

  @NonNull
  public final FragmentPreviewRoutePassBinding preview;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final FragmentVehicleInfoBinding truckInfo;

  @NonNull
  public final ViewFlipper viewFlipper;

  private ActivityRoutePassBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentTollCriteriaBinding criteria, @NonNull MapView mapView,
      @NonNull FragmentRoutePassPaymentBinding payment,
      @NonNull FragmentPreviewRoutePassBinding preview, @NonNull View progressBackground,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull FragmentVehicleInfoBinding truckInfo,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.criteria = criteria;
    this.mapView = mapView;
    this.payment = payment;
    this.preview = preview;
    this.progressBackground = progressBackground;
    this.progressBar = progressBar;
    this.truckInfo = truckInfo;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoutePassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent, and attaches it by hand afterwards. Passing attachToParent as true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_route_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoutePassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.criteria;
      // Each lookup sets id first, so a break throws with the name of the view that was not found.
      // For example, if criteria exists but mapView does not, the message ends with the resource
      // name of R.id.mapView.
      View criteria = ViewBindings.findChildViewById(rootView, id);
      if (criteria == null) {
        break missingId;
      }
      // Binding the included view can throw on its own for a view missing inside that layout,
      // before the later ids here are checked.
      FragmentTollCriteriaBinding binding_criteria = FragmentTollCriteriaBinding.bind(criteria);

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.payment;
      View payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }
      FragmentRoutePassPaymentBinding binding_payment = FragmentRoutePassPaymentBinding.bind(payment);

      id = R.id.preview;
      View preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }
      FragmentPreviewRoutePassBinding binding_preview = FragmentPreviewRoutePassBinding.bind(preview);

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

      id = R.id.truckInfo;
      View truckInfo = ViewBindings.findChildViewById(rootView, id);
      if (truckInfo == null) {
        break missingId;
      }
      FragmentVehicleInfoBinding binding_truckInfo = FragmentVehicleInfoBinding.bind(truckInfo);

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityRoutePassBinding((ConstraintLayout) rootView, binding_criteria, mapView,
          binding_payment, binding_preview, progressBackground, progressBar, binding_truckInfo,
          viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
