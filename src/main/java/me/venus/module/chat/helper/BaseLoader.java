package me.venus.module.chat.helper;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

/**
 * Loads one piece of a group chat's data (loadData) for a listener; a request made for a page
 * is dropped once the page (lifecycleOwner) ends.
 */
public abstract class BaseLoader<T> {

    public interface Listener<T> {
        /** The data, or null when the load failed. */
        void onLoaded(T data);
    }

    /** The group chat the data is for. */
    protected final String uuid;
    protected final int familyId;
    protected Listener<T> listener;
    protected LifecycleOwner lifecycleOwner;

    /** count: how many items a load asks for, where the loader pages (the family info does not). */
    public BaseLoader(String uuid, int count, int familyId) {
        this.uuid = uuid;
        this.familyId = familyId;
    }

    public void setListener(Listener<T> listener, LifecycleOwner lifecycleOwner) {
        this.listener = listener;
        this.lifecycleOwner = lifecycleOwner;
    }

    public abstract void loadData();

    /** A load ended with no one to hand its data to. */
    protected void notifyEmpty() {
        Log.d("BaseLoader", getClass().getSimpleName() + " of " + uuid + ": loaded with no listener");
    }
}
