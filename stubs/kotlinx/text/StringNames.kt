// Kotlin's String.contains under the renamed name the code calls (L丨).
package kotlinx.text

fun String.L丨(other: String): Boolean = contains(other)
