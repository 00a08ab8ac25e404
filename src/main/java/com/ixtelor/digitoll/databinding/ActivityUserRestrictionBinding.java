/*
 * Gives typed access to the user-restriction screen's guideline, warning text and two buttons
 * through the same inflate-then-bind path as the other view bindings, where a missing ID ends in a
 * NullPointerException naming it.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtelor.digitoll.R;

public final class ActivityUserRestrictionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline6;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final Button loginBtn2;

  @NonNull
  public final Button registerBtn2;

  @NonNull
  public final TextView warningTextView;

  private ActivityUserRestrictionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline6, @NonNull ConstraintLayout linearLayout2,
      @NonNull Button loginBtn2, @NonNull Button registerBtn2, @NonNull TextView warningTextView) {
    this.rootView = rootView;
    this.guideline6 = guideline6;
    this.linearLayout2 = linearLayout2;
    this.loginBtn2 = loginBtn2;
    this.registerBtn2 = registerBtn2;
    this.warningTextView = warningTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches by hand only when asked; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_user_restriction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRestrictionBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still naming that view, and the code after the
    // block reports it.
    missingId: {
      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is used, so a root that is not a
      // ConstraintLayout fails with ClassCastException before the buttons are looked up.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      id = R.id.loginBtn2;
      Button loginBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn2 == null) {
        break missingId;
      }

      id = R.id.registerBtn2;
      Button registerBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn2 == null) {
        break missingId;
      }

      id = R.id.warningTextView;
      TextView warningTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningTextView == null) {
        break missingId;
      }

      return new ActivityUserRestrictionBinding((ConstraintLayout) rootView, guideline6,
          linearLayout2, loginBtn2, registerBtn2, warningTextView);
    }
    // If loginBtn2 is absent, for example, registerBtn2 and warningTextView are never searched,
    // and the message names loginBtn2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
