/*
 * A serializable event that carries a game name string, null by default.
 */
package ShushuEvent;

import java.io.Serializable;

public class GameNameEvent implements Serializable {
    public String gameName;
    public GameNameEvent() {
    }
    public GameNameEvent(String gameName) {
        this.gameName = gameName;
    }
}
