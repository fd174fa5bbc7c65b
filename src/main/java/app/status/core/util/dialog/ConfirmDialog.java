/*
 * Wraps an AlertDialog builder: cancel just dismisses the dialog, and delete runs the listener
 * given to setOnConfirmListener.
 */
package app.status.core.util.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.elrelin.status.saver.R;

/**
 * Asks to confirm deleting the saved copy of a status.
 */
public class ConfirmDialog {
    private final AlertDialog.Builder builder;

    public ConfirmDialog(Context context) {
        builder = new AlertDialog.Builder(context).setMessage(R.string.confirm_delete).setNegativeButton(android.R.string.cancel, null);
    }

    public void setOnConfirmListener(Runnable listener) {
        // Must be called before show, or the dialog shows only the cancel button.
        builder.setPositiveButton(R.string.delete, (dialog, which) -> listener.run());
    }

    public void show() {
        builder.show();
    }
}
