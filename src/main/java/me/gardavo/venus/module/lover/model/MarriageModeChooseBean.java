package me.gardavo.venus.module.lover.model;

import java.io.Serializable;
import java.util.List;

public class MarriageModeChooseBean implements Serializable {
    public List<MarriageModeChooseDetail> weddingTypeDetails;
    public int collectNum;
    public int weddingType;
}
