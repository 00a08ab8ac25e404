/*
 * Binds the activity_route_pass_orders layout: a ConstraintLayout root with a list of orders, a
 * text view for the empty case, and a progress bar over a background view. inflate produces the
 * root view, and bind resolves the four ids in order, building the binding only if every one is
 * present.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtelor.digitoll.R;

public final class ActivityRoutePassOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyOrdersTextView;

  @NonNull
  public final RecyclerView ordersList;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final View progressBackground;

  private ActivityRoutePassOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyOrdersTextView, @NonNull RecyclerView ordersList,
      @NonNull ContentLoadingProgressBar progress, @NonNull View progressBackground) {
    this.rootView = rootView;
    this.emptyOrdersTextView = emptyOrdersTextView;
    this.ordersList = ordersList;
    this.progress = progress;
    this.progressBackground = progressBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoutePassOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutePassOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root that bind expects. If
    // attachToParent is true and parent is null, the addView call fails.
    View root = inflater.inflate(R.layout.activity_route_pass_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoutePassOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyOrdersTextView;
      // Lookups run in field order, so the exception names the first absent id. With both progress
      // and progressBackground missing, it names progress.
      TextView emptyOrdersTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrdersTextView == null) {
        break missingId;
      }

      id = R.id.ordersList;
      RecyclerView ordersList = ViewBindings.findChildViewById(rootView, id);
      if (ordersList == null) {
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

      // Reached only when all four lookups have succeeded; the cast fails if the layout's root is
      // not a ConstraintLayout.
      return new ActivityRoutePassOrdersBinding((ConstraintLayout) rootView, emptyOrdersTextView,
          ordersList, progress, progressBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
