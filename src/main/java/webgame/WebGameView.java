package webgame;

/** The web game page (WebGameActivity), as its presenter and the game's script drive it. */
public interface WebGameView {
    void showLoadFailView(String failType);

    void registerSocketHandler();

    void showDisconnectedDialog(int disType);

    void notifyJsUserInfo();
}
