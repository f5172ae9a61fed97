package adaptermodel;

import java.io.Serializable;

public class AdapterModels implements Serializable {
    public static void AdapterItem(int a0, String a1) {  } // TODO-REVIEW
}
