package one.room

/**
 * The room background page under the name the room's menus open (INTENT_ROOM_ID, tabIndex): the
 * page itself is one.mb.RoomHost.
 */
class RoomHost : one.mb.RoomHost()
