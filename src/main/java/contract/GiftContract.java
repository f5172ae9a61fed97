package contract;

import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.model.lover.GiftListBean;
import me.gardavo.venus.base.model.lover.GiftToolsListBean;
import me.gardavo.venus.base.model.lover.IntimateGiftIncome;
import me.gardavo.venus.base.mvp.BasePresenter2;

/**
 * The gift panel's contract: the presenter loads the gift lists (by tab source, backpack, scene,
 * tools) and the intimacy income; the panel (listener) gets each answer with its code and message
 * (code 0 is success) and tells the presenter where it is shown.
 */
public class GiftContract {

    public interface GiftContractListener extends HostContext {

        void onGiftListLoaded(int code, String message, GiftListBean listBean);

        /** A reload of the list shown (mode: the tab or scene it was for). */
        void onGiftListUpdated(int code, String message, GiftListBean listBean, String mode);

        void onToolsListLoaded(int code, String message, GiftToolsListBean toolsListBean);

        void onIntimateIncomeLoaded(int code, String message, IntimateGiftIncome income);

        /** The room the panel is shown in, or null/empty. */
        String getRoomId();

        /** Where the panel was opened from, sent with the list requests. */
        String getSourceType();

        boolean isInRoom();

        boolean isRoomGiftScene();
    }

    public interface GiftContractPresenter extends BasePresenter2<GiftContractListener> {

        /** True while a list request is in flight. */
        boolean isRequesting();

        /** The gifts of one tab: source names the tab, targetUid the receiver ("0"/null for none). */
        void loadGiftList(GiftContractListener listener, String source, String targetUid);

        /** The backpack (package) gifts of a kind ("0" all, "2" voice). */
        void loadPackageGifts(GiftContractListener listener, boolean refresh, String type);

        void loadBagGifts(GiftContractListener listener, boolean refresh);

        /** The gifts of the scene the panel is opened in. */
        void loadSceneGifts(GiftContractListener listener, boolean refresh);

        /** The gifts of the selected tab. */
        void loadTabGifts(GiftContractListener listener, boolean refresh);

        /** Loads the list shown again; the answer goes to onGiftListUpdated. */
        void refreshGiftList(GiftContractListener listener, boolean refresh);

        void loadToolsList(GiftContractListener listener, boolean refresh, String type);

        /** The intimacy each receiver (comma-separated uids) gains from gifts. */
        void loadIntimateIncome(GiftContractListener listener, String uids);
    }
}
