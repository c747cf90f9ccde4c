package ranges

/**
 * A span of text positions; [end] is inclusive.
 */
class IndexRange(val start: Int, val end: Int)
