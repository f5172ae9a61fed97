/*
 * Pairs Presenter, an MvpView that can clear the input, with View2, an MvpPresenter that validates
 * input and sends it through a HostContext to a single or group chat.
 */
package app.chat.contract;

import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.mvp.MvpPresenter;
import me.gardavo.venus.base.mvp.MvpView;

public class ChatInputContract {
    public interface Presenter extends MvpView {
        void clearInput();
    }

    public interface View2 extends MvpPresenter {
        boolean isInputValid(String input);

        void sendInputMessage(HostContext adapter, String input, boolean isGroupChat, boolean shouldToast);
    }
}
