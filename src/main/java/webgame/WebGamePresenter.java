package webgame;

/** The web game page's presenter: the game matched the user with another one. */
public interface WebGamePresenter {
    void matchUser(String userId);
}
