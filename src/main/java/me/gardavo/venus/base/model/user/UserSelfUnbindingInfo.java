package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserSelfUnbindingInfo implements Serializable {
    public int optionValue;
    public String optionKey;
    public String title;
    public String type;
    public String options;
}
