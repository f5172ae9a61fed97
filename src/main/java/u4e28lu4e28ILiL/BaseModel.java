package u4e28lu4e28ILiL;

import java.io.Serializable;

/**
 * Base type of the models the API parses from JSON (the room models take it).
 */
public interface BaseModel extends Serializable {
}
