package me.gardavo.venus.module.room.helper;

/** The sex a seat's user has, as the server codes it (profile.Gender's numbers): 1 male, 2 female, 0 not given. */
public final class SeatSexType {

    private SeatSexType() {
    }

    public enum Gender {
        unknown(0), male(1), female(2);

        public final Integer code;

        Gender(int code) {
            this.code = code;
        }
    }
}
