package me.gardavo.venus.lib.phonetic.third;

import android.view.View;

import me.gardavo.venus.lib.phonetic.model.MUrl;
import me.gardavo.venus.lib.phonetic.play.PhoneticHost;

/**
 * The player's listener for posts shown as a video (a voice played over the post's picture): the
 * clip's state shows on the post's whole row, and the rows are shown again when it ends.
 */
public class PhoneticVideoListener extends PhoneticListener {

    public PhoneticVideoListener(PhoneticHost host) {
        super(host);
    }

    @Override
    protected View findView(MUrl url) {
        View view = host == null ? null : host.findBbsView(url);
        return view != null ? view : url.getBindItemView();
    }

    @Override
    public void onComplete(MUrl url) {
        super.onComplete(url);
        if (host != null) {
            host.refreshData();
        }
    }
}
