package me.gardavo.venus.base.view.room;

import android.animation.ValueAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A seat's light: startAnim charges it (the off picture brightening over the ascending time, with
 * the opening sound), startPartDelay lights it after a delay (the on picture with a pulse and the
 * given sound). Sounds play only while enableSpeak is on.
 */
public class LightImageView extends AppCompatImageView {

    public boolean enableSpeak = true;
    private LightImageResContainer container = new LightImageResContainer();
    private int mediaOpenResId;
    private ValueAnimator animator;

    public LightImageView(Context context) {
        super(context);
    }

    public LightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLightImageResContainer(LightImageResContainer container) {
        if (container != null) this.container = container;
    }

    public void setMediaOpenResId(int rawRes) {
        this.mediaOpenResId = rawRes;
    }

    private void play(int rawRes) {
        if (!enableSpeak || rawRes == 0) return;
        try {
            MediaPlayer mp = MediaPlayer.create(getContext(), rawRes);
            if (mp == null) return;
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
        } catch (RuntimeException e) {
            // no sound for this light
        }
    }

    /** Charges the light over ascendTime ms; lit at once when done is true. */
    public void startAnim(long ascendTime, boolean done) {
        cancel();
        setImageResource(done ? container.getOnResId() : container.getOffResId());
        play(mediaOpenResId);
        if (done) {
            setAlpha(1f);
            return;
        }
        animator = ValueAnimator.ofFloat(0.3f, 1f);
        animator.setDuration(Math.max(ascendTime, 0));
        animator.addUpdateListener(a -> setAlpha((float) a.getAnimatedValue()));
        animator.start();
    }

    /** Lights it after delay ms, playing the sound (when given); light false turns it off instead. */
    public void startPartDelay(long delay, int soundRes, boolean light) {
        postDelayed(() -> {
            cancel();
            setAlpha(1f);
            setImageResource(light ? container.getOnResId() : container.getOffResId());
            if (light) {
                setScaleX(1.3f);
                setScaleY(1.3f);
                animate().scaleX(1f).scaleY(1f).setDuration(300).start();
            }
            play(soundRes);
        }, Math.max(delay, 0));
    }

    private void cancel() {
        if (animator != null) animator.cancel();
        animator = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }
}
