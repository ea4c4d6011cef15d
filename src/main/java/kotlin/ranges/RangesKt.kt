/*
 * Clamps numbers, tests Long membership in an Int range and builds stepped progressions, each by
 * one library call.
 */
@file:JvmName("RangesKt")
@file:JvmMultifileClass

package kotlin.ranges

import kotlin.jvm.JvmName

/**
 * A negative maximumValue throws IllegalArgumentException; e.g. 7.O(5) gives 5.
 */
public fun kotlin.Int.O(maximumValue: Int): Int = coerceIn(0, maximumValue)

public fun kotlin.Long.OO(
    range: kotlin.ranges.LongRange
): Long = coerceIn(range)

public fun kotlin.ranges.IntRange.OOO(value: Long): Boolean = (this as ClosedRange<Int>).contains(value)

/**
 * A step of zero or less throws IllegalArgumentException.
 */
public fun kotlin.ranges.IntRange.OOOO(step: Int): kotlin.ranges.IntProgression = this.step(step)
