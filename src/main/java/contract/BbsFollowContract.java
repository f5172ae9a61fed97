/*
 * Pairs a forum-follow view, which is told when a follow succeeds, with a presenter typed to that
 * view that follows a BbsFollowMain.
 */
package contract;

import me.gardavo.venus.base.model.bbs.BbsFollowMain;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.MessageSettingPresenter;

/**
 * 论坛订阅合约
 */
public class BbsFollowContract {
    public interface View2 extends BasePresenter {
        void onFollowSuccess();
    }

    public interface Presenter extends MessageSettingPresenter<View2> {
        void followBbs(BbsFollowMain onePin);
    }
}
