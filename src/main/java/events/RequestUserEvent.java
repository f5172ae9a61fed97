package events;

import java.io.Serializable;

public class RequestUserEvent implements Serializable {
    public int userId;
    public RequestUserEvent() {
    }
    public RequestUserEvent(int userId) {
        this.userId = userId;
    }
}
