/*
 * Binds the failed-order layout to typed fields for its button, guideline, image and text view.
 * inflate creates the layout and passes it to bind, which must find all four views beneath the
 * root before it builds the object. bind also works on its own with a view that is already
 * inflated.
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

public final class ActivityFailedOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button finishedOrder;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView11;

  private ActivityFailedOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button finishedOrder, @NonNull Guideline guideline7, @NonNull ImageView imageView,
      @NonNull TextView textView11) {
    this.rootView = rootView;
    this.finishedOrder = finishedOrder;
    this.guideline7 = guideline7;
    this.imageView = imageView;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFailedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFailedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_failed_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFailedOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Setting id before each search is what lets the code after the block name the view. For
    // example, if imageView is absent, id still holds R.id.imageView when the break runs, and the
    // textView11 check is skipped.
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

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      return new ActivityFailedOrderBinding((ConstraintLayout) rootView, finishedOrder, guideline7,
          imageView, textView11);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the exception
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
