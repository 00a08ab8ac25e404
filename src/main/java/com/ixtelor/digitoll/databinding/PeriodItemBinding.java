/*
 * Binds the period_item layout: a ConstraintLayout root with two TextViews, exposed as public
 * final fields. inflate creates the tree and attaches it only when asked, then bind finds both
 * children by id and constructs the binding. If a child is absent, bind throws a
 * NullPointerException naming that view's resource id.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtelor.digitoll.R;

public final class PeriodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paymentRegistrationNumberTextView;

  @NonNull
  public final TextView typeTextView;

  /**
   * Private, so every instance comes from bind with both TextViews found.
   */
  private PeriodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paymentRegistrationNumberTextView, @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.paymentRegistrationNumberTextView = paymentRegistrationNumberTextView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout given to bind, typed narrower than ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static PeriodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeriodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below, so true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.period_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeriodItemBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id holds its resource id.
    int id;
    missingId: {
      // Checked first, so if both children are absent the error names this one.
      id = R.id.paymentRegistrationNumberTextView;
      TextView paymentRegistrationNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentRegistrationNumberTextView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed and throws
      // ClassCastException for another root type.
      return new PeriodItemBinding((ConstraintLayout) rootView, paymentRegistrationNumberTextView,
          typeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, so the missing id is
    // readable without decoding its integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
