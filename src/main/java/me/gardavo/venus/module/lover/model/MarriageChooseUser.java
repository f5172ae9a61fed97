package me.gardavo.venus.module.lover.model;

import java.io.Serializable;

public class MarriageChooseUser implements Serializable {
    public Marry marry;
    public int uid;
    public static class Marry implements Serializable {
        public Shop shop;
        public static class Shop implements Serializable {
            public String buy;
        }
    }
}
