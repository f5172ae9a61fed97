package me.venus.module.chat.helper;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import org.libpag.PAGFile;
import org.libpag.PAGView;

/** Plays a PAG animation of the app's assets once over a container, then takes it away. */
public class PagAnimHelper {
    /** How long an animation stays, in milliseconds. */
    private static final long PLAY_MS = 3000L;

    private final ViewGroup container;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PAGView pagView;

    public PagAnimHelper(ViewGroup container) {
        this.container = container;
    }

    /** Plays the asset at path (e.g. "pag/exchange_answer_same.pag"); one still playing is replaced. */
    public void play(String path) {
        if (container == null) {
            return;
        }
        release();
        pagView = new PAGView(container.getContext());
        pagView.setComposition(PAGFile.Load(container.getContext().getAssets(), path));
        pagView.setRepeatCount(1);
        container.addView(pagView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pagView.play();
        handler.postDelayed(this::release, PLAY_MS);
    }

    /** Takes the animation off the container. */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        if (pagView != null) {
            container.removeView(pagView);
            pagView = null;
        }
    }
}
