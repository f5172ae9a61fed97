package me.gardavo.venus.module.user.helper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.therouter.TheRouter;

import java.util.List;

import me.gardavo.venus.base.model.user.SingerAlbumInfo;

/**
 * A singer's albums in a card view: the count in its first TextView; a tap opens the first album's page
 * (the singer's songs, route /user/singerUserSongs, with the album id and the singer).
 */
public class AlbumHelper {

    protected final View cardView;

    public AlbumHelper(View cardView) {
        this.cardView = cardView;
    }

    public void bind(List<SingerAlbumInfo> albums, int uid, String nickname, String avatar, Object extra, String source) {
        if (cardView == null) {
            return;
        }
        int count = albums == null ? 0 : albums.size();
        if (cardView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) cardView;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof TextView) {
                    ((TextView) group.getChildAt(i)).setText(nickname + "的专辑（" + count + "）");
                    break;
                }
            }
        }
        cardView.setOnClickListener(v -> {
            if (count == 0) {
                return;
            }
            TheRouter.build("/user/singerUserSongs")
                    .withInt("id", albums.get(0).getAlbumId())
                    .withInt("uid", uid)
                    .withString("name", nickname)
                    .withString("url", avatar)
                    .withString("source", source)
                    .navigation();
        });
    }
}
