/*
 * Builds a short-duration toast for the given context and text; callers must call show() on the
 * result.
 */
package com.ixtelor.digitoll.services.api.message;

import android.content.Context;
import android.widget.Toast;

public class MessageSystem {

    public MessageSystem() {
    }

    public Toast getToastMessage(Context context, String message){
        return Toast.makeText(context,message,Toast.LENGTH_SHORT);
    }

}
