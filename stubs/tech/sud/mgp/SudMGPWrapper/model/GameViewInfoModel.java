// Stand-in for the Sud mini-game SDK wrapper: where the game view sits (insets in px).
package tech.sud.mgp.SudMGPWrapper.model;

public class GameViewInfoModel {

    public static class GameViewRectModel {
        public int left;
        public int top;
        public int right;
        public int bottom;
    }
}
