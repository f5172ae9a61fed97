// Stand-in for the Sud mini-game SDK: what is known of one game package (id, engine, versions, install place).
package tech.sud.mgp.core;

public class GameInfo {
    public long mgId;
    public int engine;
    public String version;
    public long clientVersion;
    public boolean isInstalled;
    public String gamePath;
    public String etCorePath;

    @Override
    public String toString() {
        return "GameInfo{mgId=" + mgId + ", engine=" + engine + ", version=" + version + ", clientVersion=" + clientVersion
                + ", isInstalled=" + isInstalled + ", gamePath=" + gamePath + ", etCorePath=" + etCorePath + "}";
    }
}
