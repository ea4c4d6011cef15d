/*
 * Forwards to standard map calls for a strict lookup that throws NoSuchElementException on a
 * missing key, a copy with one pair added, and conversion from pairs.
 */
@file:JvmName("MapsKt")
@file:JvmMultifileClass

package kotlin.collections

@kotlin.SinceKotlin(version = "1.1")
public fun O(key: String, map: kotlin.collections.Map<String, Any>): Any = map.getValue(key)

public fun <K, V> java.util.LinkedHashMap<K, V>.OO(pair: kotlin.Pair<K, V>): Map<K, V> = plus(pair)

public fun <K, V> kotlin.collections.List<kotlin.Pair<K, V>>.OOO(): Map<K, V> = toMap()
