/*
 * Shows a two-tab pager of status images and videos. onCreateView inflates the binding, gives the
 * ViewPager a StatusPagerAdapter built on the child fragment manager, and links the TabLayout,
 * which takes its tab labels from getPageTitle.
 */
package com.elrelin.statussaver.ui.main.whatsapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.status.core.base.BaseFragment;
import app.status.core.databinding.FragmentWhatsAppBinding;
import app.status.core.ui.main.whatsapp.image.ImageFragment;
import app.status.core.ui.main.whatsapp.video.VideoFragment;

import com.elrelin.status.saver.R;

/**
 * Fragment show list image/video.
 */
public class WhatsAppFragment extends BaseFragment {
    private FragmentWhatsAppBinding binding;

    public static WhatsAppFragment newInstance() {
        return new WhatsAppFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWhatsAppBinding.inflate(inflater, container, false);
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        binding.viewPager.setAdapter(new StatusPagerAdapter(this.getChildFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        return binding.getRoot();
    }

    /**
     * An inner class, so getPageTitle can call the enclosing fragment's getContext.
     */
    public class StatusPagerAdapter extends FragmentPagerAdapter {

        public StatusPagerAdapter(@NonNull FragmentManager fm) {
            // Only the visible page reaches RESUMED; the other page is held at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // While the fragment is detached the context is null, so the title falls back to the
            // superclass value, which is null.
            if (getContext() != null) {
                if (position == 0) {
                    return getContext().getResources().getString(R.string.images_title);
                }
                if (position == 1) {
                    return getContext().getResources().getString(R.string.video_title);
                }
            }
            return super.getPageTitle(position);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The default label shares case 0, so any position other than 1, for example 5, yields
            // an ImageFragment.
            switch (position) {
                case 0:
                default:
                    return new ImageFragment();
                case 1:
                    return new VideoFragment();
            }
        }

        @Override
        public int getCount() {
            // This count must match the positions handled by getItem and getPageTitle, which are 0
            // for images and 1 for videos.
            return 2;
        }
    }


}
