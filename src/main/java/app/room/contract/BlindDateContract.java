package app.room.contract;

import me.gardavo.venus.base.model.chat.BlindDateApplyData;
import me.gardavo.venus.base.model.user.UserIdentityResponse;
import me.gardavo.venus.module.BaseModuleView;
import me.gardavo.venus.module.BasePresenter;

/**
 * Blind date view and presenter pair; the view is typed to BlindDatePresenter through
 * BaseModuleView.
 */
public class BlindDateContract {

    public interface BlindDateView extends BaseModuleView<BlindDatePresenter> {

        void showIdentity(UserIdentityResponse data);

        int getApplyCount();

        void showApplyData(BlindDateApplyData data);

    }

    public interface BlindDatePresenter extends BasePresenter {

        void onBlindDateStart();

        void onBlindDateCancel();

        /** Loads the page's apply conditions and whether the user may apply (showApplyData). */
        void loadApplyData();

        /** Loads the user's real-name identity (showIdentity). */
        void requestUserIdentity();
    }
}
