/*
 * Holds typed references to the route-pass preview screen: two buttons, three RecyclerViews, four
 * text views and three separator views under a NestedScrollView root. The inflate overloads build
 * the tree from R.layout.fragment_preview_route_pass and hand its root to bind. bind resolves all
 * twelve children by id in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. On success the private constructor stores the root and children, and callers reach
 * them through the public fields and getRoot.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtelor.digitoll.R;

public final class FragmentPreviewRoutePassBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to NestedScrollView only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnPreviewBack;

  @NonNull
  public final Button btnPreviewNext;

  @NonNull
  public final View criteriaSeparator;

  /**
   * bind only finds the RecyclerViews and sets no adapter on them. Whatever fills these lists must
   * configure them separately.
   */
  @NonNull
  public final RecyclerView recCriteria;

  @NonNull
  public final RecyclerView recResult;

  @NonNull
  public final RecyclerView recWaypoints;

  @NonNull
  public final View resultSeparator;

  @NonNull
  public final TextView txtFreeRoute;

  @NonNull
  public final TextView txtTollTitle;

  @NonNull
  public final TextView txtTravelResult;

  @NonNull
  public final TextView txtWaypoints;

  @NonNull
  public final View waypointsSeparator;

  /**
   * It stores already-resolved views and checks nothing. Non-null fields depend on bind having
   * verified each argument.
   */
  private FragmentPreviewRoutePassBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnPreviewBack, @NonNull Button btnPreviewNext,
      @NonNull View criteriaSeparator, @NonNull RecyclerView recCriteria,
      @NonNull RecyclerView recResult, @NonNull RecyclerView recWaypoints,
      @NonNull View resultSeparator, @NonNull TextView txtFreeRoute,
      @NonNull TextView txtTollTitle, @NonNull TextView txtTravelResult,
      @NonNull TextView txtWaypoints, @NonNull View waypointsSeparator) {
    this.rootView = rootView;
    this.btnPreviewBack = btnPreviewBack;
    this.btnPreviewNext = btnPreviewNext;
    this.criteriaSeparator = criteriaSeparator;
    this.recCriteria = recCriteria;
    this.recResult = recResult;
    this.recWaypoints = recWaypoints;
    this.resultSeparator = resultSeparator;
    this.txtFreeRoute = txtFreeRoute;
    this.txtTollTitle = txtTollTitle;
    this.txtTravelResult = txtTravelResult;
    this.txtWaypoints = txtWaypoints;
    this.waypointsSeparator = waypointsSeparator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewRoutePassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's XML layout parameters unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewRoutePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. The view is added to it on the next lines, and
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_preview_route_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The two button ids are snake_case in the XML while their fields are camelCase. The error
   * message uses the XML form, such as btn_preview_back. Checks stop at the first null, so if
   * btn_preview_next and txtWaypoints are both absent, only btn_preview_next is reported.
   */
  @NonNull
  public static FragmentPreviewRoutePassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, otherwise returns the binding.
    int id;
    missingId: {
      // After a break, id still holds the id of the lookup that failed, which is the value the
      // throw below reports.
      id = R.id.btn_preview_back;
      Button btnPreviewBack = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewBack == null) {
        break missingId;
      }

      id = R.id.btn_preview_next;
      Button btnPreviewNext = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewNext == null) {
        break missingId;
      }

      id = R.id.criteriaSeparator;
      // The separators are declared as plain View, so an element of any class with these ids
      // satisfies the lookup.
      View criteriaSeparator = ViewBindings.findChildViewById(rootView, id);
      if (criteriaSeparator == null) {
        break missingId;
      }

      id = R.id.recCriteria;
      RecyclerView recCriteria = ViewBindings.findChildViewById(rootView, id);
      if (recCriteria == null) {
        break missingId;
      }

      id = R.id.recResult;
      RecyclerView recResult = ViewBindings.findChildViewById(rootView, id);
      if (recResult == null) {
        break missingId;
      }

      id = R.id.recWaypoints;
      RecyclerView recWaypoints = ViewBindings.findChildViewById(rootView, id);
      if (recWaypoints == null) {
        break missingId;
      }

      id = R.id.resultSeparator;
      View resultSeparator = ViewBindings.findChildViewById(rootView, id);
      if (resultSeparator == null) {
        break missingId;
      }

      id = R.id.txtFreeRoute;
      TextView txtFreeRoute = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeRoute == null) {
        break missingId;
      }

      id = R.id.txtTollTitle;
      TextView txtTollTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTollTitle == null) {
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

      id = R.id.waypointsSeparator;
      View waypointsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (waypointsSeparator == null) {
        break missingId;
      }

      // The root cast comes last. A root of the wrong class with a missing child therefore reports
      // the missing id, not a ClassCastException.
      return new FragmentPreviewRoutePassBinding((NestedScrollView) rootView, btnPreviewBack,
          btnPreviewNext, criteriaSeparator, recCriteria, recResult, recWaypoints, resultSeparator,
          txtFreeRoute, txtTollTitle, txtTravelResult, txtWaypoints, waypointsSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying the resource name, not as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
