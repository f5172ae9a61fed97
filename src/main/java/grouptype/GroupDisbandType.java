package grouptype;

import java.io.Serializable;

public class GroupDisbandType implements Serializable {
    public static OwnerDissolve ownerDissolve = new OwnerDissolve();
    public static class OwnerDissolve implements Serializable {
        public String value;
    }
}
