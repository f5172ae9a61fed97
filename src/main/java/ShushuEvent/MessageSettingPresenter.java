/*
 * A serializable holder of an int user id, with a different shape from the interface of the same
 * name in ActivityManager2.
 */
package ShushuEvent;

import java.io.Serializable;

public class MessageSettingPresenter implements Serializable {
    public int userId;
    public MessageSettingPresenter() {
    }
    public MessageSettingPresenter(int userId) {
        this.userId = userId;
    }
}
