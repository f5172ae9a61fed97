package u4e28lu4e28ILiL;

import java.io.Serializable;

/**
 * Base class of the models the API parses from JSON (the user and chat models extend it).
 */
public class BaseBean implements Serializable {
}
