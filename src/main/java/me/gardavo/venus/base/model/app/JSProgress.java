/*
 * Holds a single progress number; its setter returns this, so creating and setting fit in one
 * expression.
 */
package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class JSProgress implements Serializable {
    public double progress;
    public JSProgress() {
    }
    public JSProgress setProgress(double progress) { this.progress = progress; return this; }
}
