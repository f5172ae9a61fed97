package me.gardavo.venus.base.model.family;

import java.io.Serializable;
import java.util.List;

public class FamilyMemberList implements Serializable {
    public String patriarch;
    public List<Object> deputyPatriarchList;
    public String maxDeputyPatriarch;
    public List<Object> elderList;
    public int maxElderCnt;
    public List<Object> eliteList;
    public String maxElite;
    public List<Object> ordinaryMemberList;
    public String getPatriarch() { return patriarch; }
    public List<Object> getDeputyPatriarchList() { return deputyPatriarchList; }
    public String getMaxDeputyPatriarch() { return maxDeputyPatriarch; }
    public List<Object> getElderList() { return elderList; }
    public int getMaxElderCnt() { return maxElderCnt; }
    public List<Object> getEliteList() { return eliteList; }
    public String getMaxElite() { return maxElite; }
    public List<Object> getOrdinaryMemberList() { return ordinaryMemberList; }
}
