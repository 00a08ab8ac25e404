/*
 * Binds the fragment_emission_class layout: a ConstraintLayout root with a ListView of periods and
 * the included emission_classes layout, which is exposed as its own binding. bind resolves the
 * include first and the list second, and throws for the first one it cannot find.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtelor.digitoll.R;

public final class FragmentEmissionClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmissionClassesBinding emissionClasses;

  @NonNull
  public final ListView periods;

  private FragmentEmissionClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmissionClassesBinding emissionClasses, @NonNull ListView periods) {
    this.rootView = rootView;
    this.emissionClasses = emissionClasses;
    this.periods = periods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmissionClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmissionClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's root. If attachToParent is true and parent
    // is null, the addView call fails.
    View root = inflater.inflate(R.layout.fragment_emission_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmissionClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emissionClasses;
      // The include's id locates the root of the included layout, which is then bound on its own.
      // A RadioGroup missing in there throws from EmissionClassesBinding.bind before periods is
      // checked.
      View emissionClasses = ViewBindings.findChildViewById(rootView, id);
      if (emissionClasses == null) {
        break missingId;
      }
      EmissionClassesBinding binding_emissionClasses = EmissionClassesBinding.bind(emissionClasses);

      id = R.id.periods;
      ListView periods = ViewBindings.findChildViewById(rootView, id);
      if (periods == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a ConstraintLayout for the cast.
      return new FragmentEmissionClassBinding((ConstraintLayout) rootView, binding_emissionClasses,
          periods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
