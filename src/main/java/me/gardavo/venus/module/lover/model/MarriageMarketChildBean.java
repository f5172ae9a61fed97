package me.gardavo.venus.module.lover.model;

import java.io.Serializable;

public class MarriageMarketChildBean implements Serializable {
    public int id;
}
