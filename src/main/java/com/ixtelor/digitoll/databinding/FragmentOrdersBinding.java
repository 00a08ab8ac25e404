/*
 * Binds the fragment_orders layout, a ConstraintLayout root with two buttons. inflate creates the
 * root, and bind finds both buttons before building the binding.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtelor.digitoll.R;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRoutePass;

  @NonNull
  public final Button btnVignettes;

  private FragmentOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRoutePass,
      @NonNull Button btnVignettes) {
    this.rootView = rootView;
    this.btnRoutePass = btnRoutePass;
    this.btnVignettes = btnVignettes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root. Passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnRoutePass;
      // The buttons are checked in order; if both are missing, the exception names btnRoutePass.
      Button btnRoutePass = ViewBindings.findChildViewById(rootView, id);
      if (btnRoutePass == null) {
        break missingId;
      }

      id = R.id.btnVignettes;
      Button btnVignettes = ViewBindings.findChildViewById(rootView, id);
      if (btnVignettes == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentOrdersBinding((ConstraintLayout) rootView, btnRoutePass, btnVignettes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
