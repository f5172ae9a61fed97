package itemtype;

import java.io.Serializable;

public class AdapterModels implements Serializable {
    public static void AdapterItem(String a0, String a1) {  } // TODO-REVIEW
}
