/*
 * Checks under Robolectric, which supplies a working android.net.Uri, how PickedFile.Builder's
 * values land under toMap's keys and what an empty builder leaves there.
 */
package com.mr.flutter.plugin.filepicker

import android.net.Uri
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PickedFileTest {
    @Test
    fun builderFillsTheMap() {
        val bytes = byteArrayOf(1, 2, 3)
        val map = PickedFile.Builder()
            .setPath("/sdcard/a.png").setName("a.png").setSize(3)
            .setBytes(bytes).setUri(Uri.parse("content://media/1"))
            .build().toMap()

        assertEquals("/sdcard/a.png", map["path"])
        assertEquals("a.png", map["name"])
        // size comes back boxed as a Long, so it is compared with 3L.
        assertEquals(3L, map["size"])
        assertArrayEquals(bytes, map["bytes"] as ByteArray)
        // The Uri appears under identifier as its string form.
        assertEquals("content://media/1", map["identifier"])
    }

    @Test
    fun unsetFieldsKeepTheirDefaults() {
        val map = PickedFile.Builder().build().toMap()
        assertNull(map["path"])
        assertNull(map["bytes"])
        assertEquals(0L, map["size"])
        // An unset Uri shows up as the text "null", not as a null value like path and bytes.
        assertEquals("null", map["identifier"])
    }
}
