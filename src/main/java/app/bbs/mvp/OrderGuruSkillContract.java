/*
 * Groups three interfaces for an order guru skill page: one extends BasePresenter2 and shows the
 * skill list, one extends BaseView2 and requests a certified skill for a position, and a plain
 * Callback2 carries a single change notice.
 */
package app.bbs.mvp;

import java.util.List;

import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.model.user.OrderGuruCertSkill;
import me.gardavo.venus.base.model.user.OrderGuruSkill;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.BaseView2;

import one.activity.AlbumActivity;

public class OrderGuruSkillContract {

    public interface Contract extends BasePresenter2
    {

        /**
         * The skill list arrives with empty-state tips, album image items, a title and the
         * remaining coins as a long.
         */
        void showSkillList(HostContext hostContext, String emptyTips, List<AlbumActivity.ImageItem> epay_type,
                           String title, long remainCoin, List<OrderGuruSkill> phars_result);


    }

    public interface Presenter extends BaseView2
    {

        void requestCertSkill(int position, String skill_type, OrderGuruCertSkill orderGuruCertSkill);

    }

    public interface Callback2
    {
        void onChange();

    }


}
