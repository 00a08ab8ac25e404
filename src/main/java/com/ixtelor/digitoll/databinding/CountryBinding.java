/*
 * Gives typed access to the country layout, which consists of a single TextView. bind does no
 * child lookups: it rejects a null root, casts it, and stores it both as the root and as
 * countryNameTextView.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtelor.digitoll.R;

public final class CountryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView countryNameTextView;

  private CountryBinding(@NonNull TextView rootView, @NonNull TextView countryNameTextView) {
    this.rootView = rootView;
    this.countryNameTextView = countryNameTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryBinding bind(@NonNull View rootView) {
    // Needed because no lookup runs. Casting null would otherwise succeed and give a binding
    // holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the country name text view.
    TextView countryNameTextView = (TextView) rootView;

    // A root that is not a TextView fails the cast with ClassCastException.
    return new CountryBinding((TextView) rootView, countryNameTextView);
  }
}
