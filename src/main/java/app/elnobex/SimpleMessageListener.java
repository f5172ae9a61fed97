package app.elnobex;

import com.meituan.robust.ChangeQuickRedirect;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * All four receive callbacks have empty bodies, so C2C and group text or custom messages reaching
 * this listener are dropped.
 */
public class SimpleMessageListener extends V2TIMSimpleMsgListener {

    // Robust hot-patch hook
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Static, so one map is shared by all instances for the life of the process.
     */
    public static Map<String, V2TIMMessage> messageMap = new HashMap<>();
    /**
     * The field is final but the set stays mutable; it holds only 13 after class load.
     */
    public static final Set<Integer> ignoredTypes = new HashSet<>();

    static {
        ignoredTypes.add(13);
    }

    /**
     * 收到 C2C 文本消息回调
     * <p>
     * 有用户给本机发消息时，会收到这个回调
     *
     * @param msgID    消息 ID
     * @param sender   发送者信息
     * @param text     文本消息
     */
    @Override
    public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {

    }

    /**
     * 收到 C2C 自定义（信令）消息回调
     * <p>
     * 有用户给本机发自定义（信令）消息时，会收到这个回调
     *
     * @param msgID    消息 ID
     * @param sender   发送者信息
     * @param customData 自定义数据
     */
    @Override
    public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {

    }

    /**
     * 收到群文本消息回调
     *
     * @param msgID        消息 ID
     * @param groupID      群 ID
     * @param sender       发送者信息
     * @param text   文本消息
     */
    @Override
    public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {

    }

    /**
     * 收到群自定义（广播）消息回调
     *
     * @param msgID        消息 ID
     * @param groupID      群 ID
     * @param sender       发送者信息
     * @param customData   自定义数据
     */
    @Override
    public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
    }
}
