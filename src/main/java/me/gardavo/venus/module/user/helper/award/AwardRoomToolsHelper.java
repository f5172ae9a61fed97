package me.gardavo.venus.module.user.helper.award;

/**
 * Plays a room tool's award in a room. The my-tools page keeps a field of this type and plays its
 * previews through {@link DynamicPreviewHelper}; nothing here is called yet.
 */
public class AwardRoomToolsHelper {
}
