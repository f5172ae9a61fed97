package imsession;

import java.io.Serializable;

public class ImSessionHelper implements Serializable {
    public static void logout() {  } // TODO-REVIEW
}
