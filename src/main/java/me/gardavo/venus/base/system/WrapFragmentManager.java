package me.gardavo.venus.base.system;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * A page's fragment manager, handed to the pager adapters and tab switches in its place: every
 * call goes to the wrapped manager, and a switch made after the page saved its state is still
 * applied (allowing state loss) instead of throwing.
 */
public class WrapFragmentManager extends FragmentManager {

    private final FragmentManager manager;

    public WrapFragmentManager(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentManager getManager() {
        return manager;
    }

    /**
     * Shows this fragment in the container (adding it the first time) and hides the others there.
     */
    public static void replaceFragment(WrapFragmentManager fm, Fragment fragment, int containerId) {
        replace(fm, fragment, containerId);
    }

    /**
     * Shows this fragment in the container as replace does, adding it under its class name as tag, so
     * a page can find it again with findFragmentByTag(fragmentClass.getName()).
     */
    public static void showFragment(WrapFragmentManager fm, Fragment fragment, int containerId) {
        fm.showFragment(fragment, containerId);
    }

    public void showFragment(Fragment fragment, int containerId) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment other : manager.getFragments()) {
            if (other != fragment && other.getId() == containerId && !other.isHidden()) {
                transaction.hide(other);
            }
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment, fragment.getClass().getName());
        }
        transaction.commitAllowingStateLoss();
    }

    public static void replace(WrapFragmentManager fm, Fragment fragment, int containerId) {
        FragmentManager manager = fm.manager;
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment other : manager.getFragments()) {
            if (other != fragment && other.getId() == containerId && !other.isHidden()) {
                transaction.hide(other);
            }
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    @NonNull
    @Override
    public FragmentTransaction beginTransaction() {
        return manager.beginTransaction();
    }

    @Override
    public boolean executePendingTransactions() {
        return manager.executePendingTransactions();
    }

    @Override
    public Fragment findFragmentById(int id) {
        return manager.findFragmentById(id);
    }

    @Override
    public Fragment findFragmentByTag(String tag) {
        return manager.findFragmentByTag(tag);
    }

    @NonNull
    @Override
    public List<Fragment> getFragments() {
        return manager.getFragments();
    }

    @Override
    public void putFragment(@NonNull Bundle bundle, @NonNull String key, @NonNull Fragment fragment) {
        manager.putFragment(bundle, key, fragment);
    }

    @Override
    public Fragment getFragment(@NonNull Bundle bundle, @NonNull String key) {
        return manager.getFragment(bundle, key);
    }

    @Override
    public Fragment.SavedState saveFragmentInstanceState(@NonNull Fragment fragment) {
        return manager.saveFragmentInstanceState(fragment);
    }

    @Override
    public boolean isDestroyed() {
        return manager.isDestroyed();
    }

    @Override
    public boolean isStateSaved() {
        return manager.isStateSaved();
    }

    @Override
    public void popBackStack() {
        manager.popBackStack();
    }
}
