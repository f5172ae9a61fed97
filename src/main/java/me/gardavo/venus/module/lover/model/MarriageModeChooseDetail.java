package me.gardavo.venus.module.lover.model;

import java.io.Serializable;

public class MarriageModeChooseDetail implements Serializable {
    public String name;
}
