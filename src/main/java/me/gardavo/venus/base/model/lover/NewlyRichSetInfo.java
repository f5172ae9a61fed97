/*
 * Two int switches, showFloatingWindow and showMe, in public fields.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class NewlyRichSetInfo implements Serializable {
    public int showFloatingWindow;
    public int showMe;
    public NewlyRichSetInfo() {
    }
}
