/*
 * Plays one animation at a time in the container through a full-size DynamicImageView. The view is
 * torn down when it finishes or fails, when a new load starts, or when the attached owner is
 * destroyed. Every path goes through remove, which clears the field, so repeated calls are
 * harmless.
 */
package me.venus.module.chat.helper;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import me.gardavo.venus.base.view.DynamicImageView;

/** Plays a history animation in a container of the chat: a view that goes once it has played. */
public class HistoryHelper implements ChatHistoryHelper {
    private final ViewGroup container;
    private DynamicImageView view;

    public HistoryHelper(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void attach(LifecycleOwner owner) {
        // Without attach, a playing view is only removed when it finishes, fails or is replaced.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                remove();
            }
        });
    }

    @Override
    public void load(String url) {
        // A null container or an empty url leaves any animation already playing untouched.
        if (container == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Stops the earlier animation, if any, so the container never holds two views.
        remove();
        view = new DynamicImageView(container.getContext());
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setCallbackListener(new DynamicImageView.CallbackListener() {
            @Override
            public void onFinish() {
                remove();
            }

            @Override
            public void onFail() {
                remove();
            }
        });
        view.show(url);
    }

    private void remove() {
        if (view != null) {
            // The view's own playback is destroyed before it is detached, and the field is nulled
            // so a later remove does nothing.
            view.destroy();
            container.removeView(view);
            view = null;
        }
    }
}
