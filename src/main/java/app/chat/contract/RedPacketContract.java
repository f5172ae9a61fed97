/*
 * Unlike most contracts here, builds on the base.mvp BaseView and BasePresenter2; Presenter sends
 * a RoomRedPacket and View2 shows a result for a HostContext.
 */
package app.chat.contract;

import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.model.chat.RoomRedPacket;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.BaseView;

public class RedPacketContract {
    public interface Presenter  extends BaseView{
        void sendRedPacket(RoomRedPacket data);
    }

    public interface View2 extends BasePresenter2{
        void showResult(HostContext context);
    }
}
