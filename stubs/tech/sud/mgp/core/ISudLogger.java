// Stand-in for the Sud mini-game SDK: where the SDK's log lines go.
package tech.sud.mgp.core;

public interface ISudLogger {
    void setLogLevel(int level);

    void log(int level, String tag, String msg);

    void log(int level, String tag, String msg, Throwable tr);
}
