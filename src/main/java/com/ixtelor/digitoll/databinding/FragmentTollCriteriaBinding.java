/*
 * Binds the views of the toll-criteria layout to typed fields, so callers reach each radio group,
 * radio button, input field, info icon, button and the address list without doing their own
 * lookups. Either inflate method inflates the layout, optionally adds it to a parent, and hands
 * the root to bind. Bind looks up every required child by resource ID in a fixed order and builds
 * the object through the private constructor. If a child is missing, bind stops at the first gap
 * and throws a NullPointerException naming that ID, so a returned instance never holds a null
 * view.
 */
package com.ixtelor.digitoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtelor.digitoll.R;

/**
 * Instances are immutable view holders: every field is final and set once by the constructor, so
 * one instance stays tied to the single view tree it was bound from, and a new inflation needs a
 * new instance.
 */
public final class FragmentTollCriteriaBinding implements ViewBinding {
/**
 * The view passed to bind and returned by getRoot; it is the same object as nestedScrollView,
 * since bind casts the root once and passes it for both.
 */
@NonNull
private final androidx.core.widget.NestedScrollView rootView;

@NonNull
public final android.widget.RadioButton rbMore12;

@NonNull
public final android.widget.RadioButton rbShortest;

@NonNull
public final androidx.recyclerview.widget.RecyclerView recAddresses;

@NonNull
public final android.widget.RadioGroup routeTypeRadioGroup;

@NonNull
public final android.widget.Button btnAxles2Plus;

@NonNull
public final android.widget.EditText txtTime;

@NonNull
public final android.widget.RadioGroup axlesRadioGroup;

@NonNull
public final android.widget.RadioGroup vehicleCategoryRadioGroup;

@NonNull
public final android.widget.RadioButton rbBorder;

@NonNull
public final android.widget.RadioButton rbAxles4;

@NonNull
public final android.widget.RadioGroup grossWeightRadioGroup;

@NonNull
public final android.widget.EditText txtDate;

@NonNull
public final android.widget.ImageView imgEuroEmissionInfo;

@NonNull
public final android.widget.ImageView imgWaypointsInfo;

@NonNull
public final android.widget.Button btnSend;

@NonNull
public final android.widget.ImageView imgTravelDateInfo;

@NonNull
public final android.widget.ImageView imgVehicleCategoryInfo;

@NonNull
public final android.widget.RadioButton rbBus;

@NonNull
public final android.widget.ImageView imgAxlesInfo;

@NonNull
public final android.widget.RadioButton rbAxles2;

@NonNull
public final android.widget.RadioButton rbEmission6Plus;

/**
 * Declared as an AutoCompleteTextView, so the view under txtSearchAddress in the layout must be
 * that class or a subclass, otherwise the implicit cast in bind throws ClassCastException.
 */
@NonNull
public final android.widget.AutoCompleteTextView txtSearchAddress;

@NonNull
public final android.widget.RadioButton rbEmissionEev;

@NonNull
public final android.widget.RadioButton rbAxles3;

/**
 * Uses the app's own RelativeRadioGroup type rather than android.widget.RadioGroup, so bind casts
 * the found view to that class and fails with ClassCastException if the layout declares another
 * type under this ID.
 */
@NonNull
public final com.ixtelor.digitoll.ui.custom.RelativeRadioGroup emissionRadioGroup;

@NonNull
public final android.widget.RadioButton rbHgv;

@NonNull
public final android.widget.RadioButton rbEmission2;

@NonNull
public final android.widget.RadioButton rbAxles5Plus;

@NonNull
public final android.widget.RadioButton rbCity;

@NonNull
public final android.widget.RadioButton rbEmission5;

@NonNull
public final android.widget.RadioButton rbFastest;

@NonNull
public final android.widget.ImageView imgGrossWeightInfo;

@NonNull
public final android.widget.RadioGroup locationRadioGroup;

@NonNull
public final android.widget.ImageView imgRouteInfo;

@NonNull
public final android.widget.RadioButton rbEmission1;

@NonNull
public final android.widget.RadioButton rbEmission4;

@NonNull
public final android.widget.RadioButton rbLess12;

/**
 * Public alias of the private rootView: both fields point at the same NestedScrollView, so
 * scrolling or measuring through either acts on the same view.
 */
@NonNull
public final androidx.core.widget.NestedScrollView nestedScrollView;

@NonNull
public final android.widget.RadioButton rbEmission0;

@NonNull
public final android.widget.RadioButton rbEmission3;

private FragmentTollCriteriaBinding(@NonNull
        androidx.core.widget.NestedScrollView rootView,
        @NonNull
        android.widget.RadioButton rbMore12,
        @NonNull
        android.widget.RadioButton rbShortest,
        @NonNull
        androidx.recyclerview.widget.RecyclerView recAddresses,
        @NonNull
        android.widget.RadioGroup routeTypeRadioGroup,
        @NonNull
        android.widget.Button btnAxles2Plus,
        @NonNull
        android.widget.EditText txtTime,
        @NonNull
        android.widget.RadioGroup axlesRadioGroup,
        @NonNull
        android.widget.RadioGroup vehicleCategoryRadioGroup,
        @NonNull
        android.widget.RadioButton rbBorder,
        @NonNull
        android.widget.RadioButton rbAxles4,
        @NonNull
        android.widget.RadioGroup grossWeightRadioGroup,
        @NonNull
        android.widget.EditText txtDate,
        @NonNull
        android.widget.ImageView imgEuroEmissionInfo,
        @NonNull
        android.widget.ImageView imgWaypointsInfo,
        @NonNull
        android.widget.Button btnSend,
        @NonNull
        android.widget.ImageView imgTravelDateInfo,
        @NonNull
        android.widget.ImageView imgVehicleCategoryInfo,
        @NonNull
        android.widget.RadioButton rbBus,
        @NonNull
        android.widget.ImageView imgAxlesInfo,
        @NonNull
        android.widget.RadioButton rbAxles2,
        @NonNull
        android.widget.RadioButton rbEmission6Plus,
        @NonNull
        android.widget.AutoCompleteTextView txtSearchAddress,
        @NonNull
        android.widget.RadioButton rbEmissionEev,
        @NonNull
        android.widget.RadioButton rbAxles3,
        @NonNull
        com.ixtelor.digitoll.ui.custom.RelativeRadioGroup emissionRadioGroup,
        @NonNull
        android.widget.RadioButton rbHgv,
        @NonNull
        android.widget.RadioButton rbEmission2,
        @NonNull
        android.widget.RadioButton rbAxles5Plus,
        @NonNull
        android.widget.RadioButton rbCity,
        @NonNull
        android.widget.RadioButton rbEmission5,
        @NonNull
        android.widget.RadioButton rbFastest,
        @NonNull
        android.widget.ImageView imgGrossWeightInfo,
        @NonNull
        android.widget.RadioGroup locationRadioGroup,
        @NonNull
        android.widget.ImageView imgRouteInfo,
        @NonNull
        android.widget.RadioButton rbEmission1,
        @NonNull
        android.widget.RadioButton rbEmission4,
        @NonNull
        android.widget.RadioButton rbLess12,
        @NonNull
        androidx.core.widget.NestedScrollView nestedScrollView,
        @NonNull
        android.widget.RadioButton rbEmission0,
        @NonNull
        android.widget.RadioButton rbEmission3) {
    // Plain assignments with no checks; the parameter order differs from bind's lookup order, so a
    // new view must be added at matching positions in the fields, the parameters and the
    // constructor call in bind.
    this.rootView = rootView;
    this.rbMore12 = rbMore12;
    this.rbShortest = rbShortest;
    this.recAddresses = recAddresses;
    this.routeTypeRadioGroup = routeTypeRadioGroup;
    this.btnAxles2Plus = btnAxles2Plus;
    this.txtTime = txtTime;
    this.axlesRadioGroup = axlesRadioGroup;
    this.vehicleCategoryRadioGroup = vehicleCategoryRadioGroup;
    this.rbBorder = rbBorder;
    this.rbAxles4 = rbAxles4;
    this.grossWeightRadioGroup = grossWeightRadioGroup;
    this.txtDate = txtDate;
    this.imgEuroEmissionInfo = imgEuroEmissionInfo;
    this.imgWaypointsInfo = imgWaypointsInfo;
    this.btnSend = btnSend;
    this.imgTravelDateInfo = imgTravelDateInfo;
    this.imgVehicleCategoryInfo = imgVehicleCategoryInfo;
    this.rbBus = rbBus;
    this.imgAxlesInfo = imgAxlesInfo;
    this.rbAxles2 = rbAxles2;
    this.rbEmission6Plus = rbEmission6Plus;
    this.txtSearchAddress = txtSearchAddress;
    this.rbEmissionEev = rbEmissionEev;
    this.rbAxles3 = rbAxles3;
    this.emissionRadioGroup = emissionRadioGroup;
    this.rbHgv = rbHgv;
    this.rbEmission2 = rbEmission2;
    this.rbAxles5Plus = rbAxles5Plus;
    this.rbCity = rbCity;
    this.rbEmission5 = rbEmission5;
    this.rbFastest = rbFastest;
    this.imgGrossWeightInfo = imgGrossWeightInfo;
    this.locationRadioGroup = locationRadioGroup;
    this.imgRouteInfo = imgRouteInfo;
    this.rbEmission1 = rbEmission1;
    this.rbEmission4 = rbEmission4;
    this.rbLess12 = rbLess12;
    this.nestedScrollView = nestedScrollView;
    this.rbEmission0 = rbEmission0;
    this.rbEmission3 = rbEmission3;
}

/**
 * Satisfies ViewBinding with the covariant NestedScrollView return type, so callers get the scroll
 * view without a cast.
 */
@Override
@NonNull
public androidx.core.widget.NestedScrollView getRoot() {
    return rootView;
}

/**
 * Form with no parent: layout attributes that depend on a parent are not turned into layout params
 * and nothing is attached, so the caller must add getRoot() to a container itself.
 */
@NonNull
public static FragmentTollCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * Inflates, optionally attaches, then binds; when attachToParent is true, bind runs on a tree that
 * is already inside parent.
 */
@NonNull
public static FragmentTollCriteriaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params from the parent's
    // type, and makes inflate return the layout's own root instead of parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_toll_criteria, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must be non-null
    // or addView throws a NullPointerException.
    if (attachToParent) {
        parent.addView(root);
    }
    // If bind throws here for a missing view, root has already been added to parent and stays
    // there, since nothing removes it.
    return bind(root);
}

