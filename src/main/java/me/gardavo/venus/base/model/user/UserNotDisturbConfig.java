package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserNotDisturbConfig implements Serializable {
    public String roomTraceConfig;
    public String getRoomTraceConfig() { return roomTraceConfig; }
}
