package me.gardavo.venus.base.model.user;

import java.io.Serializable;

/** One choice of "who may see my follows/fans": its label and the value the server stores. */
public class SettingConfig implements Serializable {
    public String name;
    public Integer value;
}
