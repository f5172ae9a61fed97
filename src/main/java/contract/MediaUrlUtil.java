package contract;

import java.util.List;

import me.gardavo.venus.base.model.user.UserSongUv;

/** The audition page (SingerAuditionFragment) as its presenter (TreeTagParser) sees it. */
public interface MediaUrlUtil {
    String getRoomId();

    void onFragmentDetach();

    /** Stops the pending automatic pick of the singers. */
    void removeAutoSelect();

    void onUserSongsLoaded(int resultCode, String msg, List<UserSongUv> songs);
}
