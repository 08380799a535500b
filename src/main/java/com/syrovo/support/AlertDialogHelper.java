/*
 * Wraps AlertDialog.Builder in a fluent helper: create makes the builder from a context, every
 * setter forwards to it and returns the same helper so calls chain, and show builds and displays
 * the dialog.
 */
package com.syrovo.support;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

@SuppressWarnings("unused")
public class AlertDialogHelper {

    private AlertDialog.Builder dialogBuilder;

    /**
     * Private, so instances come only from create.
     */
    private AlertDialogHelper(Context context) {
        dialogBuilder = new AlertDialog.Builder(context);
    }

    public static AlertDialogHelper create(Context context){
        return new AlertDialogHelper(context);
    }

    public AlertDialogHelper title(String title){
        dialogBuilder.setTitle(title);
        return this;
    }

    public AlertDialogHelper customView(View view){
        dialogBuilder.setView(view);
        return this;
    }

    public AlertDialogHelper message(String message){
        dialogBuilder.setMessage(message);
        return this;
    }

    /**
     * A null listener is allowed; the button then just dismisses the dialog.
     */
    public AlertDialogHelper positiveButton(String message, DialogInterface.OnClickListener listener){
        dialogBuilder.setPositiveButton(message, listener);
        return this;
    }

    public AlertDialogHelper negativeButton(String message, DialogInterface.OnClickListener listener){
        dialogBuilder.setNegativeButton(message, listener);
        return this;
    }

    public AlertDialogHelper neutralButton(String message, DialogInterface.OnClickListener listener){
        dialogBuilder.setNeutralButton(message, listener);
        return this;
    }

    /**
     * With false, pressing Back does not close the dialog.
     */
    public AlertDialogHelper cancelable(boolean cancelable){
        dialogBuilder.setCancelable(cancelable);
        return this;
    }

    /**
     * Builder.show creates a new dialog on each call, so calling it twice shows two dialogs.
     */
    public void show(){
        dialogBuilder.show();
    }
}
