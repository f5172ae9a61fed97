package callback;

import java.util.List;

import me.gardavo.venus.base.model.bbs.TribeInfo;
import me.gardavo.venus.base.model.bbs.TribeUser;

/** The tribe page as its presenter sees it: the tribe asked for, and the results of loading it. */
public interface TribeViewCallback {

    /** Where the page was opened from, as the join reports name it. */
    String getSource();

    /** The id of the tribe the page was opened for. */
    String getTribeId();

    /** The id of the tribe loaded so far, or null before it loads. */
    String getLoadedTribeId();

    String getTribeName();

    /** A load ended, whatever its result. */
    void onLoadFinished();

    void onUsersLoaded(int errno, String error, List<TribeUser> users);

    void onTribeInfoLoaded(int errno, String error, TribeInfo info);
}
