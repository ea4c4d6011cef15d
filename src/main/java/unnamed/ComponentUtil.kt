/*
 * Stateless static helpers, exposed to Java through @JvmStatic on the companion, that join strings
 * and builders, do small arithmetic, put new lists into maps and wrap a few Android calls. No
 * helper reads the type field or calls another, so they can be used in any order.
 */
package unnamed

import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.view.Window
import androidx.fragment.app.Fragment

class ComponentUtil(
    @JvmField val `type`: Int,
) {
  public companion object {
    /**
     * Only the inclusive end is used: 1..5 with value 3 gives 8, and Int overflow wraps silently.
     */
    @JvmStatic
    public fun addRangeEnd(range: IntRange, value: Int): Int = range.endInclusive + value

    /**
     * toUInt reinterprets the bits, so a negative value subtracts modulo 2^32: 5u with -1 gives
     * 4u.
     */
    @JvmStatic
    public fun addUInt(ui: UInt, value: Int): UInt = ui + value.toUInt()

    /**
     * A null widget or label is written as the text "null".
     */
    @JvmStatic
    public fun appendFragment(
      builder: String,
      widget: Fragment?,
      label: String?,
    ): String = builder + widget + label

    @JvmStatic
    public fun appendInt(builder: String, value: Int): String = builder + value

    /**
     * Mutates the caller's builder and returns everything in it, including text appended before
     * this call.
     */
    @JvmStatic
    public fun appendIntAndChar(
      sb: StringBuilder,
      id: Int,
      c: Char,
    ): String {
      sb.append(id)
      sb.append(c)
      return sb.toString()
    }

    @JvmStatic
    public fun appendLong(builder: String, value: Long): String = builder + value

    @JvmStatic
    public fun appendObject(builder: String, value: Any?): String = (builder + value).toString()

    @JvmStatic
    public fun appendPair(
      builder: StringBuilder,
      exceptionLabel: String?,
      packageName: String?,
    ): String {
      builder.append(exceptionLabel)
      builder.append(packageName)
      return builder.toString()
    }

    @JvmStatic
    public fun appendTwo(builder1: String?, builder2: String?): StringBuilder =
        StringBuilder().append(builder1).append(builder2)

    @JvmStatic
    public fun closeResource(resource: AutoCloseable): Unit {
      try {
        // The AutoCloseable branch always matches first.
        when(resource) {
          is AutoCloseable -> resource.close()
          is TypedArray -> resource.recycle()
          is MediaMetadataRetriever -> resource.release()
          is MediaDrm -> resource.release()
          is DrmManagerClient -> resource.release()
          is ContentProviderClient -> resource.release()
          else -> throw IllegalArgumentException()
        }
      } catch (closeableCloseExceptionParam: Throwable) {
        // Rethrows the same throwable unchanged, so close failures reach the caller.
        throw closeableCloseExceptionParam
      }
    }

    @JvmStatic
    public fun concatThree(
      builder: String,
      handleRedirect: String?,
      value: String?,
    ): String = builder + handleRedirect + value

    @JvmStatic
    public fun concatTwo(builder: String?, value: String?): String = builder + value

    /**
     * Offset counts back from the size: offset 1 on a 3-item list reads index 2. Offset 0, or one
     * above the size, throws IndexOutOfBoundsException.
     */
    @JvmStatic
    public fun getFromEnd(it: List<Any?>, offset: Int): Any? = it.get(it.size - offset)

    /**
     * Both bounds are inclusive, and min above max gives an empty iterator.
     */
    @JvmStatic
    public fun intRangeIterator(min: Int, max: Int): IntIterator = IntRange(min, max).iterator()

    @JvmStatic
    public fun iterateWith(it: Iterable<*>, action: Function1<*, *>): Iterator<*> = it.iterator()

    /**
     * Any earlier value for the key is replaced. The returned list is the stored instance, so
     * adding to it changes the map.
     */
    @JvmStatic
    public fun putNewList(map: MutableMap<Any?, Any?>, artifact: Any?): ArrayList<Any> {
      val artifacts: ArrayList<Any> = ArrayList<Any>()
      map.put(artifact, artifacts)
      return artifacts
    }

    /**
     * Reusing an existing key keeps that key's place in the map's insertion order.
     */
    @JvmStatic
    public fun putNewLinkedList(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any> {
      val value: ArrayList<Any> = ArrayList<Any>()
      map.put(key, value)
      return value
    }

    @JvmStatic
    public fun restoreCanvas(l: Int, save: Canvas, value: Int, height: Int) =
        save.restoreToCount(value)

    /**
     * For example, (10, 4, 2, 1) gives (10 - 4) * 2 + 1 = 13.
     */
    @JvmStatic
    public fun scaleOffset(value1: Float, value2: Float, factor1: Float, factor2: Float): Float =
        (value1 - value2) * factor1 + factor2

    @JvmStatic
    public fun setWindowColor(window: Window, color: Int): Unit =
        window.setBackgroundDrawable(ColorDrawable(color))
  }
}
