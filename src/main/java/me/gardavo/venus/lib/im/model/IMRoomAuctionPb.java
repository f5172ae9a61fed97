package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMRoomAuctionPb implements Serializable {
    public static class IMRefreshAuctionResult implements Serializable {
    }
}
