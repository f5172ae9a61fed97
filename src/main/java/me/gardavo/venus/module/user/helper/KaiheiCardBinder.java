package me.gardavo.venus.module.user.helper;

import android.view.View;

/** The game-partner card as the room card binds it (layout_user_info_kaihei_card). */
public class KaiheiCardBinder extends KaiheiCardHelper {

    public KaiheiCardBinder(View cardView) {
        super(cardView);
    }
}
