package track;

import java.io.Serializable;

public class PetRedPointShowEvent implements Serializable {
    public String petStatusTips;
    public PetRedPointShowEvent() {
    }
    public PetRedPointShowEvent(String petStatusTips) {
        this.petStatusTips = petStatusTips;
    }
}
