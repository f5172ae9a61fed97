package me.gardavo.venus.module.user.model;

import java.io.Serializable;

/** The room a singer has bound for taking orders (the sing cabaret), and from when it may be unbound. */
public class SingCabaretResponse implements Serializable {
    public Integer roomId;
    public String roomImg;
    public String roomName;
    /** Server time (ms) from which the binding may be undone: 30 days after it was made. */
    public Long canBindingTime;
}
