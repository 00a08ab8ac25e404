/*
 * Binds the steps layout: a LinearLayout root holding five TextViews and four plain Views, all
 * exposed as public final fields. The root also appears a second time through its own field.
 * inflate builds the tree, attaches it only on request, then hands it to bind. bind casts the
 * root, looks up the nine children by id in a fixed order, and throws on the first one that is
 * absent. On success it returns a binding whose fields are all non-null.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtelor.digitoll.R;

public final class StepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns the root itself here, with no lookup.
   */
  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView step2;

  @NonNull
  public final TextView step3;

  @NonNull
  public final TextView step4;

  @NonNull
  public final TextView step5;

  /**
   * view4 to view7 are typed as plain View, so any view type carrying these ids is accepted, and
   * only View methods are available without a cast.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Views are matched to fields by position only; the call in bind must keep this order, since
   * swapping two TextView or two View arguments still compiles.
   */
  private StepsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout4,
      @NonNull TextView step1, @NonNull TextView step2, @NonNull TextView step3,
      @NonNull TextView step4, @NonNull TextView step5, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull View view7) {
    this.rootView = rootView;
    this.linearLayout4 = linearLayout4;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.step5 = step5;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepsBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id holds its resource id.
    int id;
    missingId: {
      // Runs before any lookup, so a non-LinearLayout root throws ClassCastException even when
      // every child exists; id is still unassigned, which is allowed because no break precedes its
      // first assignment.
      LinearLayout linearLayout4 = (LinearLayout) rootView;

      // The steps are checked from 1 to 5, then views 4 to 7; the first one absent decides the
      // reported id.
      id = R.id.step1;
      TextView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      TextView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      TextView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step4;
      TextView step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      id = R.id.step5;
      TextView step5 = ViewBindings.findChildViewById(rootView, id);
      if (step5 == null) {
        break missingId;
      }

      // A View-typed lookup cannot fail on type, only on absence.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // rootView is passed twice, for the root field and for linearLayout4.
      return new StepsBinding((LinearLayout) rootView, linearLayout4, step1, step2, step3, step4,
          step5, view4, view5, view6, view7);
    }
    // Reached only from a break, with id holding the last view looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
