/*
 * Pairs a medal wall view, which shows a MedalWall and reports the uid it belongs to, with a
 * callback told whether a wall update succeeded.
 */
package app.bbs.mvp;

import me.gardavo.venus.base.model.user.MedalWall;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

public interface MedalWallContract {


    interface Callback2 extends BasePresenter {


        void onWallUpdated(boolean success, String message);

    }

   public interface Contract extends BaseView<Callback2>{

        void showMedalWall(MedalWall data, int subType, String url);
       String getUid();

   }
}
