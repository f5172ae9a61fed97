/*
 * Serializable event carrying a single String, sourceTitle2, which is null when built with the
 * empty constructor.
 */
package event;

import java.io.Serializable;

public class ToolsEntranceClickEvent implements Serializable {
    public String sourceTitle2;
    public ToolsEntranceClickEvent() {
    }
    public ToolsEntranceClickEvent(String sourceTitle2) {
        this.sourceTitle2 = sourceTitle2;
    }
}
