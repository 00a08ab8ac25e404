/*
 * View binding for the login layout. inflate builds the view tree, and bind looks up each required
 * child by id, failing at once if one is missing. The object it returns holds direct non-null
 * references to the root ConstraintLayout and seven children: two text inputs, the
 * forgotten-password text, two buttons, a progress bar and the view behind it, so callers need no
 * findViewById.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtelor.digitoll.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView forgottenPassword;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final Button saveBtn;

  /**
   * Private, so only bind creates instances, and only after every view has been found.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText emailEditText,
      @NonNull TextView forgottenPassword, @NonNull Button loginBtn,
      @NonNull EditText passwordEditText, @NonNull View progressBackground,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.forgottenPassword = forgottenPassword;
    this.loginBtn = loginBtn;
    this.passwordEditText = passwordEditText;
    this.progressBackground = progressBackground;
    this.progressBar = progressBar;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params set on the XML root that depend on a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand; passing parent still lets the inflater
    // create fitting layout params. parent must be non-null when attachToParent is true, otherwise
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing child throws while the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each check sets id before the lookup, so a break leaves id naming the first missing view;
    // for example, if loginBtn is absent, id is R.id.loginBtn and the two lookups before it
    // succeeded.
    missingId: {
      id = R.id.emailEditText;
      // findChildViewById searches inside rootView's children, not the root view itself.
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.forgottenPassword;
      TextView forgottenPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgottenPassword == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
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

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, emailEditText, forgottenPassword,
          loginBtn, passwordEditText, progressBackground, progressBar, saveBtn);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message names the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails while binding, so a layout that does not match this class is caught before any field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
