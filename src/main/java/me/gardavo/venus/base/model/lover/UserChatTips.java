package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class UserChatTips implements Serializable {
}
