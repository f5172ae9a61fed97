package contract;

import java.util.List;

import me.gardavo.venus.base.model.lover.AllGifts;
import me.gardavo.venus.base.model.lover.GiftInfo;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.BaseView2;

/**
 * A user's gift list (the profile's gift tab): the presenter loads the catalogue of all gifts by
 * section type, and the gifts the user (getUid, 0 for the user logged in) received.
 */
public class UserGiftListContract {

    public interface View extends BaseView2 {
        int getUid();

        void onAllGiftsLoaded(List<AllGifts> allGifts);

        void onGiftsReceived(List<GiftInfo> myGifts);

        /** The page lets go of what it holds; its presenter calls it when the page goes. */
        void onRelease();

        void onRetry();
    }

    public interface UserGiftListPresenter extends BasePresenter2<View> {
        /** Loads the catalogue; the answer goes to onAllGiftsLoaded. */
        void loadGifts();

        /** Loads the user's own gifts for the owned tab; the answer goes to onGiftsReceived. */
        void switchTab();
    }
}
