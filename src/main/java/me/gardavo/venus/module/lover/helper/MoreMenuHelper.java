package me.gardavo.venus.module.lover.helper;

import com.therouter.TheRouter;

/**
 * The master-apprentice entries of a user's card: the user's apprenticeship (route /chat/apprenticeShip),
 * or, for a master who takes apprentices, the page to take them on (route /chat/acqApprentice).
 */
public class MoreMenuHelper {

    public void showMenu(int uid, String source) {
        TheRouter.build("/chat/apprenticeShip").withInt("uid", uid).withString("source", source).navigation();
    }

    public void showMenuDetail(int uid, String source) {
        TheRouter.build("/chat/acqApprentice").withInt("uid", uid).withString("source", source).navigation();
    }

    /** The same pages under the names the chat page's links call: taking uid on as apprentice, and asking uid to be master. */
    public void acquireApprentice(int uid, String source) {
        showMenuDetail(uid, source);
    }

    public void applyApprenticeship(int uid, String source) {
        showMenu(uid, source);
    }

    /** The friend is the user's master: the apprenticeship page. */
    public void openMaster(int uid, String source) {
        showMenu(uid, source);
    }

    /** The friend is the user's apprentice: the page to take apprentices on. */
    public void openApprentice(int uid, String source) {
        showMenuDetail(uid, source);
    }
}
