package u4e28lu4e28ILiL;

import java.io.Serializable;

/**
 * Base type of the models and events that are parsed from JSON or handed between pages.
 */
public interface BaseData extends Serializable {
}
