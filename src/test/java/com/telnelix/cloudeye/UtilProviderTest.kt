/*
 * Checks the util channel's SDK start, device probing, LAN search and login, Wi-Fi scanning, AP
 * Wi-Fi set-up, album saving and system intents against the sample data. launch() clears the SDK
 * singletons so that preInit can be tested from a cold start. started() also runs preInit and
 * signs in, which the probe, search, login and AP tests need. Results either come back as call
 * replies, mostly protobuf bytes, or arrive later as messages to Dart, which sent() collects by
 * method. Where a test only needs time to pass, runUntil is given a condition that never holds.
 */
package com.telnelix.cloudeye

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Environment
import android.provider.Settings
import com.telnelix.cloudeye.thirdparty.ezviz.EZSdkManager
import com.telnelix.protobuf.Util
import com.videogo.openapi.EZOpenSDK
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UtilProviderTest {
    private val util = "com.telnelix.cloudeye/util"
    /**
     * A LAN device that matches the sample data; the login tests send it as bytes and expect it
     * echoed back.
     */
    private val nvr = Util.SADPDevice.newBuilder().setDeviceSerial("D80000001").setLocalIp("192.0.2.10").setLocalPort(8000).build()
    /**
     * A getter, so each use fetches the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** MainActivity over the sample data, the SDK not started yet (its singletons dropped). */
    private fun launch(): DartSide {
        // Static instance fields can outlive a single test in the same JVM, so each launch resets
        // them to null and the SDK counts as not started again.
        for (c in listOf(EZOpenSDK::class.java, EZSdkManager::class.java)) {
            c.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        return DartSide.launch()
    }

    /** The SDK started, alice signed in. */
    private fun started() = launch().apply {
        // preInit runs before signIn, the same order that DeviceMonitorTest uses.
        call(util, "preInit")
        signIn("alice")
    }

    private fun DartSide.signIn(user: String) = call("com.telnelix.cloudeye/system", "setAccessToken", mapOf("accessToken" to user))

    /**
     * Any of name, pwd or device may be null; a null device is sent as a null value, not as empty
     * bytes.
     */
    private fun login(dart: DartSide, name: String?, pwd: String?, device: Util.SADPDevice?) =
        dart.call(util, "loginSADPDevice", mapOf("name" to name, "pwd" to pwd, "device" to device?.toByteArray()))

    /**
     * deviceType is sent empty, and a null reply value gives a null result instead of a parse of
     * nothing.
     */
    private fun probe(dart: DartSide, serial: String): Util.ProbeDeviceResult? =
        (dart.call(util, "probeDeviceInfo", mapOf("deviceSerial" to serial, "deviceType" to "")).value as ByteArray?)
            ?.let { Util.ProbeDeviceResult.parseFrom(it) }

    /**
     * Returns the arguments of every message sent to Dart under that method, in arrival order,
     * including messages from earlier steps of the test.
     */
    private fun sent(dart: DartSide, method: String) = dart.toDart.filter { it.second.method == method }.map { it.second.arguments }

    /**
     * The hotspot name and password are built from the serial and the verify code, so a wrong code
     * also gives a wrong hotspot password.
     */
    private fun apConfig(dart: DartSide, serial: String, code: String) = dart.call(util, "startApWiFiConfig", mapOf(
        "ssid" to "Home", "pwd" to "secret", "deviceSerial" to serial, "verifyCode" to code,
        "hotspotName" to "EZVIZ_$serial", "hotspotPwd" to "EZVIZ_$code"))

    /**
     * Only the SSID, the signal level and the frequency in MHz are set; the rest of the scan
     * result keeps its defaults.
     */
    private fun network(ssid: String, level: Int, mhz: Int) = ScanResult().apply { SSID = ssid; this.level = level; frequency = mhz }

    /**
     * The CloudEye folder inside the public directory of the given type, where the album calls are
     * expected to write.
     */
    private fun album(type: String) = File(Environment.getExternalStoragePublicDirectory(type), "CloudEye")

    @Test
    fun preInitStartsTheSdk() {
        val dart = launch()
        assertEquals("2", login(dart, "admin", "nvr12345", nvr).errorCode) // no LAN device answers yet
        // preInit answers true, and after it the same login succeeds.
        assertEquals(true, dart.call(util, "preInit").value)
        assertTrue(login(dart, "admin", "nvr12345", nvr).isSuccess)
    }

    @Test
    fun probeDeviceInfoReportsAnAddedCamera() {
        // C90000001 belongs to alice, so the probe reports 120020 with no Wi-Fi set-up needed, and
        // with the camera's cover and abilities filled in.
        val r = probe(started(), "C90000001")!!
        assertEquals(120020, r.errCode)
        assertEquals("设备在线，且已经添加", r.error)
        assertFalse(r.needSetWifi)
        assertEquals("https://example.com/cover/cs-c6n.png", r.device.cover)
        assertTrue(r.device.supportAP && r.device.supportWifi && r.device.supportSoundWave)
    }

    @Test
    fun probeDeviceInfoMapsEachErrorCode() {
        val dart = started()
        // C90000002 belongs to another user, which gives 120022.
        val bobs = probe(dart, "C90000002")!!
        assertEquals(120022 to "设备已经被别的用户添加", bobs.errCode to bobs.error)
        assertFalse(bobs.device.supportAP || bobs.device.supportWifi || bobs.device.supportSoundWave) // 0, 1, 0 in the data
        val noInfo = "未查询到设备信息，不确定设备支持的配网能力,需要用户根据指示灯判断"
        // A camera with no probe info and an unknown serial both map to the same text, both need
        // Wi-Fi set-up, and neither carries a device.
        for ((serial, code) in listOf("C90000003" to 120029, "X00000000" to 120002)) {
            val r = probe(dart, serial)!!
            assertEquals(listOf(code, noInfo, true, false), listOf(r.errCode, r.error, r.needSetWifi, r.hasDevice()))
        }
        val fresh = probe(dart, "C90000004")!! // nobody's, offline, with probe info: no error text
        assertEquals(listOf(120023, "", true, true), listOf(fresh.errCode, fresh.error, fresh.needSetWifi, fresh.hasDevice()))
        // After switching to bob, alice's camera reports 120024, with the same text as 120022.
        dart.signIn("bob")
        val alices = probe(dart, "C90000003")!!
        assertEquals(120024 to "设备已经被别的用户添加", alices.errCode to alices.error)
    }

    @Test
    fun sadpSearchReportsEachLanDeviceUntilStopped() {
        val dart = started()
        // Parses every didGetSADPDevice message sent so far, so the count keeps growing across
        // both starts.
        fun found() = sent(dart, "didGetSADPDevice").map { Util.SADPDevice.parseFrom(it as ByteArray) }
        assertEquals(true, dart.call(util, "startScanSADPDevice").value)
        dart.runUntil(3000) { found().size == 2 }
        // The two sample devices arrive in this order, and the second one is not activated.
        assertEquals(listOf("D80000001 192.0.2.10:8000 true", "D80000002 192.0.2.11:8000 false"),
            found().map { "${it.deviceSerial} ${it.localIp}:${it.localPort} ${it.activated}" })
        // A second start reports again and lifts the total to 3 within 3000 ms.
        dart.call(util, "startScanSADPDevice")
        dart.runUntil(3000) { found().size == 3 }
        assertEquals(true, dart.call(util, "stopScanSADPDevice").value)
        dart.runUntil(20) { false } // what was found before the stop arrives
        val n = found().size
        dart.runUntil(400) { false }
        // n is at least the 3 seen before, so n < 4 means no report came after the stop, and the
        // longer wait adds none either.
        assertTrue(n < 4)
        assertEquals(n, found().size)
    }

    @Test
    fun loginSADPDeviceAnswersTheDevicesCounts() {
        // started() signs in first, and the reply bytes parse as SADPDeviceLoginRet.
        val ret = Util.SADPDeviceLoginRet.parseFrom(login(started(), "admin", "nvr12345", nvr).value as ByteArray)
        assertTrue(ret.userId >= 0)
        // One disk and four channels, taken from the sample data.
        assertEquals(1 to 4, ret.byDiskNum to ret.channelCount)
        // The device that was sent in is echoed back unchanged.
        assertEquals(nvr, ret.device)
    }

    @Test
    fun loginSADPDeviceErrors() {
        val dart = started()
        // A wrong password answers error code 1. An address that no LAN device has answers 2, the
        // same code seen before preInit.
        assertEquals("1", login(dart, "admin", "12345", nvr).errorCode)
        assertEquals("2", login(dart, "admin", "nvr12345", nvr.toBuilder().setLocalIp("192.0.2.99").build()).errorCode)
        // A missing name, password or device is not an error: each of these replies succeeds with
        // a null value.
        for (r in listOf(login(dart, null, "nvr12345", nvr), login(dart, "admin", null, nvr), login(dart, "admin", "nvr12345", null))) {
            assertTrue(r.isSuccess)
            assertNull(r.value)
        }
    }

    @Test
    fun scanWifiListsTheNetworksFound() {
        val dart = launch()
        // Fine location must be granted before scanWifi reads the results.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The frequencies are reported as band numbers, as the assertion below traces: 2437 gives
        // 2, 5180 gives 5 and 5955 gives 6.
        dart.finishWifiScan(listOf(network("Home", -45, 2437), network("Home-5G", -60, 5180), network("Lab", -80, 5955)))
        val list = Util.WifiList.parseFrom(dart.call(util, "scanWifi").value as ByteArray).wifiListList
        assertEquals(listOf("Home -45 2", "Home-5G -60 5", "Lab -80 6"), list.map { "${it.ssid} ${it.level} ${it.frequency}" })
    }

    @Test
    fun scanWifiErrors() {
        val dart = launch()
        // Every failure uses the error code scanWifi, and the reason text sits at index 1 of the
        // error envelope.
        fun reason() = dart.call(util, "scanWifi").let { assertEquals("scanWifi", it.errorCode); (it.envelope as List<*>)[1] }
        // Checked in this order: no permission first, then a scan that finishes without results,
        // then a scan that cannot start.
        assertEquals("未获得定位权限", reason())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        dart.finishWifiScan(null)
        assertEquals("Wi-Fi扫描失败", reason())
        // setStartScanSucceeds(false) makes the shadow WifiManager refuse startScan.
        shadowOf(app.getSystemService(WifiManager::class.java)).setStartScanSucceeds(false)
        assertEquals("Wi-Fi扫描未能启动", reason())
    }

    @Test
    fun apWiFiConfigReportsEachStateThenTheCameraProbesClean() {
        val dart = started()
        // C90000004 has no owner in the data. The call answers true at once, and the states arrive
        // afterwards.
        assertEquals(true, apConfig(dart, "C90000004", "MNOPQR").value)
        dart.runUntil(3000) { sent(dart, "didApWiFiConfigResult").size == 4 }
        // States 0, 1, 3 and 4 arrive in order with no 2; the failure test below gets only 2.
        assertEquals(listOf(0, 1, 3, 4), sent(dart, "didApWiFiConfigResult"))
        dart.runUntil(300) { false } // the set-up ends: the camera is on the network
        assertNull(probe(dart, "C90000004")) // online now and nobody's yet
    }

    @Test
    fun apWiFiConfigFailsOnAWrongVerifyCodeAndStops() {
        val dart = started()
        // A verify code that this camera does not accept.
        apConfig(dart, "C90000003", "123456")
        dart.runUntil(3000) { sent(dart, "didApWiFiConfigResult").isNotEmpty() }
        assertEquals(listOf(2), sent(dart, "didApWiFiConfigResult"))
        // A second attempt with another code is stopped at once, and stopAPConfigWifi answers
        // true.
        apConfig(dart, "C90000003", "GHIJKL")
        assertEquals(true, dart.call(util, "stopAPConfigWifi").value)
        dart.runUntil(600) { false }
        // 600 ms later only the earlier 2 is there, so the stopped attempt reported nothing.
        assertEquals(listOf(2), sent(dart, "didApWiFiConfigResult"))
    }

    @Test
    fun saveVideoToAlbumCopiesIntoTheMoviesAlbum() {
        val dart = launch()
        val video = File.createTempFile("rec", ".mp4").apply { writeText("frames") }
        assertEquals(true, dart.call(util, "saveVideoToAlbum", mapOf("path" to video.path)).value)
        // The copy keeps the source file's name and content.
        assertEquals("frames", File(album(Environment.DIRECTORY_MOVIES), video.name).readText())
    }

    @Test
    fun saveImageToAlbumWritesTheCapture() {
        val dart = launch()
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val before = System.currentTimeMillis()
        assertEquals(true, dart.call(util, "saveImageToAlbum", mapOf("image" to png.toByteArray())).value)
        // single() expects the Pictures album to hold only this capture at this point.
        val saved = album(Environment.DIRECTORY_PICTURES).listFiles()!!.single()
        // The file name carries the save time in milliseconds, which must fall between before and
        // the end of the call.
        val millis = Regex("capture_(\\d+)\\.jpg").matchEntire(saved.name)!!.groupValues[1].toLong()
        assertTrue(millis in before..System.currentTimeMillis())
        // The PNG is saved as a .jpg that still decodes to the same 4 by 3 size.
        assertEquals(4 to 3, saved.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }.let { it.width to it.height })
    }

    @Test
    fun albumsRefuseWhatIsMissingOrNoPicture() {
        val dart = launch()
        // A path to a missing file answers false and shows a toast.
        assertEquals(false, dart.call(util, "saveVideoToAlbum", mapOf("path" to "/no/such.mp4")).value)
        assertEquals("录制的视频未找到", ShadowToast.getTextOfLatestToast())
        // A null path or a null image answers false without an error.
        assertEquals(false, dart.call(util, "saveVideoToAlbum", mapOf("path" to null)).value)
        assertEquals(false, dart.call(util, "saveImageToAlbum", mapOf("image" to null)).value)
        // Bytes that do not decode as an image give an error with code 1, not false.
        assertEquals("1", dart.call(util, "saveImageToAlbum", mapOf("image" to "abc".toByteArray())).errorCode)
    }

    @Test
    fun installApkHandsTheFileToThePackageInstaller() {
        val dart = launch()
        val apk = File(app.cacheDir, "update.apk").apply { writeText("apk") }
        assertEquals(true, dart.call(util, "installApk", mapOf("path" to apk.path)).value)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "application/vnd.android.package-archive", intent.action to intent.type)
        // Checked with a bit mask, since other flags may be set as well.
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The intent's data resolves through the content resolver back to the bytes written above.
        assertEquals("apk", app.contentResolver.openInputStream(intent.data!!)!!.reader().readText())
    }

    @Test
    fun toSysSettingOpensTheAppsDetailsPage() {
        assertEquals(true, launch().call(util, "toSysSetting").value)
        val intent = shadowOf(app).nextStartedActivity
        // The settings page is opened for this app's own package URI.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS to "package:${app.packageName}", intent.action to intent.dataString)
    }
}
