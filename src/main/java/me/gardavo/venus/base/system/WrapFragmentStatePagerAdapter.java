package me.gardavo.venus.base.system;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * A FragmentStatePagerAdapter whose page switch, when it comes after the page saved its state, is dropped with a
 * warning instead of crashing the app.
 */
public abstract class WrapFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    public WrapFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public WrapFragmentStatePagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        try {
            super.finishUpdate(container);
        } catch (IllegalStateException e) {
            Log.w("WrapFragmentStatePagerAdapter", "page switch after the state was saved", e);
        }
    }

    private Fragment currentFragment;

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        currentFragment = object instanceof Fragment ? (Fragment) object : null;
    }

    /** The page the pager shows now, or null before the first page is set. */
    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
