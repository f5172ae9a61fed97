package model;

import java.io.Serializable;

public class Gender implements Serializable {
    public static Male male = new Male();
    public static Female female = new Female();
    public static Unkonwn unkonwn = new Unkonwn();
    public String value;
    public String label;
    public static class Male implements Serializable {
        public String value;
    }
    public static class Female implements Serializable {
        public int code;
        public String value;
    }
    public static class Unkonwn implements Serializable {
        public String value;
    }
}
