/*
 * Binds the vehicle-credentials layout to typed fields: text labels, the plate input, the country
 * spinner, the date text, three guidelines and a plain view. The inflate methods inflate the
 * layout, optionally add it to a parent and pass the root to bind. Bind resolves each required
 * child by ID in resource-name order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtelor.digitoll.R;

/**
 * Immutable holder for one inflated tree; unlike the toll-criteria binding, it exposes the root
 * only through getRoot, with no public alias field.
 */
public final class FragmentVehicleCredentialsBinding implements ViewBinding {
/**
 * The ConstraintLayout passed to bind; the cast to this type happens only in the final constructor
 * call, after every lookup has succeeded.
 */
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout rootView;

@NonNull
public final TextView emailInsertTitleTextView;

@NonNull
public final TextView startingDateTitleTextView;

/**
 * Guidelines are looked up like any other view, so removing one from the layout makes bind throw
 * even though it only positions other views.
 */
@NonNull
public final Guideline guideline18;

@NonNull
public final TextView vehicleRegistrationPlateTitleTextView2;

@NonNull
public final Spinner countrySelectSpinner;

@NonNull
public final TextView hintEmailTextView2;

@NonNull
public final EditText vehicleRegistrationPlateInputText;

/**
 * Typed as TextView, not EditText, so any TextView subclass under this ID binds, but only TextView
 * methods are available without a cast.
 */
@NonNull
public final TextView dateEditText;

@NonNull
public final Guideline guideline12;

/**
 * Typed as plain View, so the layout may place any view class under view10 without breaking the
 * cast in bind.
 */
@NonNull
public final View view10;

@NonNull
public final Guideline guideline17;

@NonNull
public final TextView vehicleRegistrationPlateTitleTextView;

/**
 * Called only from bind, once all twelve lookups are non-null.
 */
private FragmentVehicleCredentialsBinding(@NonNull
        androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull
        TextView emailInsertTitleTextView, @NonNull
        TextView startingDateTitleTextView, @NonNull
        Guideline guideline18, @NonNull
        TextView vehicleRegistrationPlateTitleTextView2, @NonNull
        Spinner countrySelectSpinner, @NonNull
        TextView hintEmailTextView2, @NonNull
        EditText vehicleRegistrationPlateInputText, @NonNull
        TextView dateEditText, @NonNull
        Guideline guideline12, @NonNull
        View view10, @NonNull
        Guideline guideline17, @NonNull
        TextView vehicleRegistrationPlateTitleTextView) {
    this.rootView = rootView;
    this.emailInsertTitleTextView = emailInsertTitleTextView;
    this.startingDateTitleTextView = startingDateTitleTextView;
    this.guideline18 = guideline18;
    this.vehicleRegistrationPlateTitleTextView2 = vehicleRegistrationPlateTitleTextView2;
    this.countrySelectSpinner = countrySelectSpinner;
    this.hintEmailTextView2 = hintEmailTextView2;
    this.vehicleRegistrationPlateInputText = vehicleRegistrationPlateInputText;
    this.dateEditText = dateEditText;
    this.guideline12 = guideline12;
    this.view10 = view10;
    this.guideline17 = guideline17;
    this.vehicleRegistrationPlateTitleTextView = vehicleRegistrationPlateTitleTextView;
}

@Override
@NonNull
public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentVehicleCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * Parent supplies layout params during inflation, attachment is done by hand, and parent must be
 * non-null when attachToParent is true.
 */
@NonNull
public static FragmentVehicleCredentialsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vehicle_credentials, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    // A failing bind leaves root already added to parent when attachToParent was true.
    return bind(root);
}

@NonNull
public static FragmentVehicleCredentialsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the error path with id still set to the ID that failed.
    missingId: {
        // Lookups run in resource-name order, so if countrySelectSpinner and view10 were both
        // missing, only countrySelectSpinner would be named.
        id = R.id.countrySelectSpinner;
        Spinner countrySelectSpinner = ViewBindings.findChildViewById(rootView, id);
        if (countrySelectSpinner == null) {
            break missingId;
        }

        id = R.id.dateEditText;
        TextView dateEditText = ViewBindings.findChildViewById(rootView, id);
        if (dateEditText == null) {
            break missingId;
        }

        id = R.id.emailInsertTitleTextView;
        TextView emailInsertTitleTextView = ViewBindings.findChildViewById(rootView, id);
        if (emailInsertTitleTextView == null) {
            break missingId;
        }

        id = R.id.guideline12;
        Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
        if (guideline12 == null) {
            break missingId;
        }

        id = R.id.guideline17;
        Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
        if (guideline17 == null) {
            break missingId;
        }

        id = R.id.guideline18;
        Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
        if (guideline18 == null) {
            break missingId;
        }

        id = R.id.hintEmailTextView2;
        TextView hintEmailTextView2 = ViewBindings.findChildViewById(rootView, id);
        if (hintEmailTextView2 == null) {
            break missingId;
        }

        id = R.id.startingDateTitleTextView;
        TextView startingDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
        if (startingDateTitleTextView == null) {
            break missingId;
        }

        id = R.id.vehicleRegistrationPlateInputText;
        EditText vehicleRegistrationPlateInputText = ViewBindings.findChildViewById(rootView, id);
        if (vehicleRegistrationPlateInputText == null) {
            break missingId;
        }

        id = R.id.vehicleRegistrationPlateTitleTextView;
        TextView vehicleRegistrationPlateTitleTextView = ViewBindings.findChildViewById(rootView, id);
        if (vehicleRegistrationPlateTitleTextView == null) {
            break missingId;
        }

        id = R.id.vehicleRegistrationPlateTitleTextView2;
        TextView vehicleRegistrationPlateTitleTextView2 = ViewBindings.findChildViewById(rootView, id);
        if (vehicleRegistrationPlateTitleTextView2 == null) {
            break missingId;
        }

        id = R.id.view10;
        View view10 = ViewBindings.findChildViewById(rootView, id);
        if (view10 == null) {
            break missingId;
        }

        // The root is cast only here, so a root that is not a ConstraintLayout throws
        // ClassCastException after all children have been found, never ahead of a missing-ID
        // error.
        return new FragmentVehicleCredentialsBinding((ConstraintLayout) rootView, emailInsertTitleTextView,
                startingDateTitleTextView, guideline18, vehicleRegistrationPlateTitleTextView2,
                countrySelectSpinner, hintEmailTextView2, vehicleRegistrationPlateInputText,
                dateEditText, guideline12, view10, guideline17, vehicleRegistrationPlateTitleTextView);
    }
    // Resolves the failed ID to its full resource name for the message, so the exception names the
    // view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
