package me.gardavo.venus.base.model.user;

import java.io.Serializable;

/** An option of a condition: the text shown (optionValue) and the key sent (optionKey). */
public class UserSelfUnbindingOption implements Serializable {
    public String optionValue;
    public String optionKey;

    @Override
    public String toString() {
        return optionValue;
    }
}
