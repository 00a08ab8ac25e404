/*
 * Holds typed references to the root LinearLayout and the two TextViews of the item_title_content
 * layout, so callers reach them without their own lookups. Both inflate overloads end in bind,
 * which finds each child by id and builds the instance. bind can also be called on its own for a
 * view already inflated from this layout.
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

public final class ItemTitleContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtItemContent;

  @NonNull
  public final TextView txtItemTitle;

  /**
   * Private, so instances come only from bind, which passes all three views non-null.
   */
  private ItemTitleContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtItemContent, @NonNull TextView txtItemTitle) {
    this.rootView = rootView;
    this.txtItemContent = txtItemContent;
    this.txtItemTitle = txtItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // view is attached by hand below; attachToParent true with a null parent fails at addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.item_title_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleContentBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id holds its resource id.
    int id;
    missingId: {
      id = R.id.txtItemContent;
      // If the view with this id is not a TextView, the assignment throws ClassCastException
      // instead of reaching the NullPointerException below.
      TextView txtItemContent = ViewBindings.findChildViewById(rootView, id);
      if (txtItemContent == null) {
        break missingId;
      }

      id = R.id.txtItemTitle;
      TextView txtItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, and this happens
      // only after both children were found.
      return new ItemTitleContentBinding((LinearLayout) rootView, txtItemContent, txtItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
