package me.gardavo.venus.base.model.room;

import java.io.Serializable;

public class InviteBattleBeanBean implements Serializable {
}
