/*
 * Adds and, or, xor and inv for Byte and Short by widening to Int, applying the Int operation and
 * truncating back. Truncation keeps only the low bits, so each result matches bitwise work on the
 * narrow type.
 */
package util.bitwise

import kotlin.SinceKotlin

@SinceKotlin("1.1")
inline infix fun Byte.and(other: Byte): Byte = toInt().and(other.toInt()).toByte()

@SinceKotlin("1.1")
inline infix fun Short.and(other: Short): Short = toInt().and(other.toInt()).toShort()

@SinceKotlin("1.1")
inline infix fun Byte.or(other: Byte): Byte = toInt().or(other.toInt()).toByte()

@SinceKotlin("1.1")
inline infix fun Short.or(other: Short): Short = toInt().or(other.toInt()).toShort()

@SinceKotlin("1.1")
inline infix fun Short.xor(other: Short): Short = toInt().xor(other.toInt()).toShort()

/**
 * Example: Byte 15 widens to 15, inverts to -16 as an Int, and -16 still fits a Byte, so the
 * result is -16.
 */
@SinceKotlin("1.1")
inline fun Byte.inv(): Byte = toInt().inv().toByte()

@SinceKotlin("1.1")
inline fun Short.inv(): Short = toInt().inv().toShort()

@SinceKotlin("1.1")
inline infix fun Byte.xor(other: Byte): Byte = toInt().xor(other.toInt()).toByte()
