/*
 * A serializable event that carries three strings (source, tribe keyword and tribe names), filled
 * in constructor order and null otherwise.
 */
package ShushuEvent;

import java.io.Serializable;

public class JoinResultMessage implements Serializable {
    public String source;
    public String tribeKeyword;
    public String tribeNames;
    public JoinResultMessage() {
    }
    public JoinResultMessage(String source, String tribeKeyword, String tribeNames) {
        this.source = source;
        this.tribeKeyword = tribeKeyword;
        this.tribeNames = tribeNames;
    }
}
