package me.prilatec.lib.pathlog;

/**
 * Settings of the page path log: how many entries it keeps, whether it prints them, whether it
 * writes them to the log file.
 */
public class PathLogConfig {

    public final int maxCount;
    public final boolean debugEnabled;
    public final boolean saveToFile;

    private PathLogConfig(Builder builder) {
        this.maxCount = builder.maxCount;
        this.debugEnabled = builder.debugEnabled;
        this.saveToFile = builder.saveToFile;
    }

    public static class Builder {
        private int maxCount = 20;
        private boolean debugEnabled;
        private boolean saveToFile;

        public Builder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public Builder setDebugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            return this;
        }

        public Builder setSaveToFile(boolean saveToFile) {
            this.saveToFile = saveToFile;
            return this;
        }

        public PathLogConfig build() {
            return new PathLogConfig(this);
        }
    }
}
