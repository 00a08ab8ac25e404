/*
 * Binds the order_item layout, a LinearLayout root holding eighteen TextViews that callers fill
 * through public final fields. inflate builds the tree, attaches it to a parent only on request,
 * and passes the root to bind. bind looks up every child by id in one fixed order and stops at the
 * first that is absent, throwing with that view's resource name. Only when all eighteen are found
 * does it call the private constructor, so every instance has every field non-null.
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

public final class OrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is public final and set once in the constructor; callers read them directly,
   * while the root is reached only through getRoot.
   */
  @NonNull
  public final TextView categoryOfVehicle;

  @NonNull
  public final TextView categoryTitleText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView countryTitleText;

  @NonNull
  public final TextView emissionClass;

  @NonNull
  public final TextView emissionClassTitleText;

  @NonNull
  public final TextView numberEVignetteText;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTitleText;

  @NonNull
  public final TextView regNumberTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView validEndDate;

  @NonNull
  public final TextView validEndDateTitleText;

  @NonNull
  public final TextView validFromDateTitleText;

  @NonNull
  public final TextView validStartDate;

  @NonNull
  public final TextView vignetteNumberText;

  /**
   * All eighteen view parameters are TextView, so the compiler cannot catch two swapped arguments;
   * the call at the end of bind must list them in this exact order.
   */
  private OrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryOfVehicle,
      @NonNull TextView categoryTitleText, @NonNull TextView countryText,
      @NonNull TextView countryTitleText, @NonNull TextView emissionClass,
      @NonNull TextView emissionClassTitleText, @NonNull TextView numberEVignetteText,
      @NonNull TextView price, @NonNull TextView priceTitleText,
      @NonNull TextView regNumberTextView, @NonNull TextView statusTextView,
      @NonNull TextView textView2, @NonNull TextView textView6, @NonNull TextView validEndDate,
      @NonNull TextView validEndDateTitleText, @NonNull TextView validFromDateTitleText,
      @NonNull TextView validStartDate, @NonNull TextView vignetteNumberText) {
    this.rootView = rootView;
    this.categoryOfVehicle = categoryOfVehicle;
    this.categoryTitleText = categoryTitleText;
    this.countryText = countryText;
    this.countryTitleText = countryTitleText;
    this.emissionClass = emissionClass;
    this.emissionClassTitleText = emissionClassTitleText;
    this.numberEVignetteText = numberEVignetteText;
    this.price = price;
    this.priceTitleText = priceTitleText;
    this.regNumberTextView = regNumberTextView;
    this.statusTextView = statusTextView;
    this.textView2 = textView2;
    this.textView6 = textView6;
    this.validEndDate = validEndDate;
    this.validEndDateTitleText = validEndDateTitleText;
    this.validFromDateTitleText = validFromDateTitleText;
    this.validStartDate = validStartDate;
    this.vignetteNumberText = vignetteNumberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind, typed narrower than ViewBinding requires.
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and addView below throws a
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id holds its resource id.
    int id;
    // Each step sets id before its lookup, so at any break id names exactly the view that was
    // missing, and the compiler sees id assigned on every exit.
    missingId: {
      id = R.id.categoryOfVehicle;
      // A view with this id that is not a TextView makes the assignment throw ClassCastException,
      // not the NullPointerException at the end.
      TextView categoryOfVehicle = ViewBindings.findChildViewById(rootView, id);
      if (categoryOfVehicle == null) {
        break missingId;
      }

      id = R.id.categoryTitleText;
      TextView categoryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleText == null) {
        break missingId;
      }

      id = R.id.countryText;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.countryTitleText;
      TextView countryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (countryTitleText == null) {
        break missingId;
      }

      id = R.id.emissionClass;
      TextView emissionClass = ViewBindings.findChildViewById(rootView, id);
      if (emissionClass == null) {
        break missingId;
      }

      id = R.id.emissionClassTitleText;
      TextView emissionClassTitleText = ViewBindings.findChildViewById(rootView, id);
      if (emissionClassTitleText == null) {
        break missingId;
      }

      id = R.id.numberEVignetteText;
      TextView numberEVignetteText = ViewBindings.findChildViewById(rootView, id);
      if (numberEVignetteText == null) {
        break missingId;
      }

      // Lookups follow this order, so if price and validEndDate are both absent the break happens
      // at price and only price is reported.
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceTitleText;
      TextView priceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (priceTitleText == null) {
        break missingId;
      }

      id = R.id.regNumberTextView;
      TextView regNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (regNumberTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // textView2 and textView6 are required like every other child; removing either from the
      // layout makes bind throw.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.validEndDate;
      TextView validEndDate = ViewBindings.findChildViewById(rootView, id);
      if (validEndDate == null) {
        break missingId;
      }

      id = R.id.validEndDateTitleText;
      TextView validEndDateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (validEndDateTitleText == null) {
        break missingId;
      }

      id = R.id.validFromDateTitleText;
      TextView validFromDateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (validFromDateTitleText == null) {
        break missingId;
      }

      id = R.id.validStartDate;
      TextView validStartDate = ViewBindings.findChildViewById(rootView, id);
      if (validStartDate == null) {
        break missingId;
      }

      // Last lookup; only after it succeeds can control reach the constructor call.
      id = R.id.vignetteNumberText;
      TextView vignetteNumberText = ViewBindings.findChildViewById(rootView, id);
      if (vignetteNumberText == null) {
        break missingId;
      }

      // Arguments match the constructor parameters one to one; the cast throws ClassCastException
      // for a non-LinearLayout root, but only after all eighteen children were found.
      return new OrderItemBinding((LinearLayout) rootView, categoryOfVehicle, categoryTitleText,
          countryText, countryTitleText, emissionClass, emissionClassTitleText,
          numberEVignetteText, price, priceTitleText, regNumberTextView, statusTextView, textView2,
          textView6, validEndDate, validEndDateTitleText, validFromDateTitleText, validStartDate,
          vignetteNumberText);
    }
    // For a missing price view this yields a name of the form package:id/price, appended to the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that does not match this class, for example when
    // bind is given a view inflated from another layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
