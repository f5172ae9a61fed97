package me.gardavo.venus.lib.phonetic.play;

import android.view.View;

import me.gardavo.venus.lib.phonetic.model.MUrl;

/**
 * A page or list that plays voice clips: it maps a clip (its MUrl, whose ext names the row and the
 * voice) back to the view that shows it, so the player's listener can show the clip's play state.
 */
public interface PhoneticHost {

    /** The view of the clip's voice entry inside its row, or null when the row is not shown. */
    View getPhoneticChildViews(MUrl url);

    /** The view that shows the clip: by default its voice entry. */
    default View getPhoneticView(MUrl url) {
        return getPhoneticChildViews(url);
    }

    /** The whole row of the post the clip belongs to, or null when the host has no such rows. */
    default View findBbsView(MUrl url) {
        return null;
    }

    /** Shows the rows again (after a clip ended, its row shows it stopped). */
    default void refreshData() {
    }

    /**
     * The host's views are made or shown again: it may show the clip playing now on them
     * (PhoneticViewHelper does); by default nothing. The hosts name it attachPlayer, bindPlayback
     * or setupPhonetic.
     */
    default void attachPlayer() {
    }

    default void bindPlayback() {
        attachPlayer();
    }

    default void setupPhonetic() {
        attachPlayer();
    }
}
