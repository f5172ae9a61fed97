/*
 * Contract for room red envelopes, built on the BasePresenter2 and BaseView2 pair. View2 is told
 * when an envelope is sent or opened, each with a HostContext. Presenter receives coded send and
 * receive results with a RoomRedEnvelopeResult and gives the room id.
 */
package app.chat.contract;

import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.model.chat.RoomRedEnvelopeResult;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.BaseView2;

/**
 * 房间红包模块契约类
 */
public class TreeTagParser {

    public interface View2 extends BasePresenter2 {

        void onRedEnvelopeSent(HostContext hostContext, String first, String second);

        void onRedEnvelopeOpened(HostContext hostContext, String value);
    }

    public interface Presenter extends BaseView2 {


        /**
         * onRedEnvelopeResult and onRedEnvelopeReceived share the same signature, so an
         * implementation tells them apart only by which one was called.
         */
        void onRedEnvelopeResult(int code, String message, RoomRedEnvelopeResult result);

        String getRoomId();

        void onRedEnvelopeReceived(int code, String message, RoomRedEnvelopeResult result);
    }

}
