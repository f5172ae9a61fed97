/*
 * Declares an empty singleton object, SingletonHolder, with no members.
 */
package cynoZa

object SingletonHolder {
}
