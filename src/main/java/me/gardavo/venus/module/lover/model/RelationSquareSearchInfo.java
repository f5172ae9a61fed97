package me.gardavo.venus.module.lover.model;

import java.io.Serializable;

public class RelationSquareSearchInfo extends me.prilatec.base.mvvm.adapter.AdapterModels.ListItem implements Serializable {
}
