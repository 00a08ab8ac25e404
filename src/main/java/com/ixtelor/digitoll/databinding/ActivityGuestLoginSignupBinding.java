/*
 * Binds the guest login and sign-up layout, exposing its two buttons, two guidelines, three images
 * and four text views as public final fields. inflate builds the tree from
 * R.layout.activity_guest_login_signup, optionally attaches it, and returns the result of bind.
 * bind searches for all eleven views in a fixed order, and either returns a complete binding or
 * throws naming the first one absent. No view is optional, so removing any of these views from the
 * layout makes every bind of it throw at run time.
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

public final class ActivityGuestLoginSignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button guestButton;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  /**
   * The field name matches the resource id R.id.iformationText1 used in bind, so the two must
   * change together.
   */
  @NonNull
  public final TextView iformationText1;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView informationText2;

  @NonNull
  public final TextView informationText3;

  @NonNull
  public final Button regSignButton;

  @NonNull
  public final TextView registrationText;

  /**
   * Private, so instances come only from bind, which is what guarantees that none of the eleven
   * arguments is null.
   */
  private ActivityGuestLoginSignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button guestButton, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull TextView iformationText1, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull TextView informationText2,
      @NonNull TextView informationText3, @NonNull Button regSignButton,
      @NonNull TextView registrationText) {
    this.rootView = rootView;
    this.guestButton = guestButton;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.iformationText1 = iformationText1;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.informationText2 = informationText2;
    this.informationText3 = informationText3;
    this.regSignButton = regSignButton;
    this.registrationText = registrationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestLoginSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the returned root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestLoginSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout parameters on the
    // root, while this method does the attaching itself. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guest_login_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestLoginSignupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Searches run from guestButton first to registrationText last. For a layout that lacks both
      // imageView6 and regSignButton, the break happens at imageView6, and the message names only
      // that id.
      id = R.id.guestButton;
      Button guestButton = ViewBindings.findChildViewById(rootView, id);
      if (guestButton == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.iformationText1;
      TextView iformationText1 = ViewBindings.findChildViewById(rootView, id);
      if (iformationText1 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.informationText2;
      TextView informationText2 = ViewBindings.findChildViewById(rootView, id);
      if (informationText2 == null) {
        break missingId;
      }

      id = R.id.informationText3;
      TextView informationText3 = ViewBindings.findChildViewById(rootView, id);
      if (informationText3 == null) {
        break missingId;
      }

      id = R.id.regSignButton;
      Button regSignButton = ViewBindings.findChildViewById(rootView, id);
      if (regSignButton == null) {
        break missingId;
      }

      id = R.id.registrationText;
      TextView registrationText = ViewBindings.findChildViewById(rootView, id);
      if (registrationText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ActivityGuestLoginSignupBinding((ConstraintLayout) rootView, guestButton,
          guideline3, guideline4, iformationText1, imageView5, imageView6, imageView7,
          informationText2, informationText3, regSignButton, registrationText);
    }
    // Converts the id into its full resource name, so the message shows which view is missing, for
    // example guideline4 by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
