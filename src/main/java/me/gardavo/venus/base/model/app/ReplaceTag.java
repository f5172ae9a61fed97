/*
 * A span of text from start to end together with the string that replaces it. The fields are
 * public and also have plain getters and setters, and a new tag starts at 0, 0 and null.
 */
package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class ReplaceTag implements Serializable {
    public int start;
    public int end;
    public String replace;
    public ReplaceTag() {
    }
    public int getStart() { return start; }
    public void setStart(int start) { this.start = start; }
    public int getEnd() { return end; }
    public void setEnd(int end) { this.end = end; }
    public String getReplace() { return replace; }
    public void setReplace(String replace) { this.replace = replace; }
}
