/*
 * Wraps the item_route_pass_order layout, a CardView holding a guideline, two plain separator
 * Views and fifteen text views. inflate builds the view tree and hands it to bind. bind finds each
 * child by id in declaration order and either returns a binding or throws, naming the first id not
 * found. wrapper and the root are the same CardView. Holders of the result reach each view through
 * its public final field, and the binding keeps no other state.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtelor.digitoll.R;

/**
 * Every public field is non-null once construction succeeds, because bind checks each looked-up
 * view before calling the private constructor.
 */
public final class ItemRoutePassOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Held like the other views even though a Guideline draws nothing. Removing it from the layout
   * still makes bind fail.
   */
  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final View resultSeparator;

  @NonNull
  public final TextView txtClick;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtIsActive;

  @NonNull
  public final TextView txtLpn;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRoutePassId;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitleCountry;

  @NonNull
  public final TextView txtTitleIsActive;

  @NonNull
  public final TextView txtTitleLpn;

  @NonNull
  public final TextView txtTitlePrice;

  @NonNull
  public final TextView txtTitleTime;

  @NonNull
  public final TextView txtTravelResult;

  @NonNull
  public final TextView txtWaypoints;

  @NonNull
  public final TextView waypointsList;

  @NonNull
  public final View waypointsSeparator;

  /**
   * Refers to the root CardView itself, the same object getRoot returns.
   */
  @NonNull
  public final CardView wrapper;

  /**
   * The argument order must match what bind passes. Because many parameters share the TextView
   * type, swapping two of them would still compile but bind the wrong views.
   */
  private ItemRoutePassOrderBinding(@NonNull CardView rootView, @NonNull Guideline guideline11,
      @NonNull View resultSeparator, @NonNull TextView txtClick, @NonNull TextView txtCountry,
      @NonNull TextView txtIsActive, @NonNull TextView txtLpn, @NonNull TextView txtPrice,
      @NonNull TextView txtRoutePassId, @NonNull TextView txtTime,
      @NonNull TextView txtTitleCountry, @NonNull TextView txtTitleIsActive,
      @NonNull TextView txtTitleLpn, @NonNull TextView txtTitlePrice, @NonNull TextView txtTitleTime,
      @NonNull TextView txtTravelResult, @NonNull TextView txtWaypoints,
      @NonNull TextView waypointsList, @NonNull View waypointsSeparator, @NonNull CardView wrapper) {
    this.rootView = rootView;
    this.guideline11 = guideline11;
    this.resultSeparator = resultSeparator;
    this.txtClick = txtClick;
    this.txtCountry = txtCountry;
    this.txtIsActive = txtIsActive;
    this.txtLpn = txtLpn;
    this.txtPrice = txtPrice;
    this.txtRoutePassId = txtRoutePassId;
    this.txtTime = txtTime;
    this.txtTitleCountry = txtTitleCountry;
    this.txtTitleIsActive = txtTitleIsActive;
    this.txtTitleLpn = txtTitleLpn;
    this.txtTitlePrice = txtTitlePrice;
    this.txtTitleTime = txtTitleTime;
    this.txtTravelResult = txtTravelResult;
    this.txtWaypoints = txtWaypoints;
    this.waypointsList = waypointsList;
    this.waypointsSeparator = waypointsSeparator;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoutePassOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false create the card detached, with no parent layout params generated for
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoutePassOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, then adds the card itself, so the binding's root is
    // the card and not parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_route_pass_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoutePassOrderBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves its id in `id` for the error message.
    int id;
    missingId: {
      id = R.id.guideline11;
      // Lookups run in field order, and the first null breaks out, so the error names the earliest
      // missing id in this sequence. For example, if txtLpn and txtPrice are both missing, the
      // message names txtLpn.
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.resultSeparator;
      View resultSeparator = ViewBindings.findChildViewById(rootView, id);
      if (resultSeparator == null) {
        break missingId;
      }

      id = R.id.txtClick;
      TextView txtClick = ViewBindings.findChildViewById(rootView, id);
      if (txtClick == null) {
        break missingId;
      }

      id = R.id.txtCountry;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtIsActive;
      TextView txtIsActive = ViewBindings.findChildViewById(rootView, id);
      if (txtIsActive == null) {
        break missingId;
      }

      id = R.id.txtLpn;
      TextView txtLpn = ViewBindings.findChildViewById(rootView, id);
      if (txtLpn == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtRoutePassId;
      TextView txtRoutePassId = ViewBindings.findChildViewById(rootView, id);
      if (txtRoutePassId == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitleCountry;
      TextView txtTitleCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCountry == null) {
        break missingId;
      }

      id = R.id.txtTitleIsActive;
      TextView txtTitleIsActive = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleIsActive == null) {
        break missingId;
      }

      id = R.id.txtTitleLpn;
      TextView txtTitleLpn = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLpn == null) {
        break missingId;
      }

      id = R.id.txtTitlePrice;
      TextView txtTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePrice == null) {
        break missingId;
      }

      id = R.id.txtTitleTime;
      TextView txtTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTime == null) {
        break missingId;
      }

      id = R.id.txtTravelResult;
      TextView txtTravelResult = ViewBindings.findChildViewById(rootView, id);
      if (txtTravelResult == null) {
        break missingId;
      }

      id = R.id.txtWaypoints;
      TextView txtWaypoints = ViewBindings.findChildViewById(rootView, id);
      if (txtWaypoints == null) {
        break missingId;
      }

      id = R.id.waypointsList;
      TextView waypointsList = ViewBindings.findChildViewById(rootView, id);
      if (waypointsList == null) {
        break missingId;
      }

      id = R.id.waypointsSeparator;
      View waypointsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (waypointsSeparator == null) {
        break missingId;
      }

      // The root is taken after all the lookups, so a wrong root type shows up as
      // ClassCastException only once every child has been found.
      CardView wrapper = (CardView) rootView;

      // rootView is cast again for the root field, so the root and wrapper end up as the same
      // reference.
      return new ItemRoutePassOrderBinding((CardView) rootView, guideline11, resultSeparator,
          txtClick, txtCountry, txtIsActive, txtLpn, txtPrice, txtRoutePassId, txtTime,
          txtTitleCountry, txtTitleIsActive, txtTitleLpn, txtTitlePrice, txtTitleTime,
          txtTravelResult, txtWaypoints, waypointsList, waypointsSeparator, wrapper);
    }
    // getResourceName turns the int into a name such as "com.ixtelor.digitoll:id/txtLpn",
    // giving "Missing required view with ID: com.ixtelor.digitoll:id/txtLpn".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view stops binding here with an unchecked exception, and no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
