/*
 * Binds the profile layout, which consists of a ConstraintLayout root and a single required
 * ListView. The inflate overloads build R.layout.fragment_profile and delegate to bind. bind
 * returns the binding when the ListView is found and otherwise throws a NullPointerException
 * naming its id.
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

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView myHomeInfoMenuFrag;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView myHomeInfoMenuFrag) {
    this.rootView = rootView;
    this.myHomeInfoMenuFrag = myHomeInfoMenuFrag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching happens afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view, otherwise returns the binding.
    int id;
    missingId: {
      id = R.id.myHomeInfoMenuFrag;
      // With only one lookup, the error can name nothing but myHomeInfoMenuFrag. A view with this
      // id that is not a ListView fails with ClassCastException instead.
      ListView myHomeInfoMenuFrag = ViewBindings.findChildViewById(rootView, id);
      if (myHomeInfoMenuFrag == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A root of the wrong class that also lacks
      // the list reports the missing id first.
      return new FragmentProfileBinding((ConstraintLayout) rootView, myHomeInfoMenuFrag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
