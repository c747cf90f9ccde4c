/*
 * Converts the string to UTF-8 bytes and decodes them with Android's Base64 using DEFAULT flags;
 * malformed input throws IllegalArgumentException.
 */
package util.codec

import android.util.Base64

class Base64DecoderImpl : Base64Decoder {
  override fun decode(base64String: String): ByteArray {
    val bytes: ByteArray = base64String.toByteArray()
    return Base64.decode(bytes, Base64.DEFAULT)
  }
}
