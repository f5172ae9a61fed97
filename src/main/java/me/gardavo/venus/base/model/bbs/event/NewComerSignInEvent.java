package me.gardavo.venus.base.model.bbs.event;

import java.io.Serializable;

public class NewComerSignInEvent implements Serializable {
    public String award;
    public NewComerSignInEvent() {
    }
    public NewComerSignInEvent(String award) {
        this.award = award;
    }
    public static class Day implements Serializable {
    }
}
