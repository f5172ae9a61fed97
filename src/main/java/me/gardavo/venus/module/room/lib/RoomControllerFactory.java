package me.gardavo.venus.module.room.lib;

/**
 * Makes the voice manager of a room for its room type.
 */
public final class RoomControllerFactory {
    private static final RoomControllerFactory INSTANCE = new RoomControllerFactory();

    private RoomControllerFactory() {
    }

    public static RoomControllerFactory getInstance() {
        return INSTANCE;
    }

    public ZegoRoomVoiceManager create(int roomType, ZegoRoomVoiceManager.RoomHost host) {
        return new ZegoRoomController(host);
    }
}
