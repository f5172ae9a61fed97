package contract;

import me.gardavo.venus.base.model.lover.GiftSetDetail;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.BaseView2;

/** A user's gift sets (getUid, 0 for the user logged in), a page at a time, with the gifts of each set the user received. */
public class UserGiftSetContract {

    public interface View extends BaseView2 {
        int getUid();

        /** A page of sets (code 0), or the server's refusal. */
        void onGiftSetLoaded(int code, String errorMsg, GiftSetDetail detail);

        /** The page lets go of what it holds; its presenter calls it when the page goes. */
        void onRelease();

        void onRetry();
    }

    public interface UserGiftSetPresenter extends BasePresenter2<View> {
        /** "down" loads the first page, "up" the page after the last one loaded. */
        void loadGiftSets(boolean showLoading, String loadMode);
    }
}
