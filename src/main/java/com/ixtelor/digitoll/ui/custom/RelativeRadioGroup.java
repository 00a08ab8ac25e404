/*
 * Walks the inflated child tree once, puts one shared check listener on every RadioButton it finds
 * at any depth, and from then on that listener unchecks all the other buttons and reports the
 * newly checked id to the group's own listener. Buttons are collected only in onFinishInflate, so
 * a button added to the layout later is not part of the group.
 */
package com.ixtelor.digitoll.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A RelativeLayout that acts as a radio group: of the RadioButtons anywhere inside it at most one is
 * checked, and the listener gets the id of the one the user checks.
 */
public class RelativeRadioGroup extends RelativeLayout {

    /**
     * Filled only by collectRadioButtons, in depth-first child order; the child listener walks it
     * to uncheck the other buttons.
     */
    private final List<RadioButton> radioButtons = new ArrayList<>();
    private OnCheckedChangeListener onCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        // Unchecking the other buttons below calls this same listener with false; returning here
        // keeps those calls from looping back or reaching the group listener, so one tap gives one
        // report.
        if (!isChecked) {
            return;
        }
        for (RadioButton radioButton : radioButtons) {
            if (radioButton != button) {
                radioButton.setChecked(false);
            }
        }
        // The group listener is optional; it fires for any change to checked, whether from a tap
        // or from setChecked(true) in code.
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, button.getId());
        }
    };

    public RelativeRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        collectRadioButtons(this);
    }

    private void collectRadioButtons(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof RadioButton) {
                radioButtons.add((RadioButton) child);
                ((RadioButton) child).setOnCheckedChangeListener(childListener);
            } else if (child instanceof ViewGroup) {
                // Recursion lets a button wrapped in a nested layout still join the group.
                collectRadioButtons((ViewGroup) child);
            }
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(RelativeRadioGroup group, int checkedId);
    }
}
