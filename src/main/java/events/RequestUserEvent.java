package events;

import java.io.Serializable;

public class RequestUserEvent implements Serializable {
    public int userId;
    public RequestUserEvent() {
    }
    public RequestUserEvent(int userId) {
        this.userId = userId;
    }
    /** The user given by the id string the pages keep (0 when it is no number). */
    public RequestUserEvent(String userId) {
        try {
            this.userId = userId == null ? 0 : Integer.parseInt(userId.trim());
        } catch (NumberFormatException e) {
            this.userId = 0;
        }
    }
}
