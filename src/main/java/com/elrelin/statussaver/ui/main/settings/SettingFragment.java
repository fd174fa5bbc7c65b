/*
 * Runs the settings screen. When the view is created, it copies saved flags from AppPrefs into
 * three switches, hides the get-pro row for pro users, shows a version label and the storage path,
 * and registers a receiver for STOP_ACTION broadcasts. Row clicks arrive in onClick. For the saver
 * and notify rows, it flips the stored flag, keeps StatusService running while either flag is on,
 * and stops the service once both are off. Share, subscribe and privacy clicks go to the host
 * activity when that activity implements SettingsListener. The rate row opens a store link built
 * from the package name.
 */
package com.elrelin.statussaver.ui.main.settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.status.core.base.BaseFragment;
import com.elrelin.statussaver.databinding.SettingBinding;
import com.elrelin.statussaver.utils.AppPrefs;
import com.elrelin.statussaver.utils.AppShare;
import com.elrelin.statussaver.utils.FileUtils;

import com.elrelin.status.saver.R;
import com.elrelin.statussaver.service.StatusService;

public class SettingFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Action name for the broadcast this fragment listens for; receiving it unchecks the notify
     * and saver switches.
     */
    public static final String STOP_ACTION = "stop_action";
    private SettingBinding binding;
    /**
     * Set in onAttach only when the host implements SettingsListener; otherwise it stays null, and
     * the share, get-pro and privacy rows do nothing.
     */
    private SettingsListener listener;

    
    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    /**
     * Runs from onViewCreated, so binding is already inflated. The get-pro row is only ever hidden
     * here, never shown, so for non-pro users it keeps its layout default.
     */
    private void bindSettings() {
        binding.switchNotify.setChecked(AppPrefs.INSTANCE.isNotifyOn());
        binding.switchSaver.setChecked(AppPrefs.INSTANCE.isSaverOn());
        binding.switchFashionList.setChecked(AppPrefs.INSTANCE.isFashionOn());
        if (AppPrefs.INSTANCE.isProUser()) {
            setGetProVisible(false);
        }

        // Registration is skipped without a context; onDestroy makes the same check before
        // unregistering.
        if (getContext() != null) {
            getContext().registerReceiver(stopReceiver, new IntentFilter(STOP_ACTION));
        }

        // Set version name
        String version = getResources().getString(R.string.title_version_setting) + ": 1.0.7";
        binding.textVersion.setText(version);

        // Set save path
        String path = FileUtils.getStorageDir().getAbsolutePath();
        binding.textPath.setText(path);
    }

    /**
     * Changes only the two switches and does not write AppPrefs, so the stored flags stay as the
     * sender left them.
     */
    private final BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            binding.switchNotify.setChecked(false);
            binding.switchSaver.setChecked(false);
        }
    };

    /**
     * Flips the stored saver flag first, then keeps the service if either flag is still on.
     * Example: saver on and notify off gives state false, notify false, so the service is stopped.
     * With no context the preference still changes, but the service and switch are left as they
     * were.
     */
    private void toggleSaver() {
        boolean state = !AppPrefs.INSTANCE.isSaverOn();
        AppPrefs.INSTANCE.setSaverOn(state);
        if (getContext() == null) {
            return;
        }
        if (state || AppPrefs.INSTANCE.isNotifyOn()) {
            getContext().startService(new Intent(getActivity(), StatusService.class));
        } else {
            getContext().stopService(new Intent(getActivity(), StatusService.class));
        }
        binding.switchSaver.setChecked(AppPrefs.INSTANCE.isSaverOn());
    }

    /**
     * Touches only the switch and the preference; StatusService is not started or stopped here.
     */
    private void toggleFashionList() {
        boolean state = AppPrefs.INSTANCE.isFashionOn();
        binding.switchFashionList.setChecked(!state);
        AppPrefs.INSTANCE.setFashionOn(!state);
    }

    /**
     * Mirrors toggleSaver with the two flags swapped, except that the switch is set from the local
     * state instead of being re-read from AppPrefs.
     */
    private void toggleNotify() {
        boolean state = !AppPrefs.INSTANCE.isNotifyOn();
        AppPrefs.INSTANCE.setNotifyOn(state);
        if (getContext() == null) {
            return;
        }
        if (state || AppPrefs.INSTANCE.isSaverOn()) {
            getContext().startService(new Intent(getActivity(), StatusService.class));
        } else {
            getContext().stopService(new Intent(getActivity(), StatusService.class));
        }
        binding.switchNotify.setChecked(state);
    }

    private void setGetProVisible(boolean visible) {
        if (visible) {
            binding.layoutGetPro.setVisibility(View.VISIBLE);
        } else {
            binding.layoutGetPro.setVisibility(View.GONE);
        }
    }

    /**
     * Called after bindSettings; all seven rows share this fragment as listener and are told apart
     * by view id in onClick.
     */
    public void setClickListeners() {
        binding.layoutPrivacy.setOnClickListener(this);
        binding.layoutGetPro.setOnClickListener(this);
        binding.layoutSaver.setOnClickListener(this);
        binding.layoutFashionList.setOnClickListener(this);
        binding.layoutRate.setOnClickListener(this);
        binding.layoutShare.setOnClickListener(this);
        binding.layoutNotify.setOnClickListener(this);
        // The switches only show the state; the rows take the clicks.
        binding.switchNotify.setClickable(false);
        binding.switchNotify.setEnabled(false);
        binding.switchFashionList.setClickable(false);
        binding.switchFashionList.setEnabled(false);
        binding.switchSaver.setClickable(false);
        binding.switchSaver.setEnabled(false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof SettingsListener) {
            listener = (SettingsListener) context;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Any id not listed falls through with no action.
        switch (v.getId()) {
            case R.id.layout_saver:
                toggleSaver();
                break;
            case R.id.layout_fashionList:
                toggleFashionList();
                break;
            case R.id.layout_notify:
                toggleNotify();
                break;
            case R.id.layout_rate:
                rateApp();
                break;
            case R.id.layout_share:
                if (listener != null) {
                    listener.shareApp();
                }
                break;
            case R.id.layout_get_pro:
                if (listener != null) {
                    listener.openSubscribe();
                }
                break;
            case R.id.layout_privacy:
                if (listener != null) {
                    listener.openPrivacy();
                }
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = SettingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getContext() != null) {
            getContext().unregisterReceiver(stopReceiver);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindSettings();
        setClickListeners();
    }

    /**
     * requireContext throws if the fragment is not attached; the URI is AppShare.STORE_LINK
     * followed directly by the package name.
     */
    public void rateApp() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppShare.STORE_LINK + requireContext().getPackageName())));
    }
}
