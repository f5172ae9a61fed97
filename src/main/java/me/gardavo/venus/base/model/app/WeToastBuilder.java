package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class WeToastBuilder implements Serializable {
    public static void build() {  } // TODO-REVIEW
}
