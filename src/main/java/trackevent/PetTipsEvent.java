package trackevent;

import java.io.Serializable;

/**
 * Holds the petStatusTips string of a pet tips tracking event.
 */
public class PetTipsEvent implements Serializable {
    public String petStatusTips;
    public PetTipsEvent() {
    }
    public PetTipsEvent(String petStatusTips) {
        this.petStatusTips = petStatusTips;
    }
}
