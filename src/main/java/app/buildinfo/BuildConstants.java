/*
 * Non-instantiable holder; the private constructor blocks creating any instance.
 */
package app.buildinfo;

public final class BuildConstants {
  private BuildConstants() {
  }
}
