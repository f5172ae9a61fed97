package me.gardavo.venus.module.chat.model;

import java.io.Serializable;

public class FleetApplyListBean implements Serializable {
}
