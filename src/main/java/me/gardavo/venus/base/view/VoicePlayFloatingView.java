package me.gardavo.venus.base.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The floating bar of a voice that plays on over the pages (id voice_play_floating_view on the
 * activity's root); a page that stops the voice takes the bar off with detach().
 */
public class VoicePlayFloatingView extends FrameLayout {

    public VoicePlayFloatingView(Context context) {
        super(context);
    }

    public void detach() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
