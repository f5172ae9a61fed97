/*
 * Declares an empty top-level function marked available since Kotlin 1.6.
 */
package compat

@SinceKotlin("1.6")
fun placeholder() {}
