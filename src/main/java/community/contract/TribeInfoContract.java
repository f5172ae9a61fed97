/*
 * Tribe page contracts: TribeInfoPresenter loads the tribe's TribeInfo and its TribeUser list by
 * page, Presenter offers argument-free loads of both, and TribeInfoView hears join and quit
 * events.
 */
package community.contract;

import java.util.List;

import me.gardavo.venus.base.model.bbs.TribeInfo;
import me.gardavo.venus.base.model.bbs.TribeUser;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.MvpPresenter;

public class TribeInfoContract {

    public interface TribeInfoPresenter extends MvpPresenter {

        String getTribeId();

        String getSource();

        void loadUsers(int page, String msg, List<TribeUser> list);

        void loadInfo(int page, String msg, TribeInfo tribeInfo);
    }

    /** Loads the tribe page's tribe and its members (the page is a callback.TribeViewCallback). */
    public interface Presenter extends BasePresenter2 {

        /**
         * Takes no arguments, unlike loadInfo which is given a page and message, so the tribe to
         * load is not passed here.
         */
        void loadTribeInfo();

        void loadTribeUsers();
    }

    public interface TribeInfoView extends BasePresenter2 {

        void onJoin();

        void onQuit();
    }
}
