/*
 * One-line string helpers, each forwarding to a single kotlin.text call for searching, comparing,
 * slicing, replacing, padding or splitting. Several fix an argument to a literal, such as a zero
 * pad, case-insensitive matching or a fixed delimiter. None keeps state.
 */
@file:JvmName("StringsKt")
@file:JvmMultifileClass

package kotlin.text

public fun String.I(): Boolean = isBlank()

public fun String.IIl(prefix: String): String = removePrefix(prefix)

public fun String.Il(
    char: Char,
    startIndex: Int,
    defaultsMask: Int
): Int = lastIndexOf(char, if ((defaultsMask and 2) != 0) lastIndex else startIndex, false)

public fun String.Ill(
    length: Int
): String = padStart(length, '0')

public fun String.O(
    other: String
): Boolean = contains(other, ignoreCase = true)

public fun String.O0(suffix: String): Boolean = endsWith(suffix)

public fun String?.O0O(
    other: String?
): Boolean = equals(other, ignoreCase = true)

public fun String.O0O0(): Int = lastIndex

public fun CharSequence.O0O0O(
    char: Char,
    startIndex: Int,
    defaultsMask: Int
): Int = indexOf(char, if ((defaultsMask and 2) != 0) 0 else startIndex, false)

public fun O0OO(
    startIndex: Int,
    defaultsMask: Int,
    text: String,
    other: String
): Int = text.indexOf(other, if ((defaultsMask and 2) != 0) 0 else startIndex, false)

public fun CharSequence.OO(
    char: Char
): Boolean = contains(char)

public fun String.OOO(other: String): Boolean = contains(other)

public fun String.OOOO(): String = drop(1)

public fun String.OOOOO(): Boolean = endsWith(".class", true)

public fun String.OOOOOO(
    char: Char
): Boolean = endsWith(char)

public fun String.a(): String = removeSuffix("Client")

/**
 * Strips only when both ends hold a quote, so a lone "\"" stays unchanged.
 */
public fun String.b(): String = removeSurrounding("\"")

public fun String.c(n: Int): String = repeat(n)

public fun String.d(
    oldChar: Char,
    newChar: Char
): String = replace(oldChar, newChar)

public fun String.e(
    oldValue: String,
    newValue: String
): String = replace(oldValue, newValue)

public fun String.f(vararg delimiters: Char): List<String> = split(*delimiters)

public fun g(
    startIndex: Int,
    text: String,
    prefix: String
): Boolean = text.startsWith(prefix, startIndex, true)

public fun String.h(
    prefix: String
): Boolean = startsWith(prefix, true)

public fun i(startIndex: Int, text: String, prefix: String): Boolean = text.startsWith(prefix, startIndex)

/**
 * An empty string gives false.
 */
public fun String.j(): Boolean = startsWith('-', false)

public fun String.k(prefix: String): Boolean = startsWith(prefix)

/**
 * Throws NoSuchElementException on an empty string.
 */
public fun String.l(): Char = last()

public fun String.lI(
    other: String
): Int = lastIndexOf(other)

/**
 * Matches against the start of "Infinity" ignoring case; e.g. "-inf" with 1 and 3 gives true, and
 * out-of-range offsets or a length above 8 give false.
 */
public fun String.lII(
    thisOffset: Int,
    length: Int
): Boolean = regionMatches(thisOffset, "Infinity", 0, length, ignoreCase = true)

public fun String.llI(
    thisOffset: Int,
    other: String,
    otherOffset: Int,
    length: Int
): Boolean = regionMatches(thisOffset, other, otherOffset, length)

/**
 * Without a '$' the whole string comes back.
 */
public fun String.m(): String = substringAfter('$')

public fun String.n(
    delimiter: String
): String = substringAfter(delimiter)

/**
 * Gives "" when there is no dot; e.g. "a.b.Kt" gives "Kt".
 */
public fun String.o(): String = substringAfterLast('.', missingDelimiterValue = "")

public fun String.p(): String = substringAfterLast('.')

public fun String.q(): String = substringBefore('!', missingDelimiterValue = this)

public fun String.r(): String = substringBefore("#", missingDelimiterValue = this)

/**
 * Cuts at the last dot; e.g. "x.y.z" gives "x.y".
 */
public fun String.s(): String = substringBeforeLast(".", missingDelimiterValue = this)

public fun String.t(): CharSequence = (this as CharSequence).trim()

/**
 * Uses the default "|" margin and drops a blank first and last line.
 */
public fun String.u(): String = trimMargin()
