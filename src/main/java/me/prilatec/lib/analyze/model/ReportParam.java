package me.prilatec.lib.analyze.model;

import java.io.Serializable;

public class ReportParam implements Serializable {
    public int uid;
    public String content;
    public String env;
    public String handleIds;
    public ReportParam() {
    }
    public void setUid(int uid) { this.uid = uid; }
    public void setContent(String content) { this.content = content; }
    public void setEnv(String env) { this.env = env; }
    public void setHandleIds(String handleIds) { this.handleIds = handleIds; }
}
