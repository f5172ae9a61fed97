package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class JSProgress implements Serializable {
    public JSProgress() {
    }
}
