package net.lorralin

/** Settings describe characteristics of the sending peer, which are used by the receiving peer.  */
internal class Settings2 {

  companion object {
    /** Id of the header table size setting. */
    const val HEADER_TABLE_SIZE: Int = 1

    /** Id of the sender's initial window size setting. */
    const val INITIAL_WINDOW_SIZE: Int = 7

    /** The default value of [INITIAL_WINDOW_SIZE].  */
    const val DEFAULT_INITIAL_WINDOW_SIZE: Int = 65535
  }


  /**
   * Bit n set means values[n] holds a value given for id n; size() counts these bits.
   */
  private var presentFlags = 0
  /**
   * Holds ids 0 to 9 only.
   */
  private val values = IntArray(10)

  /**
   * Copies only the ids set in other, so values here that other lacks are kept.
   */
  fun merge(other: Settings2) {
    for (i in 0..9) {
      if (other.isSet(i)) set(i, other[i])
    }
  }

  operator fun set(id: Int, value: Int): Settings2 {
    // Ids outside 0..9 are ignored rather than thrown.
    if (id in values.indices) {
      presentFlags = presentFlags or (1 shl id)
      values[id] = value
    }
    return this
  }

  /** Returns the stored value for [id]. */
  operator fun get(id: Int): Int {
    // Presence is not checked: an unset id reads 0, and an id outside 0..9 throws.
    return values[id]
  }

  /** Returns [HEADER_TABLE_SIZE] or -1 if unset. */
  fun getHeaderTableSize(): Int {
    return if (presentFlags and (1 shl HEADER_TABLE_SIZE) != 0) values[HEADER_TABLE_SIZE] else -1
  }

  fun getInitialWindowSize(): Int {
    return if (presentFlags and (1 shl INITIAL_WINDOW_SIZE) != 0) values[INITIAL_WINDOW_SIZE] else DEFAULT_INITIAL_WINDOW_SIZE
  }

  /**
   * Returns either the maximum number of concurrent streams the remote peer will allow, or {@code
   * Integer.MAX_VALUE} if it is unset.
   */
  fun getMaxConcurrentStreams(): Int {
    // Unset means no limit, hence Int.MAX_VALUE.
    return if (presentFlags and (1 shl 4) != 0) values[4] else Int.MAX_VALUE
  }

  /** Returns the maximum frame size, or [defaultValue] if it is unset. */
  fun getMaxFrameSize(defaultValue: Int): Int {
    return if (presentFlags and (1 shl 5) != 0) values[5] else defaultValue
  }

  /** Returns true if this peer requests a specific setting. */
  fun isSet(id: Int): Boolean {
    val bit = 1 shl id
    return presentFlags and bit != 0
  }

  /** Returns the number of settings that are present. */
  fun size(): Int {
    return Integer.bitCount(presentFlags)
  }
}
