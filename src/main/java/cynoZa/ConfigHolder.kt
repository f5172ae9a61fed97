/*
 * Exposes the integers zero to three as compile-time constants on ConfigHolder's companion object.
 */
package cynoZa

class ConfigHolder {
    companion object {
        const val oneInt = 1
        const val zeroInt = 0
        const val threeInt = 3
        const val twoInt = 2
    }
}
