// Stand-in for the Sud mini-game SDK: how a game's info is looked up (plain, or with the app's cross-app auth).
package tech.sud.mgp.core;

public class SudLoadMGMode {
    public static final int kSudLoadMGModeNormal = 0;
    public static final int kSudLoadMGModeAppCrossAuth = 1;
}
