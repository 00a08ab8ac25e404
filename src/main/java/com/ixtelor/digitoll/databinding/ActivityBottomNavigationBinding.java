/*
 * Binds the bottom-navigation activity layout. inflate builds the view tree from
 * R.layout.activity_bottom_navigation and hands it to bind, which looks up the one child the class
 * searches for and wraps the root. The root doubles as the container field, so getRoot and
 * container return the same ConstraintLayout.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixtelor.digitoll.R;

public final class ActivityBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView btnNavView;

  @NonNull
  public final ConstraintLayout container;

  private ActivityBottomNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView btnNavView, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.btnNavView = btnNavView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching turned off even when attaching is wanted. The parent still supplies
    // layout parameters, and the add happens on the next line. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_nav_view;
      BottomNavigationView btnNavView = ViewBindings.findChildViewById(rootView, id);
      if (btnNavView == null) {
        break missingId;
      }

      // No lookup is needed here, because the container is the root view itself. Both casts throw
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ActivityBottomNavigationBinding((ConstraintLayout) rootView, btnNavView,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
