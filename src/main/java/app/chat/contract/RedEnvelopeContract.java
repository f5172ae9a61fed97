/*
 * Declares a presenter and view pair for room red envelopes, built on MvpPresenter and MvpView
 * rather than BaseView. Each presenter request, grab and info, has a result callback on the view.
 */
package app.chat.contract;

import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.model.chat.RoomRedEnvelopeResult;
import me.gardavo.venus.base.mvp.MvpPresenter;
import me.gardavo.venus.base.mvp.MvpView;

/**
 * 房间红包契约
 */
public class RedEnvelopeContract {

    /**
     * Both calls need a HostContext; roomId can be taken from RedEnvelopeView.getRoomId.
     */
    public interface RedEnvelopePresenter extends MvpPresenter {
        void grabRedEnvelope(HostContext owner, String roomId, String envelopeId);

        void getRedInfo(HostContext owner, String roomId);
    }

    public interface RedEnvelopeView extends MvpView {
        /**
         * Results come back as a code and a message along with the RoomRedEnvelopeResult.
         */
        void onGrabResult(int code, String msg, RoomRedEnvelopeResult result);

        String getRoomId();

        void onRedInfoResult(int code, String msg, RoomRedEnvelopeResult result);
    }
}
