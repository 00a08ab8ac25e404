/*
 * Binds the content_user_restriction layout, whose ConstraintLayout root has no child views to
 * expose, so the binding holds only the root. bind does no lookups; it just rejects a null root
 * and casts it.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixtelor.digitoll.R;

public final class ContentUserRestrictionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentUserRestrictionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUserRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and optional attaching work as in the other bindings; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.content_user_restriction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUserRestrictionBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and yield a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentUserRestrictionBinding((ConstraintLayout) rootView);
  }
}
