/*
 * Binds the layout_attention layout: a FrameLayout root with a RelativeLayout container, an
 * ImageView and a TextView below it. inflate builds the tree, attaches it to the parent only when
 * asked, and passes the root to bind. bind looks up the three children in a fixed order and throws
 * on the first one that is absent. On success it returns one object whose public fields expose
 * those views.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtelor.digitoll.R;

public final class LayoutAttentionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id beneath the root, so it is a different view from the FrameLayout that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout grpAttentionContainer;

  @NonNull
  public final ImageView imgAttention;

  @NonNull
  public final TextView txtAttention;

  private LayoutAttentionBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout grpAttentionContainer, @NonNull ImageView imgAttention,
      @NonNull TextView txtAttention) {
    this.rootView = rootView;
    this.grpAttentionContainer = grpAttentionContainer;
    this.imgAttention = imgAttention;
    this.txtAttention = txtAttention;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the manual addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttentionBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id holds its resource id.
    int id;
    missingId: {
      // Lookup order is container, image, text; the first absent one decides the id named in the
      // exception.
      id = R.id.grpAttentionContainer;
      RelativeLayout grpAttentionContainer = ViewBindings.findChildViewById(rootView, id);
      if (grpAttentionContainer == null) {
        break missingId;
      }

      id = R.id.imgAttention;
      ImageView imgAttention = ViewBindings.findChildViewById(rootView, id);
      if (imgAttention == null) {
        break missingId;
      }

      id = R.id.txtAttention;
      TextView txtAttention = ViewBindings.findChildViewById(rootView, id);
      if (txtAttention == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the root is another type, but only
      // after all three children were found.
      return new LayoutAttentionBinding((FrameLayout) rootView, grpAttentionContainer, imgAttention,
          txtAttention);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching here means one of the three breaks fired, and id is the view that was looked up
    // last.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
