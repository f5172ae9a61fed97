/*
 * Declares the CP match page's view and presenter. The view reports location, loading, messages
 * and errors, and exposes CP users and a refresh task. The presenter receives main-page, card,
 * heart-signal and error results, plays voice items, and lists users and cards. Its setPresenter
 * defaults turn an untyped view into a typed one.
 */
package contract;

import java.util.List;

import me.gardavo.venus.base.model.lover.CPPUser;
import me.gardavo.venus.base.model.lover.CPPUserCard;
import me.gardavo.venus.base.model.lover.CpMainBean;
import me.gardavo.venus.base.model.lover.CppVoiceItem;
import me.gardavo.venus.base.model.lover.HeartSignalStateInfo;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.MessageSettingPresenter;

/**
 * CP合约
 */
public class CpContract {
    public interface View2 extends BasePresenter {
        void updateLocation(int eventId, Double latitude, Double longitude);

        Runnable getRefreshTask();

        void showCpMessage(String code, int eventId);

        void hideCpDialog();

        boolean isCpEnabled();

        CPPUser getCpUser(int type);

        void showCpError(int eventId, final String code);

        void attachFragment(BaseFragment cpSoundFragment);

        void showCpLoading();

        /** Reloads the match page through the presenter's refresh task, when it offers one. */
        default void refresh() {
            Runnable task = getRefreshTask();
            if (task != null) {
                task.run();
            }
        }
    }

    public interface Presenter extends MessageSettingPresenter<View2> {
        void onCpMainLoaded(int eventId, final String code, final CpMainBean mainBean);

        /**
         * Does nothing by default, so an implementer that needs the view must override this typed
         * overload.
         */
        default void setPresenter(View2 presenter) {
        }

        @Override
        default void setPresenter(Object presenter) {
            // Anything that is not a View2, including null, is ignored without error.
            if (presenter instanceof View2) {
                setPresenter((View2) presenter);
            }
        }

        void onHeartSignal(HeartSignalStateInfo heartSignal);

        void playVoice(CppVoiceItem current);

        /** The voice intros the page holds; a page that keeps none has 0. */
        default int getVoiceCount() {
            return 0;
        }

        void onCpError(int eventId, final String code);

        void onCpCardsLoaded(int eventId, final String code, int selected, final List<CPPUserCard> cards);

        List<CPPUser> getCpUsers();

        List<CPPUserCard> getCpUserCards();
    }
}
