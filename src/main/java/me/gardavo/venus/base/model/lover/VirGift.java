package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class VirGift implements Serializable {
}
