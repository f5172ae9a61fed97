/*
 * Pairs an integer scene code with a list of the event slices counted under it.
 */
package me.gardavo.venus.lib.log.model;

import java.io.Serializable;
import java.util.List;

public class LogSceneBean implements Serializable {
    public int scode;
    public List<LogSliceBean> scene;
    public LogSceneBean() {
    }
}
