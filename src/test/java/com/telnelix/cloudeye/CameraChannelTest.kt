/*
 * Checks the camera channel under Robolectric, with back cameras added to CameraManager and a
 * picture for the camera to show. The picture is written as a PNG, and its path goes into the
 * camera.picture system property. A 360x640 dp screen fixes the ratio that the preview size is
 * chosen against. The tests cover detection, format filtering, the missing permission and preview
 * sizing.
 */
package com.telnelix.cloudeye

import android.hardware.camera2.CameraManager
import android.util.Size
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.Code128Writer
import com.google.zxing.qrcode.QRCodeWriter
import com.telnelix.cloudstore.R
import com.telnelix.protobuf.Scan
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class CameraChannelTest {
    private val camera = "com.telnelix.cloudeye/camera"
    private val dart = DartSide.launch()

    /**
     * Clears the picture so the next test starts without one.
     */
    @After
    fun noPicture() {
        System.clearProperty("camera.picture")
    }

    @Test
    fun aQrCodeBeforeTheCameraReachesDart() {
        dart.addBackCamera("0", 90, Size(1280, 720))
        grantCamera()
        show(QRCodeWriter().encode("hello", BarcodeFormat.QR_CODE, 160, 120))

        val texture = dart.call(camera, "createTexture").value as Map<*, *>
        // sensorOrientation comes back as a Double, and textureId, read below, as a Long.
        assertEquals(90.0, texture["sensorOrientation"])
        assertEquals(true, dart.call(camera, "startCamera").value)
        val result = Scan.MLScanResult.parseFrom(dart.awaitToDart("didBarcodeDetected") as ByteArray)

        // The picture is 160 wide and 120 high; with the 90° rotation, the result reports it
        // upright as 120 by 160.
        assertEquals(listOf(90, 120.0, 160.0), listOf(result.rotationDegrees, result.sWidth, result.sHeight))
        val code = result.barcodeList.single()
        assertEquals(listOf("hello", Barcode.FORMAT_QR_CODE), listOf(code.rawValue, code.format))
        assertTrue(code.left in 20..60 && code.right in 100..140 && code.top < code.bottom)
        dart.runUntil(300) { false }
        assertEquals(1, dart.toDart.size) // the camera closed after the first code
        assertEquals(true, dart.call(camera, "disposeTexture").value)
        // Disposing releases the texture, so the renderer no longer has its producer.
        assertNull(dart.engine.renderer.getSurfaceProducer(texture["textureId"] as Long))
    }

    @Test
    fun onlyTheFormatsAskedForAreReportedAndAPictureWithoutCodeGivesNothing() {
        grantCamera()
        show(
            QRCodeWriter().encode("hello", BarcodeFormat.QR_CODE, 120, 120),
            Code128Writer().encode("ABC-123", BarcodeFormat.CODE_128, 200, 60),
        )
        // With no formats given, both the QR and the Code 128 code are reported.
        assertEquals(setOf("hello", "ABC-123"), scan(null)!!.barcodeList.map { it.rawValue }.toSet())

        // Asking only for Code 128 leaves the QR code out.
        val oneD = scan(listOf(Barcode.FORMAT_CODE_128))!!.barcodeList.single()
        assertEquals(listOf("ABC-123", Barcode.FORMAT_CODE_128), listOf(oneD.rawValue, oneD.format))
        assertEquals(oneD.top, oneD.bottom) // a 1D code's box has no height

        // An all-white 100x100 picture holds no code, so nothing reaches Dart within the second
        // and scan returns null.
        show(BitMatrix(100, 100))
        assertNull(scan(null))
    }

    @Test
    fun withoutTheCameraPermissionTheUserIsToldAndNoCameraOpens() {
        show(QRCodeWriter().encode("hello", BarcodeFormat.QR_CODE, 120, 120))
        // No camera permission is granted in this test, so there is no scan result and a
        // non_authorized toast is shown.
        assertNull(scan(null))
        assertEquals(dart.activity.getString(R.string.non_authorized), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun thePreviewTakesTheScreensRatioElseTheClosestOne() {
        // The screen is 360x640 (9:16); a 90° sensor's sizes are compared upright, then turned back.
        dart.addBackCamera("0", 90, Size(1280, 720), Size(1920, 1080), Size(1600, 1200))
        // Upright, the sizes are 720x1280 and 1080x1920 (both 9:16) and 1200x1600 (3:4); of the
        // two matches, the larger, 1920x1080, is expected.
        assertEquals(Size(1920, 1080), textureSize())

        shadowOf(dart.activity.getSystemService(CameraManager::class.java)).removeCamera("0")
        // With orientation 0, no size is 9:16 (0.5625). 1000x2000 has ratio 0.5, closer than 0.75
        // or 2, so it is expected.
        dart.addBackCamera("1", 0, Size(1200, 1600), Size(1000, 2000), Size(2000, 1000))
        assertEquals(Size(1000, 2000), textureSize())
    }

    private fun grantCamera() = shadowOf(dart.activity.application).grantPermissions("android.permission.CAMERA")

    private fun textureSize(): Size {
        val id = (dart.call(camera, "createTexture").value as Map<*, *>)["textureId"] as Long
        return dart.engine.renderer.getSurfaceProducer(id).let { Size(it.width, it.height) }
    }

    /** Scans with those formats until a code reaches Dart or a second passes; what Dart got, or null. */
    private fun scan(formats: List<Int>?): Scan.MLScanResult? {
        dart.toDart.clear()
        // A null formats entry asks for every format.
        dart.call(camera, "createTexture", mapOf("formats" to formats?.let { ArrayList(it) }))
        dart.call(camera, "startCamera")
        dart.runUntil(1000) { dart.toDart.isNotEmpty() }
        // Disposed even when nothing arrived, so the next scan creates a fresh texture.
        dart.call(camera, "disposeTexture")
        return dart.toDart.firstOrNull()?.let { Scan.MLScanResult.parseFrom(it.second.arguments as ByteArray) }
    }

    /** The camera shows these codes side by side, black on white. */
    private fun show(vararg codes: BitMatrix) {
        // As wide as all the codes together and as tall as the tallest; below a shorter code the
        // area stays white.
        val image = BufferedImage(codes.sumOf { it.width }, codes.maxOf { it.height }, BufferedImage.TYPE_BYTE_GRAY)
        var left = 0
        for (code in codes) {
            for (x in 0 until code.width) for (y in 0 until image.height)
                // Set bits are drawn black (0); everything else is white.
                image.setRGB(left + x, y, if (y < code.height && code[x, y]) 0 else 0xffffff)
            left += code.width
        }
        val file = File.createTempFile("picture", ".png").apply { deleteOnExit() }
        ImageIO.write(image, "png", file)
        // The path is handed over in a system property, which noPicture clears after each test.
        System.setProperty("camera.picture", file.path)
    }
}
