/*
 * Pairs a code entry view, which submits, reads and clears the typed code, with a callback told
 * when a code is sent or has expired.
 */
package app.bbs.mvp;

import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

public class CodeContract {


    public interface Contract extends BaseView<Callback2> {
        void submitCode(String msgCode);

        String getCode();

        void clearCode();
    }


    public interface Callback2 extends BasePresenter {

        void onCodeExpired();
        void onCodeSent();
    }


}
