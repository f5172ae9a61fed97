/*
 * Data handed to ReportAction.report: the user id, the report content, env and sign strings, and
 * the ids of the stored rows the report covers. Each field is public and also has a setter.
 */
package me.prilatec.lib.analyze.model;

import java.io.Serializable;
import java.util.Set;

public class ReportParam implements Serializable {
    public int uid;
    public String content;
    public String env;
    /** The ids of the stored rows that this report covers. */
    public Set<Integer> handleIds;
    public String sign;
    public ReportParam() {
    }
    public void setUid(int uid) { this.uid = uid; }
    public void setContent(String content) { this.content = content; }
    public void setSign(String sign) { this.sign = sign; }
    public void setEnv(String env) { this.env = env; }
    public void setHandleIds(Set<Integer> handleIds) { this.handleIds = handleIds; }
}
