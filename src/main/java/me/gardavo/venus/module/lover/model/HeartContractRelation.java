package me.gardavo.venus.module.lover.model;

import java.io.Serializable;

public class HeartContractRelation implements Serializable {
}
