// Stand-in for the Zego voice RTC SDK: the network-synchronised clock; here the device clock.
package com.zego.zegoavkit2.networktime;

public class ZegoNetworkTime {

    public static class ZegoNetworkTimeInfo {
        /** Milliseconds since the epoch. */
        public long timestamp;
        public int maxDeviation;
    }

    public static ZegoNetworkTimeInfo getNetworkTimeInfo() {
        ZegoNetworkTimeInfo info = new ZegoNetworkTimeInfo();
        info.timestamp = System.currentTimeMillis();
        return info;
    }
}
