package me.gardavo.venus.module.user.model;

import java.io.Serializable;

public class SingCabaretResponse implements Serializable {
    public int roomId;
    public String roomImg;
    public String roomName;
    public boolean canBindingTime;
}
