package net.lorralin

import java.io.IOException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okio.BufferedSource

/**
 * Implementations receive parsed frames for each stream id; NO_OP discards them all.
 */
internal interface FrameHandler {

  companion object {
    @JvmField
    val NO_OP: FrameHandler = object : FrameHandler {
      override fun rstStream(streamId: Int, errorCode: ErrorCode) {}

      @Throws(IOException::class)
      override fun onData(streamId: Int, source: BufferedSource, byteCount: Int, last: Boolean): Boolean {
        // Consumes the ignored payload so the source ends up past this frame's byteCount bytes;
        // every call then reports true.
        source.skip(byteCount.toLong())
        return true
      }

      override fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean {
        return true
      }

      override fun onResponseHeaders(streamId: Int, responseHeaders: List<Header>, last: Boolean): Boolean {
        return true
      }
    }
  }

  @Throws(IOException::class)
  fun onData(streamId: Int, source: BufferedSource, byteCount: Int, last: Boolean): Boolean
  fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean
  fun onResponseHeaders(streamId: Int, responseHeaders: List<Header>, last: Boolean): Boolean
  fun rstStream(streamId: Int, errorCode: ErrorCode)
}
