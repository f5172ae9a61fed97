package me.gardavo.venus.module.user.helper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * A member's game-partner ("kaihei") card in a card view: the game, rank and what they play, from the card
 * data the server gives as JSON.
 */
public class KaiheiCardHelper {

    protected final View cardView;

    public KaiheiCardHelper(View cardView) {
        this.cardView = cardView;
    }

    /** Shows the card: game name, rank and position, in the card view's first TextViews. */
    public void bind(String cardInfo) {
        if (cardView == null) {
            return;
        }
        JSONObject card = cardInfo == null || cardInfo.isEmpty() ? null : JSON.parseObject(cardInfo);
        if (card == null) {
            cardView.setVisibility(View.GONE);
            return;
        }
        cardView.setVisibility(View.VISIBLE);
        String[] lines = {card.getString("gameName"), card.getString("rankName"), card.getString("position")};
        int line = 0;
        if (cardView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) cardView;
            for (int i = 0; i < group.getChildCount() && line < lines.length; i++) {
                if (group.getChildAt(i) instanceof TextView) {
                    ((TextView) group.getChildAt(i)).setText(lines[line] == null ? "" : lines[line]);
                    line++;
                }
            }
        }
    }
}
