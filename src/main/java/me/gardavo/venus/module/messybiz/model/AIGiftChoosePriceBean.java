package me.gardavo.venus.module.messybiz.model;

import java.io.Serializable;

public class AIGiftChoosePriceBean implements Serializable {
    public String tips;
}
