package contract;

import android.os.Bundle;

import me.gardavo.venus.db.model.BaseMessageInfo;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.BasePresenter;

/**
 * The chat list page (LoversNewFragment) and its presenter.
 */
public class LoverContract {

    public interface LoversView extends BasePresenter {
        BaseFragment getFragment();

        /** The entry at this position of the data changed: its row is drawn again. */
        void onItemRefresh(int position);

        /** The row at this position of the list is drawn again. */
        void onItemRefreshAt(int position);

        /** An entry of the chat list changed: the list is synced again. */
        void onMessageChanged(BaseMessageInfo info);

        /** A request of the presenter ended with nothing for the page to show. */
        void onNoopCallback();
    }

    public interface Presenter extends BasePresenter {
        /** Loads the chat list, unless the last load is younger than interval (ms); byManual: the user pulled to refresh. */
        void loadData(long interval, boolean byManual);

        /** Pins the chat (a lover or a group) to the top of the list, or unpins a pinned one. */
        void handleTopChat(Object info);

        /** Clears the unread count of the chat the broadcast's extras name. */
        void clearUnread(Bundle bundle);
    }

    /** The nearby lists' contract, under the name their presenter takes it by. */
    public interface LbsContract extends contract.LbsContract {
    }
}
