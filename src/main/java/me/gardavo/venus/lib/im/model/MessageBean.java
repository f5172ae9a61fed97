package me.gardavo.venus.lib.im.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.imsdk.v2.V2TIMMessage;
import java.io.Serializable;

/**
 * One IM message as the app takes it from the IM SDK: the message, its sender's details that came
 * with it (cloudData), and whether handling it may notify or broadcast.
 */
public class MessageBean implements Serializable {
    public transient V2TIMMessage timMessage;
    public IMCloudData cloudData;
    public boolean stopNotify;
    public boolean stopBroadcast;
    public MessageBean() {
    }

    /** Takes the message and the sender's details it carries as its cloud custom data (JSON). */
    public MessageBean fromTIMMessage(V2TIMMessage message) {
        this.timMessage = message;
        String cloud = message == null ? null : message.getCloudCustomData();
        if (!TextUtils.isEmpty(cloud)) {
            try {
                cloudData = JSON.parseObject(cloud, IMCloudData.class);
            } catch (Exception e) {
                cloudData = null;
            }
        }
        return this;
    }
}
