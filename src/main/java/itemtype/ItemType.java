package itemtype;

import java.io.Serializable;

public class ItemType implements Serializable {
    public static void Simple(int a0, String a1) {  } // TODO-REVIEW
    public static void Entry(int a0, String a1) {  } // TODO-REVIEW
}
