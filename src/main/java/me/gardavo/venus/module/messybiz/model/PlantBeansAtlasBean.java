package me.gardavo.venus.module.messybiz.model;

import java.io.Serializable;

public class PlantBeansAtlasBean implements Serializable {
}
