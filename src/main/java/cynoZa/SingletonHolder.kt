/*
 * Declares an empty singleton object, PlaceholderHolder, with no members.
 */
package cynoZa

object PlaceholderHolder {
}
