package me.gardavo.venus.base.view;

import android.content.Context;
import android.util.AttributeSet;

/** The moving background of voice matching: waves spreading while it searches. */
public class VoiceMatchBgView extends WaveView {

    public VoiceMatchBgView(Context context) {
        super(context);
    }

    public VoiceMatchBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void stopAnimation() {
        onDestroy();
        invalidate();
    }
}
