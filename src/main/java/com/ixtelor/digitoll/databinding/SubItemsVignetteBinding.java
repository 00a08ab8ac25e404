/*
 * Holds typed references to the views of the sub_items_vignette layout, whose root is a CardView.
 * A caller gets an instance either from inflate, which inflates the layout and hands its root to
 * bind, or by calling bind on a view that is already inflated. bind looks up eighteen child views
 * by id in a fixed order and throws as soon as one is absent, so a returned binding has every
 * field set. getRoot returns the card so it can be added to a parent or used as a list row.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtelor.digitoll.R;

/**
 * Only bind builds instances, because the constructor is private, so every field holds a view
 * found under the same root card.
 */
public final class SubItemsVignetteBinding implements ViewBinding {
  /**
   * The same object bind received, cast to CardView; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView cetegoryVATTextView;

  @NonNull
  public final TextView coutryText4;

  @NonNull
  public final TextView coutryText6;

  @NonNull
  public final TextView coutryText7;

  @NonNull
  public final TextView coutryText8;

  @NonNull
  public final TextView coutryText9;

  @NonNull
  public final TextView eVignetteTextView;

  @NonNull
  public final TextView emissionClassTextView;

  /**
   * Guidelines only position other views, yet they are bound like the text views, so a layout
   * missing any of the three still makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageDot;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView validEndDateTextView;

  @NonNull
  public final TextView validStartDateTextView;

  /**
   * Stores the references as given with no checks, because bind has already rejected every null
   * before calling it.
   */
  private SubItemsVignetteBinding(@NonNull CardView rootView, @NonNull TextView categoryText,
      @NonNull TextView cetegoryVATTextView, @NonNull TextView coutryText4,
      @NonNull TextView coutryText6, @NonNull TextView coutryText7, @NonNull TextView coutryText8,
      @NonNull TextView coutryText9, @NonNull TextView eVignetteTextView,
      @NonNull TextView emissionClassTextView, @NonNull Guideline guideline,
      @NonNull Guideline guideline13, @NonNull Guideline guideline2, @NonNull ImageView imageDot,
      @NonNull TextView priceTextView, @NonNull TextView statusText, @NonNull TextView textView12,
      @NonNull TextView validEndDateTextView, @NonNull TextView validStartDateTextView) {
    this.rootView = rootView;
    this.categoryText = categoryText;
    this.cetegoryVATTextView = cetegoryVATTextView;
    this.coutryText4 = coutryText4;
    this.coutryText6 = coutryText6;
    this.coutryText7 = coutryText7;
    this.coutryText8 = coutryText8;
    this.coutryText9 = coutryText9;
    this.eVignetteTextView = eVignetteTextView;
    this.emissionClassTextView = emissionClassTextView;
    this.guideline = guideline;
    this.guideline13 = guideline13;
    this.guideline2 = guideline2;
    this.imageDot = imageDot;
    this.priceTextView = priceTextView;
    this.statusText = statusText;
    this.textView12 = textView12;
    this.validEndDateTextView = validEndDateTextView;
    this.validStartDateTextView = validStartDateTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container and the card is left detached.
   */
  @NonNull
  public static SubItemsVignetteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubItemsVignetteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent to build layout params; attaching happens
    // below through addView, and bind then sees the same root in both cases.
    View root = inflater.inflate(R.layout.sub_items_vignette, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemsVignetteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so after a break id still names the missing view;
      // when several are absent, this order decides which one is reported.
      id = R.id.categoryText;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.cetegoryVATTextView;
      TextView cetegoryVATTextView = ViewBindings.findChildViewById(rootView, id);
      if (cetegoryVATTextView == null) {
        break missingId;
      }

      id = R.id.coutryText4;
      TextView coutryText4 = ViewBindings.findChildViewById(rootView, id);
      if (coutryText4 == null) {
        break missingId;
      }

      id = R.id.coutryText6;
      TextView coutryText6 = ViewBindings.findChildViewById(rootView, id);
      if (coutryText6 == null) {
        break missingId;
      }

      id = R.id.coutryText7;
      TextView coutryText7 = ViewBindings.findChildViewById(rootView, id);
      if (coutryText7 == null) {
        break missingId;
      }

      id = R.id.coutryText8;
      TextView coutryText8 = ViewBindings.findChildViewById(rootView, id);
      if (coutryText8 == null) {
        break missingId;
      }

      id = R.id.coutryText9;
      TextView coutryText9 = ViewBindings.findChildViewById(rootView, id);
      if (coutryText9 == null) {
        break missingId;
      }

      id = R.id.eVignetteTextView;
      TextView eVignetteTextView = ViewBindings.findChildViewById(rootView, id);
      if (eVignetteTextView == null) {
        break missingId;
      }

      id = R.id.emissionClassTextView;
      TextView emissionClassTextView = ViewBindings.findChildViewById(rootView, id);
      if (emissionClassTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageDot;
      ImageView imageDot = ViewBindings.findChildViewById(rootView, id);
      if (imageDot == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.validEndDateTextView;
      TextView validEndDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (validEndDateTextView == null) {
        break missingId;
      }

      id = R.id.validStartDateTextView;
      TextView validStartDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (validStartDateTextView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a CardView fails here with
      // ClassCastException instead of the missing-view message.
      return new SubItemsVignetteBinding((CardView) rootView, categoryText, cetegoryVATTextView,
          coutryText4, coutryText6, coutryText7, coutryText8, coutryText9, eVignetteTextView,
          emissionClassTextView, guideline, guideline13, guideline2, imageDot, priceTextView,
          statusText, textView12, validEndDateTextView, validStartDateTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, for example com.ixtelor.digitoll:id/priceTextView when that view is the first one
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout and this class must agree on every id; any mismatch surfaces at bind time as this
    // unchecked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
