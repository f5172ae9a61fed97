/*
 * Binds only the first of the post's voices to a single button and leaves playback to the
 * adapter's shared phonetic click listener. The button's selected state is computed at bind time
 * from the phonetic player's current URL, so it reflects playback only as of the last bind.
 */
package me.gardavo.venus.module.bbs.adapter.holder.recycler;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsNewPhonetic;
import me.gardavo.venus.lib.phonetic.PhoneticPlayer;
import me.gardavo.venus.lib.phonetic.model.MUrl;
import me.gardavo.venus.module.bbs.R;
import me.gardavo.venus.module.bbs.adapter.PostRecyclerViewAdapter;

/**
 * A post of a voice subject: the author, the text and one large voice button. A tap plays the
 * post's first voice and then the first voice of each post below it (tag "position_0_-88").
 */
public class PostRecyclerVoiceNewHolder extends PostRecyclerCommonHolder {

    private final View playButton;
    private final TextView playTime;

    public PostRecyclerVoiceNewHolder(PostRecyclerViewAdapter adapter, View itemView, int source) {
        super(adapter, itemView, source);
        playButton = itemView.findViewById(R.id.btn_voice_play);
        // The time view is searched inside the button, so it must be a descendant of the button.
        playTime = playButton.findViewById(R.id.post_voice_time);
    }

    @Override
    protected void bindMedia(Bbs bbs, int position) {
        List<BbsNewPhonetic> voices = bbs.post.getVoices();
        boolean any = voices != null && !voices.isEmpty();
        playButton.setVisibility(any ? View.VISIBLE : View.GONE);
        if (!any) {
            return;
        }
        // The first voice's time is cast to int to fill the format's integer argument.
        playTime.setText(getContext().getString(R.string.post_a_voice_seconds, (int) voices.get(0).time));
        MUrl playing = PhoneticPlayer.getInstance().getCurrent();
        playButton.setSelected(playing != null && TextUtils.equals(playing.getUrl(), voices.get(0).voiceUrl));
        // The tag starts with the bound position: position 3 gives "3_0_-88".
        playButton.setTag(position + "_0_-88");
        PostRecyclerViewAdapter adapter = adapterRef.get();
        // Without an adapter the listener is cleared, so a tap does nothing.
        playButton.setOnClickListener(adapter == null ? null : adapter.phoneticClickListener);
    }
}
