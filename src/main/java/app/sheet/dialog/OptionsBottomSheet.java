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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * First-open sheet: a short how-to and a button that completes it.
 */
public class OptionsBottomSheet extends BottomSheetDialogFragment {
    public interface OnDismissListener {
        void onDismiss();
    }

    private SheetEvents.OnCompleteListener completeListener;
    private OnDismissListener dismissListener;

    public static OptionsBottomSheet newInstance() {
        return new OptionsBottomSheet();
    }

    public <T extends SheetEvents.OnCompleteListener & OnDismissListener> void setListener(T listener) {
        completeListener = listener;
        dismissListener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView text = new TextView(requireContext());
        text.setText(R.string.how_to);
        Button button = new Button(requireContext());
        button.setText(R.string.got_it);
        button.setOnClickListener(v -> {
            if (completeListener != null) {
                completeListener.onCompleted();
            }
        });
        layout.addView(text);
        layout.addView(button);
        return layout;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
