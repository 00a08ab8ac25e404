/*
 * View binding for the map layout: a button, a MapView, a progress bar with the view behind it,
 * and an included attention layout held as its own nested binding. inflate builds the tree and
 * bind checks each required child in order, stopping at the first missing one. Callers get
 * non-null references to every child and to the root ConstraintLayout.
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

import com.google.android.gms.maps.MapView;
import com.ixtelor.digitoll.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMap;

  /**
   * Nested binding for the included layout, so its inner views are reached through this object.
   */
  @NonNull
  public final LayoutAttentionBinding grpAttention;

  /**
   * A MapView only draws when its owner forwards the lifecycle calls to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final View progressBackground;

  /**
   * Private, so only bind creates instances, after every check has passed.
   */
  private ActivityMapBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnMap,
      @NonNull LayoutAttentionBinding grpAttention, @NonNull MapView mapView,
      @NonNull ContentLoadingProgressBar progress, @NonNull View progressBackground) {
    this.rootView = rootView;
    this.btnMap = btnMap;
    this.grpAttention = grpAttention;
    this.mapView = mapView;
    this.progress = progress;
    this.progressBackground = progressBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params on the XML root that depend on a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand; parent must be non-null when
    // attachToParent is true, otherwise addView throws.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id names the first missing view; for
    // example, with mapView absent, id is R.id.mapView.
    missingId: {
      id = R.id.btnMap;
      Button btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.grpAttention;
      // The include is found as a plain View here; its own inner views are checked by
      // LayoutAttentionBinding.bind on the next line.
      View grpAttention = ViewBindings.findChildViewById(rootView, id);
      if (grpAttention == null) {
        break missingId;
      }
      // Bound right after it is found, before the remaining lookups, so any failure inside it
      // comes from LayoutAttentionBinding.bind.
      LayoutAttentionBinding binding_grpAttention = LayoutAttentionBinding.bind(grpAttention);

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progress;
      ContentLoadingProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBackground;
      View progressBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new ActivityMapBinding((ConstraintLayout) rootView, btnMap, binding_grpAttention,
          mapView, progress, progressBackground);
    }
    // getResourceName gives the full package:id/entry name of the missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
