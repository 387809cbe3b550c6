/*
 * Launches the activity and checks that the util channel answers getFileSHA256 with the hex digest
 * of a file's bytes.
 */
package com.telnelix.cloudeye

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsAndAnswersOnTheUtilChannel() {
        val dart = DartSide.launch()
        // The three bytes abc give the well-known SHA-256 test digest asserted below.
        val file = File.createTempFile("sha", ".bin").apply { writeText("abc") }

        val reply = dart.call("com.telnelix.cloudeye/util", "getFileSHA256", mapOf("path" to file.path))

        assertTrue(reply.isSuccess)
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", reply.value)
    }
}
