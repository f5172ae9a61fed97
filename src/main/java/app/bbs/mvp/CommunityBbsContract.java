package app.bbs.mvp;

import java.util.List;

import me.gardavo.venus.base.model.bbs.CommunityMessageBean;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.GenericPresenter;

/**
 * Interfaces nested in an interface are implicitly public and static. The presenter here is typed
 * by GenericPresenter on the view, and the view extends BasePresenter.
 */
public interface CommunityBbsContract {
    interface CommunityBbsPresenter extends GenericPresenter<CommunityBbsView> {
        void showShareCount(int level);
        void showBbsList(int tag, String msg, List<CommunityMessageBean> list);
        void showBbsError(int page, String type);
        @Override
        BaseActivity getActivity();
        @Override
        void hideLoading();
        @Override
        boolean isContextFinish();
        @Override
        void showLoading();
    }

    interface CommunityBbsView extends BasePresenter {
        void showBbsDetail(long id);
        void showBbsTitle(String date);
        void showBbsLikeCount(long authId, int status);
    }
}
