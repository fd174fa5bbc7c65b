/*
 * Builds its column in code: the pro state text is child 0, and the monthly and yearly buttons are
 * children 1 and 2.
 */
package com.elrelin.statussaver.ui.subscribe;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elrelin.status.saver.R;
import com.thmobile.billing.Billing;

// Shows whether the user is pro and offers the two subscriptions; a purchase returns RESULT_OK.
public class SubscribeActivity extends AppCompatActivity {
    private LinearLayout layout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView state = new TextView(this);
        // is_pro_key defaults to false, so a caller that omits it sees the inactive text.
        state.setText(getIntent().getBooleanExtra("is_pro_key", false) ? R.string.pro_active : R.string.pro_inactive);
        layout.addView(state);
        addProductButton("pro_monthly", R.string.pro_monthly);
        addProductButton("pro_yearly", R.string.pro_yearly);
        setContentView(layout);
    }

    private void addProductButton(String productId, int label) {
        Button button = new Button(this);
        button.setText(label);
        // Each button captures its own product id, so one buy method serves both.
        button.setOnClickListener(v -> buy(productId));
        layout.addView(button);
    }

    private void buy(String productId) {
        // When purchase returns true, the screen ends with RESULT_OK. When it returns false, the
        // screen stays open with a toast, so another product can be tried.
        if (Billing.INSTANCE.getInstance().purchase(this, productId)) {
            setResult(RESULT_OK);
            finish();
        } else {
            Toast.makeText(this, R.string.purchase_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
