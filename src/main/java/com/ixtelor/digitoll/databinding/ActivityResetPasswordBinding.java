/*
 * View binding for the reset-password layout: an email input, a reset button, and a progress bar
 * with the view behind it. inflate builds the tree and bind looks up the four children in order,
 * throwing on the first that is missing, so every reference it hands out is non-null. getRoot
 * returns the root ConstraintLayout.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtelor.digitoll.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final Button resetBtn;

  /**
   * Private, so only bind creates instances, after all four lookups have succeeded.
   */
  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText emailEditText, @NonNull View progressBackground,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull Button resetBtn) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.progressBackground = progressBackground;
    this.progressBar = progressBar;
    this.resetBtn = resetBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params on the XML root that depend on a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand; parent must be non-null when
    // attachToParent is true, otherwise addView throws.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing child throws while the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id names the first missing view; for
    // example, if resetBtn is absent, the three lookups before it succeeded and id is
    // R.id.resetBtn.
    missingId: {
      id = R.id.emailEditText;
      // findChildViewById searches inside rootView's children, not the root view itself.
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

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

      id = R.id.resetBtn;
      Button resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, emailEditText,
          progressBackground, progressBar, resetBtn);
    }
    // getResourceName gives the full package:id/entry name of the missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails while binding, so a layout that does not match this class is caught before any field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
