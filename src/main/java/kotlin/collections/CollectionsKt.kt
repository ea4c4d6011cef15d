/*
 * Extension wrappers over lists, collections and iterables, each forwarding to a single
 * standard-library operation for removing, sorting, slicing, joining, bulk adding, searching,
 * converting or zipping. The mutating ones change their receiver in place. The rest leave the
 * receiver untouched and return a new list, set, array, range or value. No state is shared between
 * them.
 */
@file:JvmName("CollectionsKt")
@file:JvmMultifileClass

package kotlin.collections

import java.io.IOException
import java.io.Serializable
import java.util.EnumSet
import kotlin.ExperimentalStdlibApi
import kotlin.WasExperimental
import kotlin.ranges.IntRange
import okio.ByteString

@kotlin.SinceKotlin(version = "1.4")
@WasExperimental(ExperimentalStdlibApi::class)
public fun <T> java.util.ArrayList<T>.Il() {
    // Gives null rather than throwing on an empty list, and the result is dropped, so an empty
    // list is left as is.
    removeLastOrNull()
}

@kotlin.SinceKotlin(version = "1.4")
public fun <T : Comparable<T>> java.util.ArrayList<T>.I(): T? = minOrNull()

public fun <T> kotlin.collections.List<T>.IIl(
    comparator: Comparator<in T>
): List<T> = sortedWith(comparator)

/**
 * Builds a new list, and the receiver keeps its order.
 */
public fun <T> kotlin.collections.Collection<T>.Ill(): List<T> = reversed()

public fun <T> MutableCollection<in T>.O(
    elements: Iterable<T>
) {
    addAll(elements)
}

/**
 * A negative n throws IllegalArgumentException, and an n at or above size gives an empty list.
 */
public fun <T> kotlin.collections.List<T>.O0(n: Int): List<T> = drop(n)

/**
 * Removes only the final element, and an empty list gives an empty list.
 */
public fun <T> kotlin.collections.List<T>.O0O(): List<T> = dropLast(1)

/**
 * Runs 0 until size, so an empty collection gives the empty range 0..-1.
 */
public fun kotlin.collections.Collection<*>.O0O0(): IntRange = indices

/**
 * Separator, prefix and postfix are force-unwrapped when their bit is clear, so null there throws
 * NullPointerException; e.g. mask 7 with null transform joins [a, b] to "a, b".
 */
public fun <T> kotlin.collections.Collection<T>.O0O0O(
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((T) -> CharSequence)?,
    defaultsMask: Int
): String {
    // Each set bit of defaultsMask makes the matching argument fall back to joinToString's default;
    // limit and truncated have no argument here, so they always take theirs
    return joinToString(
        if ((defaultsMask and 1) != 0) ", " else separator!!,
        if ((defaultsMask and 2) != 0) "" else prefix!!,
        if ((defaultsMask and 4) != 0) "" else postfix!!,
        -1,
        "...",
        if ((defaultsMask and 32) != 0) null else transform
    )
}

public fun <T> kotlin.collections.List<T>.O0OO(
    buffer: StringBuilder,
    separator: String
): Appendable = joinTo(buffer, separator)

public fun <T> kotlin.collections.MutableCollection<in T>.OO(
    elements: kotlin.sequences.Sequence<T>
) {
    addAll(elements)
}

public fun <T> MutableCollection<in T>.OOO(
    elements: Array<out T>
) {
    addAll(elements)
}

/**
 * Expects the list sorted by ByteString's natural order; a miss returns minus the insertion point
 * minus one, e.g. -1 when element sorts first.
 */
public fun kotlin.collections.List<ByteString>.OOOO(element: ByteString): Int = binarySearch(element)

@kotlin.PublishedApi
internal fun <T> Iterable<T>.OOOOO(): Int = collectionSizeOrDefault(10)

public fun Iterable<Serializable?>.OOOOOO(element: Serializable?): Boolean = contains(element)

public fun kotlin.collections.List<kotlin.Int>.a(): IntArray = toIntArray()

/**
 * Duplicates collapse, and iteration keeps first-seen order.
 */
public fun <T> kotlin.collections.Collection<T>.b(): MutableSet<T> = toMutableSet()

/**
 * Result length is the smaller size, and surplus elements of the longer side are dropped.
 */
public fun <T, R> kotlin.collections.List<T>.c(other: java.util.ArrayList<R>): List<kotlin.Pair<T, R>> = zip(other)

public fun <T : Enum<T>> EnumSet<T>.lI(
    predicate: (T) -> Boolean
) {
    // Removes in place every constant for which predicate is false.
    retainAll(predicate)
}

/**
 * Throws NoSuchElementException when empty and IllegalArgumentException with more than one
 * element.
 */
public fun <T> Collection<T>.lII(): T = single()

/**
 * Natural Double order puts -0.0 before 0.0 and NaN last.
 */
public fun kotlin.collections.List<kotlin.Double>.llI(): List<kotlin.Double> = sorted()

/**
 * Returns a new list with element at the end.
 */
public fun kotlin.collections.List<java.lang.Exception>.l(
    element: IOException
): List<Exception> = plus(element)
