package adaptermodels;

import java.io.Serializable;

public class ListItem implements Serializable {
    public static void AdapterItem(String a0, String a1) {  } // TODO-REVIEW
    public static void HolderEntry(int a0, String a1) {  } // TODO-REVIEW
}
