/*
 * Carries offline-push extra data in four public fields. Only path has a setter. id is a boxed
 * Integer, so a missing value stays null rather than 0.
 */
package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMOfflineExt implements Serializable {
    public String path;
    public Integer id;
    public String mt;
    public String it;
    public IMOfflineExt() {
    }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public Integer getId() { return id; }
    public String getMt() { return mt; }
    public String getIt() { return it; }
}
