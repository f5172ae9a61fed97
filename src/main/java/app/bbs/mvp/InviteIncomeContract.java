/*
 * InviteIncomePresenter is typed by GenericPresenter on InviteIncomeView, which extends
 * BasePresenter. The presenter exposes two InviteIncomeInfo lists, one through each getter, and
 * takes paging or lookup arguments for its two load calls.
 */
package app.bbs.mvp;

import java.util.List;

import me.gardavo.venus.base.model.user.InviteIncomeInfo;
import me.gardavo.venus.base.model.user.InviteInfo;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.GenericPresenter;

public class InviteIncomeContract {
    public interface InviteIncomePresenter extends GenericPresenter<InviteIncomeView> {
        void loadInviteIncome(int totalNum, String page);
        void showIncomeList(List<InviteIncomeInfo> list);
        void loadInviteList(int pageSize, String phone);
        void showInviteInfo(InviteInfo info);
        List<InviteIncomeInfo> getIncomeList();
        /**
         * This takes the same element type as showIncomeList, so the compiler cannot catch a list
         * passed to the wrong method.
         */
        void showIncomeHistory(List<InviteIncomeInfo> relatedChannels);
        List<InviteIncomeInfo> getInviteHistory();
    }

    public interface InviteIncomeView extends BasePresenter {
        void refreshInviteList();
        void showInviteEmpty();
        void showInviteMessage(String channelRelatedMessage);
        void showInviteError(String s);
    }
}
