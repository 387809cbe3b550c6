/*
 * Drives the app's device, monitor and system method channels through a launched DartSide, then
 * checks the replies, the embedded player views and the events sent back to Dart. Before every
 * test, signIn runs preInit and sets the alice token, so device calls act as that user. Device
 * calls are keyed by deviceSerial and monitor calls by viewId. A view must be created with view()
 * before monitor calls on its id can act on it. Protobuf replies come back as byte arrays and are
 * parsed with the generated message classes.
 */
package com.telnelix.cloudeye

import android.graphics.BitmapFactory
import android.graphics.SurfaceTexture
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.view.TextureView
import com.telnelix.cloudeye.monitor.MonitorPlayerView
import com.telnelix.cloudeye.monitor.PlaceholderPlatformView
import com.telnelix.cloudeye.monitor.SimplePlayerView
import com.telnelix.cloudeye.thirdparty.ezviz.EZPlayerProxy
import com.telnelix.cloudeye.util.AlbumSaver
import com.telnelix.cloudeye.util.toTimestamp
import com.telnelix.protobuf.MonitorDeviceInfo.HDeviceInfo
import com.telnelix.protobuf.MonitorDeviceInfo.HDeviceRecordFile
import com.telnelix.protobuf.MonitorDeviceInfo.HDeviceRecordFileList
import com.telnelix.protobuf.MonitorDeviceInfo.HStorageStatusList
import com.umeng.message.PushAgent
import java.time.LocalDateTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The device, monitor and system channels and the real_play_view on stubs/ezviz-sample.json (alice owns C90000001/3). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeviceMonitorTest {
    /**
     * Recreated before every test by signIn.
     */
    private lateinit var dart: DartSide

    @Before
    fun signIn() {
        dart = DartSide.launch()
        // The SDK is started with preInit before any token is set, the same order that started()
        // uses in UtilProviderTest.
        dart.call("com.telnelix.cloudeye/util", "preInit")
        setToken("alice")
    }

    /**
     * Returns the reply value: false for an empty token and true for a non-empty one, as the first
     * test asserts.
     */
    private fun setToken(token: String) = dart.call("com.telnelix.cloudeye/system", "setAccessToken", mapOf("accessToken" to token)).value

    /**
     * deviceSerial goes into the map first and the extra pairs after it, so an extra pair with the
     * same key would replace the serial.
     */
    private fun device(method: String, serial: String, vararg args: Pair<String, Any>) =
        dart.call("com.telnelix.cloudeye/device", method, mapOf("deviceSerial" to serial, *args))

    /**
     * Each monitor call is routed by viewId, so it acts on the view created earlier under that id.
     */
    private fun monitor(viewId: Int, method: String, vararg args: Pair<String, Any>) =
        dart.call("com.telnelix.cloudeye/monitor", method, mapOf("viewId" to viewId, *args))

    /** A view of the device as Dart embeds it: with the HDeviceInfo bytes that getDeviceInfo gave. */
    private fun view(viewId: Int, serial: String, vararg args: Pair<String, Any>) =
        dart.createView(viewId, hashMapOf("hDevice" to device("getDeviceInfo", serial).value, *args))

    /**
     * Collects, in arrival order, the event ints of every didReceivedMessage sent to Dart for this
     * view id. It rereads the whole list on each call, so it also counts events from earlier
     * steps.
     */
    private fun events(viewId: Int) = dart.toDart.map { it.second }
        .filter { it.method == "didReceivedMessage" && it.argument<Int>("viewId") == viewId }.map { it.argument<Int>("event") }

    /**
     * Reads the text as local time in the system default zone, so the day boundaries of the record
     * search follow that zone.
     */
    private fun at(time: String) = LocalDateTime.parse(time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    @Test
    fun setsTheAccessTokenAndReadsThePushToken() {
        // An empty token is refused with false before a valid one is set.
        assertEquals(false, setToken(""))
        assertEquals(true, setToken("bob"))
        // Sent with timeoutMs = 0; the push token is then polled for up to 5000 ms instead of
        // being read from this reply.
        dart.call("com.telnelix.cloudeye/util", "initPushNotification", timeoutMs = 0)
        assertTrue(dart.runUntil(5000) { dart.call("com.telnelix.cloudeye/system", "getDeviceToken").value != null })
        // The channel must hand back the push agent's own registration id unchanged.
        assertEquals(PushAgent.getInstance(dart.activity).registrationId, dart.call("com.telnelix.cloudeye/system", "getDeviceToken").value)
    }

    @Test
    fun getsDeviceInfo() {
        val info = HDeviceInfo.parseFrom(device("getDeviceInfo", "C90000003").value as ByteArray)
        // The reply is serialized HDeviceInfo bytes; the serial, name, status 2 and camera 1 come
        // from the sample data.
        assertEquals(listOf("C90000003", "Garage", 2, 1), listOf(info.deviceSerial, info.deviceName, info.status, info.cameraInfo.cameraNo))
    }

    @Test
    fun formatsStorageAndShowsTheFormatInItsStatus() {
        // Formatting slot 0 answers 1, and the storage status afterwards shows that single slot
        // with status 3.
        assertEquals(1, device("formatStorage", "C90000003", "storageIndex" to 0).value)
        val status = HStorageStatusList.parseFrom(device("getStorageStatus", "C90000003").value as ByteArray).statusArrList.single()
        assertEquals(listOf(0, "SD", 3), listOf(status.index, status.name, status.status))
        // An index with no storage behind it answers 0 instead of an error.
        assertEquals(0, device("formatStorage", "C90000003", "storageIndex" to 7).value)
    }

    @Test
    fun searchesTheRecordFilesOfACalendarDay() {
        // Parses the searchRecordFiles reply and keeps only each file's seq, in reply order.
        fun seqs(day: String) = HDeviceRecordFileList.parseFrom(
            device("searchRecordFiles", "C90000001", "cameraNo" to 1, "startTime" to at(day)).value as ByteArray
        ).filesList.map { it.seq }
        // One start time at noon and one just after the next midnight each select only the files
        // of their own day, so the hour within the day does not matter.
        assertEquals(listOf(1, 2), seqs("2026-12-15T12:00"))
        assertEquals(listOf(3), seqs("2026-12-16T00:30"))
    }

    @Test
    fun playsLiveCapturesAndRecordsIntoTheAlbum() {
        // autoStartReal together with isRealModel starts live play as soon as the view is created,
        // so the calls that follow act on a playing stream.
        view(1, "C90000001", "autoStartReal" to true, "isRealModel" to true)
        monitor(1, "startVoiceTalk")
        monitor(1, "stopVoiceTalk")
        assertEquals(true, monitor(1, "setSound", "open" to true).value)
        // The capture comes back as encoded image bytes, and decoding them gives the stream's
        // 640-pixel width.
        val picture = monitor(1, "capturePicture").value as ByteArray
        assertEquals(640, BitmapFactory.decodeByteArray(picture, 0, picture.size).width)
        // Both record calls answer 1, and the stop writes the recording into the movies album.
        assertEquals(listOf(1, 1), listOf(monitor(1, "startLocalRecord").value, monitor(1, "stopLocalRecord").value))
        val album = AlbumSaver.albumDir(Environment.DIRECTORY_MOVIES).listFiles()!!.map { it.readText() }
        // Album files here are text headers naming the serial, camera, size and audio state;
        // audio=true matches the sound turned on above.
        assertTrue(album.any { it.startsWith("EZREC source=C90000001 camera=1 size=640x360 audio=true") })
        assertTrue(monitor(1, "getOSDTime").value as Long > 0)
        monitor(1, "stopRealPlay")
        // Stopping live play resets the OSD clock to 0, which is why the clock is read while
        // playing first.
        assertEquals(0L, monitor(1, "getOSDTime").value)
        monitor(1, "startRealPlay")
        monitor(1, "setVideoLevel", "level" to 0)
        // Waits up to 2000 ms for the fifth event, since the last events may arrive after the
        // calls have returned.
        dart.runUntil(2000) { events(1).size == 5 }
        // The whole sequence since the view was created, compared in order as raw event codes.
        assertEquals(listOf(1, 4, 5, 1, 1), events(1))
    }

    @Test
    fun recordsOnlyWhenAskedToStartAndStopsOnlyWhatRuns() {
        // Created without autoStartReal, unlike the view in the live-play test.
        view(1, "C90000001")
        val album = AlbumSaver.albumDir(Environment.DIRECTORY_MOVIES)
        // The album may already hold files from earlier tests, or may not exist yet; listFiles()
        // is null for a missing folder, and that counts as 0.
        val before = album.listFiles()?.size ?: 0
        // A stop with nothing recording and two starts in a row all answer 1, yet none of them
        // adds a file.
        assertEquals(listOf(1, 1, 1), listOf("stopLocalRecord", "startLocalRecord", "startLocalRecord").map { monitor(1, it).value })
        assertEquals(before, album.listFiles()?.size ?: 0)
        monitor(1, "stopLocalRecord")
        // Only the stop that follows the starts writes a file, and it writes just one, so the
        // second start did not begin a second recording.
        assertEquals(before + 1, album.listFiles()!!.size)
    }

    @Test
    fun viewTakesAnIntColourAndReleasesItsPlayerWhenTheSurfaceComesBack() {
        // layerColor is passed as a plain Int with alpha 0x40, and the background drawable must
        // keep that value exactly.
        val view = view(5, "C90000001", "layerColor" to 0x40FF0000)
        assertEquals(0x40FF0000, (view.view.background as ColorDrawable).color)
        // Reads the private player field by reflection, so renaming that field breaks this test.
        // The player is held here so its port can be checked after the surface event.
        val first = MonitorPlayerView::class.java.getDeclaredField("player").apply { isAccessible = true }.get(view) as EZPlayerProxy
        assertTrue(first.getPlayPort() > 0)
        ((view.view as SimplePlayerView).getChildView() as TextureView).surfaceTextureListener!!
            .onSurfaceTextureAvailable(SurfaceTexture(false), 640, 360)
        // A fresh surface makes the view release the first player, whose play port then reads -1.
        assertEquals(-1, first.getPlayPort())
    }

    @Test
    fun playsARecordFileWithPauseSeekAndRate() {
        // isRealModel false builds a playback view that plays nothing until playRecord, so its OSD
        // time is still 0.
        view(2, "C90000001", "isRealModel" to false)
        assertEquals(0L, monitor(2, "getOSDTime").value)
        // The record file only needs start and stop times here; its other fields stay at their
        // protobuf defaults.
        val file = HDeviceRecordFile.newBuilder().setStartTime(at("2026-12-15T08:00").toTimestamp())
            .setStopTime(at("2026-12-15T08:30").toTimestamp()).build()
        monitor(2, "playRecord", "file" to file.toByteArray())
        // Starting a record file sends exactly one event to Dart for this view.
        assertEquals(listOf(2), events(2))
        monitor(2, "pausePlayback")
        monitor(2, "seekPlayback", "time" to at("2026-12-15T08:10"))
        // While paused, the clock sits exactly at the seek target.
        assertEquals(at("2026-12-15T08:10"), monitor(2, "getOSDTime").value)
        monitor(2, "setPlaybackRate", "rate" to 4)
        // Taken before resuming, so the upper bound below covers all the time that can have
        // passed.
        val resumed = System.currentTimeMillis()
        monitor(2, "resumePlayback")
        Thread.sleep(100)
        val played = monitor(2, "getOSDTime").value as Long - at("2026-12-15T08:10")
        // At rate 4 the test expects the clock to run at 16 times wall time. 100 ms of sleep gives
        // at least 1600 ms of playback, and no more than 16 times the measured elapsed time.
        assertTrue(played >= 1600 && played <= 16 * (System.currentTimeMillis() - resumed))
    }

    @Test
    fun errorsOfSerialOwnerViewAndToken() {
        // Each device method gets the arguments it reads, so the serial and ownership checks are
        // reached for all four methods.
        val extra = mapOf<String, Array<Pair<String, Any>>>("getDeviceInfo" to arrayOf(), "getStorageStatus" to arrayOf(),
            "formatStorage" to arrayOf("storageIndex" to 0), "searchRecordFiles" to arrayOf("startTime" to 0L))
        extra.forEach { (method, args) ->
            assertEquals("120014", device(method, "X00000000", *args).errorCode)
            assertEquals("120018", device(method, "C90000002", *args).errorCode)
        }
        // Without hDevice, a placeholder view is created, and monitor calls on its id fail with
        // the error code viewId.
        assertTrue(dart.createView(93, hashMapOf("cornerRadius" to 8.0)) is PlaceholderPlatformView)
        assertEquals("viewId", monitor(93, "startRealPlay").errorCode)
        view(4, "C90000003")
        // A view of C90000003 fails to play, and the failure is reported through didPlayFailed
        // with code 2003.
        assertEquals(2003, (dart.awaitToDart("didPlayFailed") as Map<*, *>)["code"])
        setToken("")
        // Once the token is emptied, a device call gets no reply within 500 ms; the error shows up
        // instead as a toast carrying code 10002.
        assertFalse(dart.call("com.telnelix.cloudeye/device", "getDeviceInfo", mapOf("deviceSerial" to "C90000001"), 500).arrived)
        assertEquals("错误信息(10002)：accessToken invalid", ShadowToast.getTextOfLatestToast())
    }
}
