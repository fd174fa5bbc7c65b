/*
 * Inflates the settings list and caches each row, the switch of each row that has one, and two
 * text fields, all as final fields. The rows are the click targets. The saver, notify and fashion
 * rows each pair with a switch that shows the stored flag, while the share, rate, privacy and
 * get-pro rows are plain rows.
 */
package com.elrelin.statussaver.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.elrelin.status.saver.R;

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

    /**
     * findViewById leaves a field null when the layout lacks that id, for instance if a row is
     * removed from the XML.
     */
    private SettingBinding(LinearLayout rootView) {
        this.rootView = rootView;
        layoutSaver = rootView.findViewById(R.id.layout_saver);
        layoutNotify = rootView.findViewById(R.id.layout_notify);
        layoutFashionList = rootView.findViewById(R.id.layout_fashionList);
        layoutShare = rootView.findViewById(R.id.layout_share);
        layoutRate = rootView.findViewById(R.id.layout_rate);
        layoutPrivacy = rootView.findViewById(R.id.layout_privacy);
        layoutGetPro = rootView.findViewById(R.id.layout_get_pro);
        switchSaver = rootView.findViewById(R.id.switch_saver);
        switchNotify = rootView.findViewById(R.id.switch_notify);
        switchFashionList = rootView.findViewById(R.id.switch_fashionList);
        textVersion = rootView.findViewById(R.id.text_version);
        textPath = rootView.findViewById(R.id.text_path);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root, which must be a LinearLayout.
        return new SettingBinding((LinearLayout) inflater.inflate(R.layout.setting, parent, attachToParent));
    }
}
