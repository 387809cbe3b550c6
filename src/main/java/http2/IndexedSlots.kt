package http2

internal class IndexedSlots {
  /** The bit set of slots that have values. */
  var mask: Int = 0
    private set

  private val values = IntArray(10)

  fun slot1(): Int {
    return if (has(1)) valueAt(1) else -1
  }

  fun slot7(): Int {
    return if (has(7)) valueAt(7) else 0xffff
  }

  fun slot4(): Int {
    return if (has(4)) valueAt(4) else Integer.MAX_VALUE
  }

  fun slot5(defaultValue: Int): Int {
    return if (has(5)) valueAt(5) else defaultValue
  }

  fun valueAt(index: Int): Int = values[index]

  /**
   * Bit n of mask marks slot n; for example, mask 0b10010 means slots 1 and 4 are set.
   */
  fun has(index: Int): Boolean = (mask and (1 shl index)) != 0

  /** Copies every slot that [other] has set, overwriting the values held here. */
  fun merge(other: IndexedSlots) {
    for (slot in 0 until 10) {
      if (other.has(slot)) {
        put(slot, other.valueAt(slot))
      }
    }
  }

  fun put(
    index: Int,
    data: Int,
  ): IndexedSlots {
    // Out-of-range indices are dropped silently, leaving mask and values unchanged; the receiver
    // is still returned for chaining.
    if (index >= 0 && index < values.size) {
      mask = mask or (1 shl index)
      values[index] = data
    }
    return this
  }

  fun count(): Int = Integer.bitCount(mask)

  companion object
}
