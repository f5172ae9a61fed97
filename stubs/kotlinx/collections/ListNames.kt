// Kotlin's MutableList.shuffle under the renamed name the code calls (Ll丨1).
package kotlinx.collections

fun <T> MutableList<T>.Ll丨1() = shuffle()
