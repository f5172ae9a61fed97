package imsession;

import java.io.Serializable;

public class ImSessionHelper implements Serializable {
    /** The IM session ends with the user's: the messaging of this process stops and the IM logs out. */
    public static void logout() {
        me.venus.base.util.MessageSender.logout();
    }
}
