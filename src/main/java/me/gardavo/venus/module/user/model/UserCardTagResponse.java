package me.gardavo.venus.module.user.model;

import java.io.Serializable;

public class UserCardTagResponse implements Serializable {
    public int second;
}
