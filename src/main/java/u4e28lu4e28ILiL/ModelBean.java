package u4e28lu4e28ILiL;

import java.io.Serializable;

/**
 * Base type of the models the API parses from JSON (the room game models take it).
 */
public interface ModelBean extends Serializable {
}
