package com.elrelin.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.elrelin.status.saver.R;

// View binding for setting.xml, as the generator makes it.
public final class SettingBinding {
    private final LinearLayout rootView;
    public final LinearLayout layoutSaver;
    public final LinearLayout layoutNotify;
    public final LinearLayout layoutFashionList;
    public final LinearLayout layoutShare;
    public final LinearLayout layoutRate;
    public final LinearLayout layoutPrivacy;
    public final LinearLayout layoutGetPro;
    public final SwitchCompat switchSaver;
    public final SwitchCompat switchNotify;
    public final SwitchCompat switchFashionList;
    public final TextView textVersion;
    public final TextView textPath;

    private SettingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.layoutSaver = rootView.findViewById(R.id.layout_saver);
        this.layoutNotify = rootView.findViewById(R.id.layout_notify);
        this.layoutFashionList = rootView.findViewById(R.id.layout_fashionList);
        this.layoutShare = rootView.findViewById(R.id.layout_share);
        this.layoutRate = rootView.findViewById(R.id.layout_rate);
        this.layoutPrivacy = rootView.findViewById(R.id.layout_privacy);
        this.layoutGetPro = rootView.findViewById(R.id.layout_get_pro);
        this.switchSaver = rootView.findViewById(R.id.switch_saver);
        this.switchNotify = rootView.findViewById(R.id.switch_notify);
        this.switchFashionList = rootView.findViewById(R.id.switch_fashionList);
        this.textVersion = rootView.findViewById(R.id.text_version);
        this.textPath = rootView.findViewById(R.id.text_path);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SettingBinding((LinearLayout) inflater.inflate(R.layout.setting, parent, attachToParent));
    }
}
