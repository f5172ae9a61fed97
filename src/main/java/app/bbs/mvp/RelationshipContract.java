/*
 * Pairs a relationship view with its presenter. The view requests relation status, counts, pages
 * and the list, shows the list as a fastjson JSONArray with a return code and message, removes or
 * clears rows and submits relations; the presenter hears of deletes, blocks, updates, errors,
 * saves, removals, changes and refreshes.
 */
package app.bbs.mvp;

import com.alibaba.fastjson.JSONArray;

import me.gardavo.venus.base.model.user.RelationShipInfoBean;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.BaseView2;

public class RelationshipContract {
    public interface Contract extends BaseView2 {


        void requestRelationStatus(int jsonCode, String loginToken);

        void requestRelationCount(int subType);

        void requestRelationPage(int newRequestCount, int subType);

        void requestRelationList();

        void showRelationList(int ret, String msg, JSONArray dataJsons);

        void showRelationInfo(RelationShipInfoBean info);

        void removeRelation(int layoutPosition);

        void clearRelations();

        void submitRelation(String _200, String jh_service_url);

        String getRelationKey();


    }

    public interface Callback2 extends BasePresenter2 {

        void onRelationDeleted(String what);

        void onRelationBlocked(String what);

        void onRelationUpdated(String s, int udpCode);

        void onRelationError(int changeAction);

        /**
         * A saved relation carries the user's id, nickname and icon plus one boolean flag.
         */
        void onRelationSaved(String uId, String nick, String icon, boolean isNiubility);

        void onRelationRemoved(String what);
        void onRelationChanged(int dataStat, int LIMIT);


        void onRelationRefresh();
    }
}
