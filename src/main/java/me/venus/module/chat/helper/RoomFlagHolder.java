package me.venus.module.chat.helper;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import me.gardavo.venus.db.model.WELoversUserInfo;

/**
 * The match flag at the top of the chat page: where the user and the friend were matched (the
 * match scene that comes with a change of the match state, kept on the friend's info); hidden
 * while there is none, taken off with the page.
 */
public class RoomFlagHolder implements DefaultLifecycleObserver {

    private final View rootView;
    private TextView flagView;

    public RoomFlagHolder(View rootView) {
        this.rootView = rootView;
    }

    public void bind(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    public void update(Object result, WELoversUserInfo info) {
        if (info != null && result instanceof CharSequence) {
            info.matchScene = result.toString();
        }
        String scene = info != null ? info.matchScene : (result instanceof CharSequence ? result.toString() : null);
        if (flagView == null) {
            if (!(rootView instanceof ViewGroup) || TextUtils.isEmpty(scene)) {
                return;
            }
            flagView = new TextView(rootView.getContext());
            flagView.setGravity(Gravity.CENTER);
            ((ViewGroup) rootView).addView(flagView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
        flagView.setText(scene);
        flagView.setVisibility(TextUtils.isEmpty(scene) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        if (flagView != null && flagView.getParent() instanceof ViewGroup) {
            ((ViewGroup) flagView.getParent()).removeView(flagView);
        }
    }
}
