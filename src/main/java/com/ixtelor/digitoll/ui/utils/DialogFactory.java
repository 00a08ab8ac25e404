/*
 * Static helpers build AlertDialog and ProgressDialog instances without showing them, so callers
 * call show themselves. Each overload that takes int resource ids resolves them with
 * context.getString. It then delegates to the String overload with the same shape, so both
 * variants look and behave alike. Error dialogs share a fixed error title and a single OK button
 * that only dismisses.
 */
package com.ixtelor.digitoll.ui.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ixtelor.digitoll.R;

public final class DialogFactory {

    /**
     * Returns the builder unbuilt so the caller can add buttons or other options before calling
     * create.
     */
    public static AlertDialog.Builder createSimpleDialogBuilder(Context context, String title, String message) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message);
    }

    /**
     * OK sits in the neutral slot with a null listener, so tapping it just dismisses the dialog.
     */
    public static Dialog createSimpleOkDialog(Context context, String title, String message) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton(R.string.dialog_action_ok, null)
                .create();
    }

    /**
     * Two-button variant that stays cancelable, so back or an outside tap can close it without
     * calling either listener.
     */
    public static Dialog createDialog(Context context, String title, String message, String positiveButtonTitle, DialogInterface.OnClickListener positiveListener, String negativeButtonTitle, DialogInterface.OnClickListener negativeListener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonTitle, positiveListener)
                .setNegativeButton(negativeButtonTitle, negativeListener)
                .create();
    }

    /**
     * Single-button variant made non-cancelable, so only the positive button closes it.
     */
    public static Dialog createDialog(Context context, String title, String message, String positiveButtonTitle, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonTitle, listener)
                .setCancelable(false)
                .create();
    }
    //Dialogs with String resources
    public static Dialog createDialog(Context context, int titleRes, int messageRes, int positiveButtonTitle, DialogInterface.OnClickListener listener) {
        // Resolves the three resource ids and delegates to the single-button String overload,
        // inheriting its non-cancelable behaviour.
        return createDialog(context, context.getString(titleRes),
                context.getString(messageRes),
                context.getString(positiveButtonTitle), listener);
    }

    public static Dialog createDialog(Context context, int titleRes, int messageRes,
                                      int positiveButtonTitle, DialogInterface.OnClickListener listener,
                                      int negativeButtonTitle, DialogInterface.OnClickListener negativeBtnListener) {
        // Delegates to the two-button String overload, so this dialog remains cancelable.
        return createDialog(context, context.getString(titleRes),
                context.getString(messageRes), context.getString(positiveButtonTitle), listener,
                context.getString(negativeButtonTitle), negativeBtnListener);
    }

    public static Dialog createSimpleOkDialog(Context context, int titleRes, int messageRes) {
        return createSimpleOkDialog(context, context.getString(titleRes), context.getString(messageRes));
    }
    //Dialogs with String resources

    //Generic error dialog
    public static Dialog createGenericErrorDialog(Context context, String message) {
        // The title always comes from the shared error-title resource; only the message varies.
        return new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.dialog_error_title))
                .setMessage(message)
                .setNeutralButton(R.string.dialog_action_ok, null)
                .create();
    }

    public static Dialog createGenericErrorDialog(Context context, int messageRes) {
        return createGenericErrorDialog(context, context.getString(messageRes));
    }
    //Generic error dialog

    //Progress dialogs
    public static ProgressDialog createProgressDialog(Context context, String message) {
        // Returned unshown; the caller owns showing and dismissing it.
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        return dialog;
    }

    public static ProgressDialog createProgressDialog(Context context, int messageRes) {
        return createProgressDialog(context, context.getString(messageRes));
    }
    //Progress dialogs
}
