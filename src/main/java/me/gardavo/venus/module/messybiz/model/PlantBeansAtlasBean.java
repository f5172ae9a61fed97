package me.gardavo.venus.module.messybiz.model;

import java.io.Serializable;

/** A plant of the plant beans atlas, lit (1) once the user has grown it. */
public class PlantBeansAtlasBean implements Serializable {
    public int plantId;
    public String name;
    public String img;
    public int lit;
}
