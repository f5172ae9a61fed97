/*
 * Bottom dialog whose slider starts at the given volume and sends the final value to a listener.
 * The constructor inflates the layout, pins the window to the bottom at full width, and clamps the
 * starting value to the slider's range. Dragging only updates the percent label. The listener
 * hears the value once, when the finger lifts.
 */
package me.gardavo.venus.base.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;

import me.gardavo.venus.base.R;

/**
 * The room music's volume (0-100) on a slider at the bottom of the screen: it opens at the
 * current volume, and the volume the user lets go at goes to the listener.
 */
public class MusicVolumeDialog extends Dialog {

    /** The volume chosen on the slider. */
    public interface OnVolumeListener {
        void onVolume(int progress);
    }

    private final SeekBar seekBar;
    private final TextView valueView;
    private OnVolumeListener listener;

    public MusicVolumeDialog(Context context, int position) {
        super(context);
        // requestWindowFeature must come before setContentView, or the dialog throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_music_volume);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        seekBar = findViewById(R.id.music_volume_seek);
        valueView = findViewById(R.id.music_volume_value);
        // The start value is clamped to the slider's range from the layout. With a max of 100, 150
        // becomes 100 and -5 becomes 0, and the label shows "100%" or "0%".
        int start = Math.max(0, Math.min(position, seekBar.getMax()));
        seekBar.setProgress(start);
        valueView.setText(start + "%");
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // The label follows every change, including ones not made by the user.
                valueView.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Only the release reports, so a drag from 30 to 70 sends a single 70. Progress
                // set in code never reaches the listener.
                if (listener != null) {
                    listener.onVolume(bar.getProgress());
                }
            }
        });
    }

    public void setOnClickCallbcakVolumeListener(OnVolumeListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the slider's current position, even in the middle of a drag.
     */
    public int getVolume() {
        return seekBar.getProgress();
    }
}
