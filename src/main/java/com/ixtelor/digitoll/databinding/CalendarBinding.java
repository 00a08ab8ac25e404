/*
 * Binds the calendar layout, which holds a DatePicker inside a ConstraintLayout root. Unlike the
 * picker, linearLayout12 is not looked up: it is the root element itself, so it and getRoot refer
 * to the same object.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtelor.digitoll.R;

public final class CalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DatePicker calendar;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout linearLayout12;

  private CalendarBinding(@NonNull ConstraintLayout rootView, @NonNull DatePicker calendar,
      @NonNull ConstraintLayout linearLayout12) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.linearLayout12 = linearLayout12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.calendar;
      // The DatePicker is the only child that must be present; if it is absent, id still holds
      // R.id.calendar for the error message.
      DatePicker calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      // No lookup or null check here, because the root passed in is this view.
      ConstraintLayout linearLayout12 = (ConstraintLayout) rootView;

      return new CalendarBinding((ConstraintLayout) rootView, calendar, linearLayout12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
