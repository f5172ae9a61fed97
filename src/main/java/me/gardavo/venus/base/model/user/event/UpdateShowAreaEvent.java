package me.gardavo.venus.base.model.user.event;

import java.io.Serializable;

public class UpdateShowAreaEvent implements Serializable {
    public boolean showArea;
}
