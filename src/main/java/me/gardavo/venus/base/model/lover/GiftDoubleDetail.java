package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class GiftDoubleDetail implements Serializable {
}
