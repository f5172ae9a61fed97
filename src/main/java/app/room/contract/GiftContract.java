/*
 * Pairs a gift view with its presenter, both on the mvp base types. The view lists gifts for a
 * position and type with a SendGiftExt, and controls progress, dismissal and hiding of the gift
 * dialog. The presenter's single method sends a gift using a HostContext and an int flag.
 */
package app.room.contract;

import java.util.List;

import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.gardavo.venus.base.model.lover.SendGiftExt;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.BaseView;

public class GiftContract {

    public interface GiftView extends BaseView {

        void showGiftList(int position, String type, List<GiftListBeanInfo> giftList, SendGiftExt ext);

        void dismiss();

        void showProgress();

        void hideProgress();

        void hideGiftDialog();

    }

    public interface GiftPresenter extends BasePresenter2 {

        void onGiftSend(HostContext ctx, int flag);

    }
}