/**
 * Finds each required child below rootView with ViewBindings.findChildViewById, whose generic
 * result is cast to the declared local type, so a view of the wrong class throws
 * ClassCastException instead of being skipped; rootView must itself be a NestedScrollView.
 */
@NonNull
public static FragmentTollCriteriaBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the exception.
    int id;
    // Labeled block used as a forward jump: any null lookup breaks out to the error path after the
    // block, and normal flow cannot fall through because the block ends in a return.
    missingId: {
        // IDs are checked in order of their resource names and only the first missing one is
        // reported: if both btn_send and rb_bus were absent, id would hold btn_send when the break
        // runs, and rb_bus would go unmentioned until btn_send is present.
        id = R.id.axlesRadioGroup;
        android.widget.RadioGroup axlesRadioGroup = ViewBindings.findChildViewById(rootView, id);
        if (axlesRadioGroup == null) {
            break missingId;
        }

        id = R.id.btn_axles_2_plus;
        android.widget.Button btnAxles2Plus = ViewBindings.findChildViewById(rootView, id);
        if (btnAxles2Plus == null) {
            break missingId;
        }

        id = R.id.btn_send;
        android.widget.Button btnSend = ViewBindings.findChildViewById(rootView, id);
        if (btnSend == null) {
            break missingId;
        }

        id = R.id.emissionRadioGroup;
        com.ixtelor.digitoll.ui.custom.RelativeRadioGroup emissionRadioGroup = ViewBindings.findChildViewById(rootView, id);
        if (emissionRadioGroup == null) {
            break missingId;
        }

        id = R.id.grossWeightRadioGroup;
        android.widget.RadioGroup grossWeightRadioGroup = ViewBindings.findChildViewById(rootView, id);
        if (grossWeightRadioGroup == null) {
            break missingId;
        }

        id = R.id.imgAxlesInfo;
        android.widget.ImageView imgAxlesInfo = ViewBindings.findChildViewById(rootView, id);
        if (imgAxlesInfo == null) {
            break missingId;
        }

        id = R.id.imgEuroEmissionInfo;
        android.widget.ImageView imgEuroEmissionInfo = ViewBindings.findChildViewById(rootView, id);
        if (imgEuroEmissionInfo == null) {
            break missingId;
        }

        id = R.id.imgGrossWeightInfo;
        android.widget.ImageView imgGrossWeightInfo = ViewBindings.findChildViewById(rootView, id);
        if (imgGrossWeightInfo == null) {
            break missingId;
        }

        id = R.id.imgRouteInfo;
        android.widget.ImageView imgRouteInfo = ViewBindings.findChildViewById(rootView, id);
        if (imgRouteInfo == null) {
            break missingId;
        }

        id = R.id.imgTravelDateInfo;
        android.widget.ImageView imgTravelDateInfo = ViewBindings.findChildViewById(rootView, id);
        if (imgTravelDateInfo == null) {
            break missingId;
        }

        id = R.id.imgVehicleCategoryInfo;
        android.widget.ImageView imgVehicleCategoryInfo = ViewBindings.findChildViewById(rootView, id);
        if (imgVehicleCategoryInfo == null) {
            break missingId;
        }

        id = R.id.imgWaypointsInfo;
        android.widget.ImageView imgWaypointsInfo = ViewBindings.findChildViewById(rootView, id);
        if (imgWaypointsInfo == null) {
            break missingId;
        }

        id = R.id.locationRadioGroup;
        android.widget.RadioGroup locationRadioGroup = ViewBindings.findChildViewById(rootView, id);
        if (locationRadioGroup == null) {
            break missingId;
        }

        // The root is cast rather than looked up, and only after thirteen lookups: if the root is
        // not a NestedScrollView, the ClassCastException is thrown here, before any later missing
        // ID such as rb_axles_2 is detected.
        androidx.core.widget.NestedScrollView nestedScrollView = (androidx.core.widget.NestedScrollView) rootView;

        id = R.id.rb_axles_2;
        android.widget.RadioButton rbAxles2 = ViewBindings.findChildViewById(rootView, id);
        if (rbAxles2 == null) {
            break missingId;
        }

        id = R.id.rb_axles_3;
        android.widget.RadioButton rbAxles3 = ViewBindings.findChildViewById(rootView, id);
        if (rbAxles3 == null) {
            break missingId;
        }

        id = R.id.rb_axles_4;
        android.widget.RadioButton rbAxles4 = ViewBindings.findChildViewById(rootView, id);
        if (rbAxles4 == null) {
            break missingId;
        }

        id = R.id.rb_axles_5_plus;
        android.widget.RadioButton rbAxles5Plus = ViewBindings.findChildViewById(rootView, id);
        if (rbAxles5Plus == null) {
            break missingId;
        }

        id = R.id.rb_border;
        android.widget.RadioButton rbBorder = ViewBindings.findChildViewById(rootView, id);
        if (rbBorder == null) {
            break missingId;
        }

        id = R.id.rb_bus;
        android.widget.RadioButton rbBus = ViewBindings.findChildViewById(rootView, id);
        if (rbBus == null) {
            break missingId;
        }

        id = R.id.rb_city;
        android.widget.RadioButton rbCity = ViewBindings.findChildViewById(rootView, id);
        if (rbCity == null) {
            break missingId;
        }

        // The eight emission buttons, rb_emission_0 through rb_emission_6_plus plus
        // rb_emission_eev, are each required on their own; missing any one fails bind even though
        // emissionRadioGroup was found.
        id = R.id.rb_emission_0;
        android.widget.RadioButton rbEmission0 = ViewBindings.findChildViewById(rootView, id);
        if (rbEmission0 == null) {
            break missingId;
        }

        id = R.id.rb_emission_1;
        android.widget.RadioButton rbEmission1 = ViewBindings.findChildViewById(rootView, id);
        if (rbEmission1 == null) {
            break missingId;
        }

        id = R.id.rb_emission_2;
        android.widget.RadioButton rbEmission2 = ViewBindings.findChildViewById(rootView, id);
        if (rbEmission2 == null) {
            break missingId;
        }

        id = R.id.rb_emission_3;
        android.widget.RadioButton rbEmission3 = ViewBindings.findChildViewById(rootView, id);
        if (rbEmission3 == null) {
            break missingId;
        }

        id = R.id.rb_emission_4;
        android.widget.RadioButton rbEmission4 = ViewBindings.findChildViewById(rootView, id);
        if (rbEmission4 == null) {
            break missingId;
        }

        id = R.id.rb_emission_5;
        android.widget.RadioButton rbEmission5 = ViewBindings.findChildViewById(rootView, id);
        if (rbEmission5 == null) {
            break missingId;
        }

        id = R.id.rb_emission_6_plus;
        android.widget.RadioButton rbEmission6Plus = ViewBindings.findChildViewById(rootView, id);
        if (rbEmission6Plus == null) {
            break missingId;
        }

        id = R.id.rb_emission_eev;
        android.widget.RadioButton rbEmissionEev = ViewBindings.findChildViewById(rootView, id);
        if (rbEmissionEev == null) {
            break missingId;
        }

        id = R.id.rb_fastest;
        android.widget.RadioButton rbFastest = ViewBindings.findChildViewById(rootView, id);
        if (rbFastest == null) {
            break missingId;
        }

        id = R.id.rb_hgv;
        android.widget.RadioButton rbHgv = ViewBindings.findChildViewById(rootView, id);
        if (rbHgv == null) {
            break missingId;
        }

        id = R.id.rb_less_12;
        android.widget.RadioButton rbLess12 = ViewBindings.findChildViewById(rootView, id);
        if (rbLess12 == null) {
            break missingId;
        }

        id = R.id.rb_more_12;
        android.widget.RadioButton rbMore12 = ViewBindings.findChildViewById(rootView, id);
        if (rbMore12 == null) {
            break missingId;
        }

        id = R.id.rb_shortest;
        android.widget.RadioButton rbShortest = ViewBindings.findChildViewById(rootView, id);
        if (rbShortest == null) {
            break missingId;
        }

        // Bind sets no adapter or layout manager on the list; it is passed on exactly as inflated.
        id = R.id.recAddresses;
        androidx.recyclerview.widget.RecyclerView recAddresses = ViewBindings.findChildViewById(rootView, id);
        if (recAddresses == null) {
            break missingId;
        }

        id = R.id.routeTypeRadioGroup;
        android.widget.RadioGroup routeTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
        if (routeTypeRadioGroup == null) {
            break missingId;
        }

        id = R.id.txt_date;
        android.widget.EditText txtDate = ViewBindings.findChildViewById(rootView, id);
        if (txtDate == null) {
            break missingId;
        }

        id = R.id.txtSearchAddress;
        android.widget.AutoCompleteTextView txtSearchAddress = ViewBindings.findChildViewById(rootView, id);
        if (txtSearchAddress == null) {
            break missingId;
        }

        id = R.id.txt_time;
        android.widget.EditText txtTime = ViewBindings.findChildViewById(rootView, id);
        if (txtTime == null) {
            break missingId;
        }

        // Last lookup; reaching the return below means all thirty-nine looked-up children were
        // found.
        id = R.id.vehicleCategoryRadioGroup;
        android.widget.RadioGroup vehicleCategoryRadioGroup = ViewBindings.findChildViewById(rootView, id);
        if (vehicleCategoryRadioGroup == null) {
            break missingId;
        }

        // The cast root is passed twice, as rootView and as nestedScrollView, which is why those
        // two fields always hold the same object.
        return new FragmentTollCriteriaBinding(nestedScrollView, rbMore12,
                rbShortest, recAddresses, routeTypeRadioGroup, btnAxles2Plus, txtTime,
                axlesRadioGroup, vehicleCategoryRadioGroup, rbBorder, rbAxles4,
                grossWeightRadioGroup, txtDate, imgEuroEmissionInfo, imgWaypointsInfo,
                btnSend, imgTravelDateInfo, imgVehicleCategoryInfo, rbBus, imgAxlesInfo,
                rbAxles2, rbEmission6Plus, txtSearchAddress, rbEmissionEev, rbAxles3,
                emissionRadioGroup, rbHgv, rbEmission2, rbAxles5Plus, rbCity, rbEmission5,
                rbFastest, imgGrossWeightInfo, locationRadioGroup, imgRouteInfo, rbEmission1,
                rbEmission4, rbLess12, nestedScrollView, rbEmission0, rbEmission3);
    }
    // Reached only through a break, with id holding the ID that failed; getResourceName turns it
    // into a full name in package:type/entry form, for example ending in id/btn_send.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout mismatch fail at binding time rather than later, when a null
    // field would be dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
