/*
 * Builds and shows an Android toast from any thread. The chained setters store the text, the
 * duration and a vertical offset, and show posts the toast to the main looper using the
 * application context.
 */
package me.gardavo.venus.base.model.app;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import java.io.Serializable;

import me.venus.WeApplicationContext;

/** A toast: its text, how long it shows (0 short, 1 long) and its distance from the bottom. */
public class WeToastBuilder implements Serializable {
    private String message;
    /**
     * A builder that never calls setDuration shows a short toast.
     */
    private int duration = Toast.LENGTH_SHORT;
    private int yOffset;

    public static WeToastBuilder build() {
        return new WeToastBuilder();
    }

    public WeToastBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Any value other than Toast.LENGTH_LONG ends up short in show; for example 5 gives a short
     * toast.
     */
    public WeToastBuilder setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Pixels up from the bottom edge, since show places the toast at bottom center.
     */
    public WeToastBuilder setyOffset(int yOffset) {
        this.yOffset = yOffset;
        return this;
    }

    /** Shows the toast on the main thread (nothing for an empty text). */
    public void show() {
        // Null text returns here too, before anything is posted.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Posting to the main looper lets show be called from a background thread; the toast then
        // appears later, not at once.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The runnable reads the fields when it runs, so a setter called after show but
                // before that moment still changes this toast.
                Toast toast = Toast.makeText(WeApplicationContext.getInstance(), message,
                        duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, yOffset);
                toast.show();
            }
        });
    }

    /**
     * Overwrites the stored duration first, so later show calls on this builder stay long as well.
     */
    public void showLongTime() {
        setDuration(Toast.LENGTH_LONG);
        show();
    }
}
