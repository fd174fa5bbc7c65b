/*
 * Inflates the fragment layout that holds a TabLayout and a ViewPager under a LinearLayout root,
 * and caches both views as final fields.
 */
package app.status.core.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.elrelin.status.saver.R;

public final class FragmentWhatsAppBinding {
    private final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    private FragmentWhatsAppBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewPager = rootView.findViewById(R.id.view_pager);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Unlike the activity bindings, this takes a parent, so the inflated root gets layout params
     * from the container the fragment passes in.
     */
    public static FragmentWhatsAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentWhatsAppBinding((LinearLayout) inflater.inflate(R.layout.fragment_whats_app, parent, attachToParent));
    }
}
