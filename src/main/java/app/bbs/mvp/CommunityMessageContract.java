/*
 * Interfaces nested in an interface are implicitly public and static. CommunityMessagePresenter is
 * typed by GenericPresenter on CommunityMessageView, which extends BasePresenter.
 */
package app.bbs.mvp;

import java.util.List;

import me.gardavo.venus.base.model.bbs.CommunityMessageBean;
import androidx.fragment.app.FragmentActivity;

import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.GenericPresenter;

public interface CommunityMessageContract {
    interface CommunityMessagePresenter extends GenericPresenter<CommunityMessageView> {
        void showMessageCount(int position);
        void showMessageList(String page, List<CommunityMessageBean> list);
        FragmentActivity getActivity();
        @Override
        void hideLoading();
        @Override
        boolean isContextFinish();
        @Override
        void showLoading();
        void showRefreshView(int view);
    }


    interface CommunityMessageView extends BasePresenter {
        void showMessageDetail(String art, String message, int date);
        void showSendResult(boolean success, String liveId, long authId);
    }
}
