package me.gardavo.venus.module.room.helper;

/** Values a seat's fields take. */
public final class SeatConstants {

    /** A seat holder's sex, as the server sends it. */
    public enum Sex {
        male(1),
        female(2);

        public final int value;

        Sex(int value) {
            this.value = value;
        }
    }

    private SeatConstants() {
    }
}
