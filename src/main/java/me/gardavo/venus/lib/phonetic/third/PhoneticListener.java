package me.gardavo.venus.lib.phonetic.third;

import android.view.View;

import me.gardavo.venus.lib.phonetic.model.MUrl;
import me.gardavo.venus.lib.phonetic.play.PhoneticHost;

/**
 * Hears the clips that the voice player plays for one page (registered under the page's key) and
 * shows each clip's state on the host's view of it: selected while it plays.
 */
public class PhoneticListener {

    protected final PhoneticHost host;

    public PhoneticListener(PhoneticHost host) {
        this.host = host;
    }

    /** The view that shows the clip: the host's, else the one the clip was started from. */
    protected View findView(MUrl url) {
        View view = host == null ? null : host.getPhoneticView(url);
        return view != null ? view : url.getBindItemView();
    }

    public void onStart(MUrl url) {
        View view = findView(url);
        if (view != null) {
            view.setSelected(true);
        }
    }

    public void onComplete(MUrl url) {
        View view = findView(url);
        if (view != null) {
            view.setSelected(false);
        }
    }

    public void onError(MUrl url) {
        onComplete(url);
    }
}
