/*
 * Non-instantiable class: the private constructor blocks creation and no members are declared.
 */
package fenlelix;

public final class IdCardUtils {
  private IdCardUtils() {}
}
