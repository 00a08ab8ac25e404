/*
 * Binds the finish-order layout, which has the same views as the failed-order one plus a second
 * button, myOrders. inflate builds the tree, optionally adds it to a parent, and returns the
 * result of bind. bind finds all five views below the root or throws, so every public field of a
 * built binding is non-null.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtelor.digitoll.R;

public final class ActivityFinishOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button finishedOrder;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button myOrders;

  @NonNull
  public final TextView textView11;

  private ActivityFinishOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button finishedOrder, @NonNull Guideline guideline7, @NonNull ImageView imageView,
      @NonNull Button myOrders, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.finishedOrder = finishedOrder;
    this.guideline7 = guideline7;
    this.imageView = imageView;
    this.myOrders = myOrders;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout
    // parameters without adding it. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_finish_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order: finishedOrder, guideline7, imageView, myOrders, textView11. A
    // layout lacking both myOrders and textView11 therefore reports only myOrders.
    missingId: {
      id = R.id.finishedOrder;
      Button finishedOrder = ViewBindings.findChildViewById(rootView, id);
      if (finishedOrder == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.myOrders;
      Button myOrders = ViewBindings.findChildViewById(rootView, id);
      if (myOrders == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. Any other type
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityFinishOrderBinding((ConstraintLayout) rootView, finishedOrder, guideline7,
          imageView, myOrders, textView11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message carries the resource
    // name found on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
