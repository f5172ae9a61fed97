package me.gardavo.venus.module.user.helper;

import android.view.View;

/** The singer's album card as the room card binds it (layout_user_info_singer_album). */
public class SingerAlbumBinder extends AlbumHelper {

    public SingerAlbumBinder(View cardView) {
        super(cardView);
    }
}
