package u4e28lu4e28ILiL;

import java.io.Serializable;

/**
 * Base class of the models the API parses from JSON (the room record models extend it).
 */
public class BaseModelBean implements Serializable {
}
