package me.gardavo.venus.base.system;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * A FragmentPagerAdapter whose page switch, when it comes after the page saved its state, is dropped with a
 * warning instead of crashing the app.
 */
public abstract class WrapFragmentPagerAdapter extends FragmentPagerAdapter {

    public WrapFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public WrapFragmentPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        try {
            super.finishUpdate(container);
        } catch (IllegalStateException e) {
            Log.w("WrapFragmentPagerAdapter", "page switch after the state was saved", e);
        }
    }
}
