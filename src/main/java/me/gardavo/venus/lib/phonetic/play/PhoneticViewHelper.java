package me.gardavo.venus.lib.phonetic.play;

import android.view.View;

import me.gardavo.venus.lib.phonetic.PhoneticPlayer;
import me.gardavo.venus.lib.phonetic.model.MUrl;

/** What the voice-playing pages share: finding a clip's view, and showing the clip playing now on it. */
public final class PhoneticViewHelper {

    private PhoneticViewHelper() {
    }

    /** The view that shows the clip: the host's voice entry of its row, else the view it was started from. */
    public static View getPhoneticView(PhoneticHost host, MUrl url) {
        if (url == null) {
            return null;
        }
        View view = host == null ? null : host.getPhoneticChildViews(url);
        return view != null ? view : url.getBindItemView();
    }

    public static View findPhoneticView(PhoneticHost host, MUrl url) {
        return getPhoneticView(host, url);
    }

    /** Shows the clip playing now (selected) on the host's view of it, when the host shows it. */
    public static void attachPlayer(PhoneticHost host) {
        MUrl playing = PhoneticPlayer.getInstance().getCurrent();
        View view = playing == null || host == null ? null : host.getPhoneticChildViews(playing);
        if (view != null) {
            view.setSelected(true);
        }
    }

    public static void bind(PhoneticHost host) {
        attachPlayer(host);
    }

    public static void init(PhoneticHost host) {
        attachPlayer(host);
    }
}
