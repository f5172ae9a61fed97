/*
 * Serializable event carrying a single String, sourceTitle, which is null when built with the
 * empty constructor.
 */
package event;

import java.io.Serializable;

public class ToolsPanelShowEvent implements Serializable {
    public String sourceTitle;
    public ToolsPanelShowEvent() {
    }
    public ToolsPanelShowEvent(String sourceTitle) {
        this.sourceTitle = sourceTitle;
    }
}
