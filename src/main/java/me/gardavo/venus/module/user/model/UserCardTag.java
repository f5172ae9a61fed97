package me.gardavo.venus.module.user.model;

import java.io.Serializable;

public class UserCardTag implements Serializable {
    public String key;
    public String value;
}
