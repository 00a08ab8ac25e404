/*
 * Replaces an action bar's text title and subtitle with a full-width logo image. The image view is
 * built from the given context and installed as the bar's custom view.
 */
package com.ixtelor.digitoll.services.api;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;

import com.ixtelor.digitoll.R;

public class ActionBarService {
    public void setActionBar(ActionBar actionBar,Context context) {
        actionBar.setTitle(null);
        actionBar.setSubtitle(null);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.ic_digitolllogo2);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
        actionBar.setCustomView(imageView, params);
        // Without enabling custom display, the view set above would not be shown.
        actionBar.setDisplayShowCustomEnabled(true);
    }

}
