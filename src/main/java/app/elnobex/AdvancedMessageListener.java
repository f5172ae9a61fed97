package app.elnobex;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMMessage;

import factory.ActionFactory;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.MessageBean;

/**
 * Receives each new IM message and hands it to its message action, which records it, updates the
 * chat list and tells the pages (on the main thread, where the pages' observers run).
 */
public class AdvancedMessageListener extends V2TIMAdvancedMsgListener {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onRecvNewMessage(final V2TIMMessage msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                AbstractMessageAction action = ActionFactory.create(new MessageBean().fromTIMMessage(msg));
                if (action != null) {
                    action.execute();
                }
            }
        });
    }
}
