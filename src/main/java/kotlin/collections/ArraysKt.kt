/*
 * Thin extension functions on arrays, each forwarding to one standard-library call for copying a
 * range, joining to text, filling or sorting. None keeps state, so they can be called in any
 * order. Range checks are those of the forwarded call, which throws on bad indices.
 */
@file:JvmName("ArraysKt")
@file:JvmMultifileClass

package kotlin.collections

import kotlinx.coroutines.internal.Symbol

@kotlin.SinceKotlin(version = "1.3")
public fun kotlin.IntArray.O(
    destination: IntArray,
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int
) {
    // Copies startIndex until endIndex (end exclusive) to destination from destinationOffset on;
    // e.g. 2, 5 and offset 0 move three ints into destination[0..2].
    copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun Array<Any?>.O0O0(
    buffer: StringBuilder,
    transform: ((Any?) -> CharSequence)?
) {
    // Uses joinTo's default ", " separator, and a null transform appends each element's string
    // form, so [1, null] becomes <1, null>.
    joinTo(buffer, prefix = "<", postfix = ">", transform = transform)
}

public fun Array<Any?>.O0OO(): String = joinToString()

/**
 * Overwrites every element, and an empty array stays as it is.
 */
public fun kotlin.IntArray.O0(element: Int): Unit = fill(element)

@kotlin.SinceKotlin(version = "1.3")
public fun kotlin.LongArray.OO(
    destination: LongArray,
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int
) {
    copyInto(destination, destinationOffset, startIndex, endIndex)
}

@kotlin.SinceKotlin(version = "1.3")
public fun <T> kotlin.Array<out T>.OOO(
    destination: Array<T>,
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int
) {
    copyInto(destination, destinationOffset, startIndex, endIndex)
}

@kotlin.SinceKotlin(version = "1.3")
public fun kotlin.ShortArray.OOOO(
    destination: ShortArray,
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int
) {
    copyInto(destination, destinationOffset, startIndex, endIndex)
}

public fun kotlin.ByteArray.OOOOO(
    destination: ByteArray,
    startIndex: Int,
    endIndex: Int
) {
    // The destination offset takes copyInto's default of 0, so the copied range always lands at
    // the start of destination.
    copyInto(destination, startIndex = startIndex, endIndex = endIndex)
}

/**
 * Bit 1 is not tested, so destination is always used as given; e.g. mask 12 copies the whole
 * receiver to destinationOffset.
 */
public fun Array<Any?>.OOOOOO(
    destination: Array<Any?>,
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int,
    defaultsMask: Int
) {
    // Each set bit of defaultsMask makes the matching argument fall back to copyInto's default
    copyInto(
        destination,
        if ((defaultsMask and 2) != 0) 0 else destinationOffset,
        if ((defaultsMask and 4) != 0) 0 else startIndex,
        if ((defaultsMask and 8) != 0) size else endIndex
    )
}

/**
 * Returns a new sorted list and leaves the receiver's order untouched.
 */
public fun Array<Any?>.O0O0O(comparator: Comparator<in Any?>): List<Any?> = sortedWith(comparator)

/**
 * Every slot ends up holding the same element instance.
 */
public fun Array<Any?>.O0O(element: Symbol): Unit = fill(element)
