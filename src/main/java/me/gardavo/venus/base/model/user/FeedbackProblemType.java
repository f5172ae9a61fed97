/*
 * One feedback problem type: its int code and description text.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class FeedbackProblemType implements Serializable {
    public int type;
    public String desc;
    public int getType() { return type; }
}
