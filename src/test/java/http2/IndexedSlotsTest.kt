/*
 * Checks IndexedSlots' defaults, its chained put, the bit mask of set indices, merge, and the
 * message of StreamResetException.
 */
package http2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class IndexedSlotsTest {
    @Test
    fun slotsKeepTheirValuesAndDefaults() {
        val slots = IndexedSlots()
        assertEquals(-1, slots.slot1())
        assertEquals(Integer.MAX_VALUE, slots.slot4())
        // When the slot is unset, slot5 returns the default it is given.
        assertEquals(42, slots.slot5(42))
        assertEquals(0xffff, slots.slot7())

        slots.put(1, 100).put(4, 16384).put(5, 7).put(7, 65535 - 1)
        assertEquals(100, slots.slot1())
        assertEquals(16384, slots.slot4())
        assertEquals(7, slots.slot5(42))
        assertEquals(65534, slots.slot7())
        // Bits 1, 4, 5 and 7 are set: 2 + 16 + 32 + 128 = 178, which is 0b10110010.
        assertEquals(0b10110010, slots.mask)
        assertEquals(4, slots.count())
    }

    @Test
    fun outOfRangePutIsIgnored() {
        // Index 9 is accepted in the merge test, so 10 is out of range, as is -1, and neither sets
        // a bit.
        val slots = IndexedSlots().put(10, 1).put(-1, 1)
        assertEquals(0, slots.mask)
        assertEquals(0, slots.count())
    }

    @Test
    fun mergeCopiesOnlyTheSetSlots() {
        val mine = IndexedSlots().put(1, 1).put(2, 2)
        val other = IndexedSlots().put(2, 20).put(9, 90)

        // Only other's set slots 2 and 9 are copied: slot 2 takes 20, and slot 1 keeps 1.
        mine.merge(other)

        assertEquals(1, mine.valueAt(1))
        assertEquals(20, mine.valueAt(2))
        assertEquals(90, mine.valueAt(9))
        assertTrue(mine.has(9))
        assertFalse(mine.has(3))
        assertEquals(3, mine.count())
    }

    @Test
    fun streamResetNamesItsCode() {
        val e = StreamResetException(ErrorCode.REFUSED_STREAM)
        assertEquals(ErrorCode.REFUSED_STREAM, e.errorCode)
        assertEquals("stream was reset: REFUSED_STREAM", e.message)
    }
}
