package me.gardavo.venus.base.model.chat.imtype;

import java.io.Serializable;

public class IMInviteOrderMsg implements Serializable {
}
