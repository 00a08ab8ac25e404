/*
 * Binds the not_active_vignette layout: a ConstraintLayout root holding a Guideline, an ImageView
 * and a TextView. The root is also exposed a second time through a public field. inflate builds
 * the tree and optionally attaches it, then bind checks each required child by id and builds the
 * binding, throwing if any is absent.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtelor.digitoll.R;

public final class NotActiveVignetteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final ImageView imageView11;

  /**
   * Holds the same object as rootView; bind fills it with the root itself rather than a looked-up
   * child.
   */
  @NonNull
  public final ConstraintLayout linearLayout9;

  @NonNull
  public final TextView statusText2;

  /**
   * The first and fourth arguments receive the same ConstraintLayout.
   */
  private NotActiveVignetteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline16, @NonNull ImageView imageView11,
      @NonNull ConstraintLayout linearLayout9, @NonNull TextView statusText2) {
    this.rootView = rootView;
    this.guideline16 = guideline16;
    this.imageView11 = imageView11;
    this.linearLayout9 = linearLayout9;
    this.statusText2 = statusText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotActiveVignetteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotActiveVignetteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.not_active_vignette, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotActiveVignetteBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id holds its resource id.
    int id;
    missingId: {
      // guideline16 and imageView11 are checked first, so if either is absent the cast below is
      // never reached.
      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      // Not looked up: the root cast to ConstraintLayout, which throws ClassCastException for
      // another root type before statusText2 is checked; id is left as the imageView11 id.
      ConstraintLayout linearLayout9 = (ConstraintLayout) rootView;

      id = R.id.statusText2;
      TextView statusText2 = ViewBindings.findChildViewById(rootView, id);
      if (statusText2 == null) {
        break missingId;
      }

      // The root is cast again here; it cannot fail, because the same cast already succeeded
      // above.
      return new NotActiveVignetteBinding((ConstraintLayout) rootView, guideline16, imageView11,
          linearLayout9, statusText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
