package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class JSProgress implements Serializable {
    public double progress;
    public JSProgress() {
    }
    public void setProgress(double progress) { this.progress = progress; }
}
