// Stand-in for the Sud mini-game SDK wrapper: the game's settings (which parts of its UI are hidden or handled by the app).
package tech.sud.mgp.SudMGPWrapper.model;

public class GameConfigModel {
    public int gameCPU;
    public GameUi ui = new GameUi();

    public static class GameUi {
        public Hideable ping = new Hideable();
        public Hideable version = new Hideable();
        public CustomPart join_btn = new CustomPart();
        public CustomPart lobby_players = new CustomPart();
        public CustomPart game_settle_again_btn = new CustomPart();
    }

    public static class Hideable {
        public boolean hide;
    }

    /** A custom part's clicks go to the app instead of the game. */
    public static class CustomPart {
        public boolean custom;
    }
}
