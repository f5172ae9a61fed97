package model;

import java.io.Serializable;

public class ListItem implements Serializable {
    public static void AdapterItem(int a0, String a1) {  } // TODO-REVIEW
}
