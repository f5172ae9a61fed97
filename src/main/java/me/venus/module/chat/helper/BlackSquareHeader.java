/*
 * Shows a square's header: the game name and a one-line summary of the options the user chose on
 * his game card. The constructor puts a loading text in infoView, and setGameCardInfo later
 * replaces it with the joined names of every option whose state is 1 across the area, rank, lane
 * and tag selectors, or with a no-card text when none is chosen.
 */
package me.venus.module.chat.helper;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import me.gardavo.venus.base.model.app.BlackGameCardInfo;
import me.gardavo.venus.base.model.app.BlackGameOption;
import me.gardavo.venus.base.model.app.BlackGameSelector;
import me.gardavo.venus.module.chat.R;

/**
 * A square's header (GroupChatBlackSquareFragment): its board's game and the user's game card of it, the options
 * his card holds ("区服 | 段位 | ..."), or that he has none yet.
 */
public class BlackSquareHeader extends GroupChatHeader {
    private final int boardType;
    private BlackGameCardInfo gameCardInfo;

    public BlackSquareHeader(ViewGroup parent, int boardType) {
        super(parent);
        this.boardType = boardType;
        infoView.setVisibility(View.VISIBLE);
        infoView.setText(R.string.chat9_square_card_loading);
    }

    public int getBoardType() {
        return boardType;
    }

    public BlackGameCardInfo getGameCardInfo() {
        return gameCardInfo;
    }

    /** Shows the board's game and the options the user's card holds. */
    public void setGameCardInfo(BlackGameCardInfo info) {
        gameCardInfo = info;
        // An empty game name leaves nameView's text and visibility as they were.
        if (!TextUtils.isEmpty(info.getGameName())) {
            nameView.setText(info.getGameName());
            nameView.setVisibility(View.VISIBLE);
        }
        StringBuilder tags = new StringBuilder();
        for (BlackGameSelector selector : new BlackGameSelector[]{info.getAreaSelector(), info.getRankSelector(),
                info.getLaneSelector(), info.getTagSelector()}) {
            if (selector == null || selector.getOptions() == null) {
                continue;
            }
            for (BlackGameOption option : selector.getOptions()) {
                // The state is boxed and may be null, and only state 1 counts as chosen;
                // separators go only between names, so area "A" and rank "B" give "A | B".
                if (option.getState() != null && option.getState() == 1) {
                    tags.append(tags.length() == 0 ? "" : " | ").append(option.getName());
                }
            }
        }
        // With no chosen option in any selector, the no-card text shows, so a card whose options
        // are all unset reads the same as no card.
        infoView.setText(tags.length() == 0 ? itemView.getContext().getString(R.string.chat9_square_no_card)
                : itemView.getContext().getString(R.string.chat9_square_my_card, tags));
    }
}
