package com.ixtelor.digitoll.services.api.softKeyBoardService;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard for whichever window currently owns input focus in the activity.
 */
public class SoftKeyboardService {

    public void close(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // Flags 0 places no restriction, so the keyboard is hidden whether it was opened
        // explicitly or implicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
