package me.gardavo.venus.module.user.model;

import java.io.Serializable;

public class RelationPrivilegeSetting implements Serializable {
}
