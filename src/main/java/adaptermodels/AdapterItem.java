package adaptermodels;

import java.io.Serializable;

public class AdapterItem implements Serializable {
    public static void HolderEntry(String a0, String a1) {  } // TODO-REVIEW
}
