package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

/** A condition of the self-service unbinding page: its title, its type (recharge, certification, registerTime, changePhone, relationCard) and its options. */
public class UserSelfUnbindingInfo implements Serializable {
    public String title;
    public String type;
    public List<UserSelfUnbindingOption> options;
}
