package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class BbsNewKTVShareInfo implements Serializable {
}
