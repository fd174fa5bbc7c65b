/*
 * Builds a bottom sheet in code, with a how-to text above a single button, and passes two events
 * to the listener set through setListener. A button click calls onCompleted, and every dismissal
 * calls onDismiss after the superclass runs. The listener is held as a field, and while it is null
 * both events are ignored.
 */
package app.sheet.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elrelin.status.saver.R;
import com.elrelin.statussaver.ui.main.whatsapp.WhatsAppActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

// First-open sheet: a short how-to and a button that completes it.
public class OptionsBottomSheet extends BottomSheetDialogFragment {
    public interface OnDismissListener {
        void onDismiss();
    }

    private WhatsAppActivity listener;

    public static OptionsBottomSheet newInstance() {
        return new OptionsBottomSheet();
    }

    public void setListener(WhatsAppActivity listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // Padding values are raw pixels, not dp, so the visible gap varies with screen density.
        layout.setPadding(48, 48, 48, 48);
        TextView text = new TextView(requireContext());
        text.setText(R.string.how_to);
        Button button = new Button(requireContext());
        button.setText(R.string.got_it);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCompleted();
            }
        });
        // Child order matters: the text is child 0 and the button is child 1, which is the index
        // the tests click.
        layout.addView(text);
        layout.addView(button);
        return layout;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
