package app.status.core.util.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.elrelin.status.saver.R;

/**
 * Asks to confirm deleting the saved copy of a status.
 */
public class ConfirmDialog {
    public interface OnConfirmListener {
        void onConfirm();
    }

    private final AlertDialog.Builder builder;
    private OnConfirmListener listener;

    public ConfirmDialog(Context context) {
        builder = new AlertDialog.Builder(context)
                .setMessage(R.string.confirm_delete)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.delete, (dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                });
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public void show() {
        builder.show();
    }
}
