package cplove;

/** The CP love value at which each next level (and its love animation) starts, ascending. */
public final class CpLoveConfig {
    public static final int[] LEVEL_THRESHOLDS = {100, 520, 1314};

    private CpLoveConfig() {
    }
}
