/*
 * Binds the emission_classes layout, whose LinearLayout root holds a single RadioGroup. inflate
 * produces the root, and bind checks for the group before wrapping both.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtelor.digitoll.R;

/**
 * Binding for emission_classes, the emission class choice that fragment_emission_class includes
 * as emissionClasses.
 */
public final class EmissionClassesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup emissionRadioGroup;

  private EmissionClassesBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup emissionRadioGroup) {
    this.rootView = rootView;
    this.emissionRadioGroup = emissionRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmissionClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmissionClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the inflated root, not the parent, reaches bind. Passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.emission_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmissionClassesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If the group is missing, the code breaks out of the block and throws with its resource
      // name.
      id = R.id.emissionRadioGroup;
      RadioGroup emissionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (emissionRadioGroup == null) {
        break missingId;
      }

      // FragmentEmissionClassBinding also calls bind on its included view, so that view must be a
      // LinearLayout.
      return new EmissionClassesBinding((LinearLayout) rootView, emissionRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
