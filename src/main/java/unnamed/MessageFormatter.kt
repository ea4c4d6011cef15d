package unnamed

import android.text.Editable
import androidx.arch.core.util.Function
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.model.WorkSpec
import com.google.android.datatransport.Transformer
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import kotlin.jvm.internal.Ref
import okio.Path

/**
 * Only apply(Any?) looks at `type`. The corner-size and length callbacks ignore it.
 */
class MessageFormatter(
  @JvmField val `type`: Int,
): ShapeAppearanceModel.CornerSizeUnaryOperator,Transformer<Any?, Any?>,TextInputLayout.LengthCounter,Function<Any?, Any?> {
  override fun apply(cornerSize: CornerSize): CornerSize = MaskableFrameLayout.O(cornerSize)

  override fun countLength(it: Editable): Int = TextInputLayout.OO(it)

  /**
   * Type 5 expects a MessagingClientEventExtension and returns its bytes. Any other type casts to
   * List<WorkSpec>. A wrong object throws ClassCastException.
   */
  override fun apply(events: Any?): Any? = when(type) {
    5 -> (events as MessagingClientEventExtension).toByteArray()
    else -> WorkSpec.O(events as List<WorkSpec>)
  }

  public companion object {
    @JvmStatic
    public fun appendExceptionLabel(view: RecyclerView, exceptionLabel: StringBuilder): String {
      // This mutates the caller's builder rather than a copy.
      exceptionLabel.append(view.exceptionLabel())
      return exceptionLabel.toString()
    }

    @JvmStatic
    public fun appendIntPair(
      robolectricBacPort: Int,
      downloadPort: Int,
      handleRedirect: String,
      packageName: String?,
    ): String = handleRedirect + robolectricBacPort + packageName + downloadPort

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

    @JvmStatic
    public fun lookupString(s: String, s2: String, result: HashMap<String, Any>): String =
        result.get(StringDecryptor.decrypt(s, s2))!!.toString()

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

    @JvmStatic
    public fun newObjectRef(): Ref.ObjectRef<Any?> = Ref.ObjectRef<Any?>()
  }
}
