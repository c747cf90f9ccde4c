/*
 * Abstraction for turning a Base64 string into its raw bytes.
 */
package util.codec

interface Base64Decoder {
  fun decode(base64String: String): ByteArray
}
