/*
 * Static string-building and element-mapping helpers with no shared state, and the type field is
 * never read. Results come back either as a String or as a StringBuilder the caller can keep
 * appending to. The map helpers pass one element of an unsigned array or a character sequence to a
 * caller's function and return its result.
 */
package unnamed

import kotlin.jvm.internal.Ref
import okio.Path

class MessageFormatter(
  @JvmField val `type`: Int,
) {
  public companion object {
    /**
     * Order is prefix, first, separator, second: (3, 7, "x=", ",") gives "x=3,7".
     */
    @JvmStatic
    public fun appendIntPair(
      first: Int,
      second: Int,
      prefix: String,
      separator: String?,
    ): String = prefix + first + separator + second

    @JvmStatic
    public fun appendIntStrings(i: Int, s1: String, s2: String?): StringBuilder =
        StringBuilder(s1).append(i).append(s2)

    @JvmStatic
    public fun appendIntWith(id: Int, label: String, c: String?): String = label + id + c

    @JvmStatic
    public fun appendPath(it: Path?, appName: String): String = appName + it

    @JvmStatic
    public fun concatPair(msg: String, value: String?): String = msg + value

    @JvmStatic
    public fun concatStrings(
      s1: String,
      value1: String?,
      value2: String?,
    ): StringBuilder = StringBuilder(s1).append(value1).append(value2)

    @JvmStatic
    public fun iterateSequence(it: Sequence<*>, action: Function1<*, *>): Iterator<*> =
        it.iterator()

    @JvmStatic
    public fun lengthOf(it: CharSequence, action: Function1<*, *>): Int = it.length

    /**
     * The key is whatever StringDecryptor.decrypt(s, s2) returns, and a key missing from the map
     * throws NullPointerException.
     */
    @JvmStatic
    public fun lookupString(s: String, s2: String, result: HashMap<String, Any>): String =
        result.get(StringDecryptor.decrypt(s, s2))!!.toString()

    /**
     * An index outside the array throws IndexOutOfBoundsException before action runs.
     */
    @JvmStatic
    public fun mapByte(it: UByteArray, index: Int, action: Function1<UByte, Any>): Any =
        action.invoke(it.get(index))

    @JvmStatic
    public fun mapChar(it: CharSequence, index: Int, action: Function1<Char, Any>): Any =
        action.invoke(it.get(index))

    @JvmStatic
    public fun mapInt(it: UIntArray, index: Int, action: Function1<UInt, Any>): Any =
        action.invoke(it.get(index))

    @JvmStatic
    public fun mapLong(it: ULongArray, index: Int, action: Function1<ULong, Any>): Any =
        action.invoke(it.get(index))

    @JvmStatic
    public fun mapShort(it: UShortArray, index: Int, action: Function1<UShort, Any>): Any =
        action.invoke(it.get(index))

    @JvmStatic
    public fun newBuilder(label: String?): StringBuilder = StringBuilder().append(label)

    /**
     * The returned holder's element starts as null.
     */
    @JvmStatic
    public fun newObjectRef(): Ref.ObjectRef<Any?> = Ref.ObjectRef<Any?>()
  }
}
