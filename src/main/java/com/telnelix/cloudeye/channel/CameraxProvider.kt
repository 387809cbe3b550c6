/*
 * Shows the back camera in a Flutter texture and scans barcodes with ML Kit, all driven by
 * method-channel calls from Dart. bind registers the lifecycle observer and the channel, and
 * onCreate supplies the Activity that every later step needs. The "createTexture" call stores the
 * requested formats, creates the surface producer with a size worked out from the sensor and the
 * screen, and builds the analyzer. The camera opens when the surface becomes available, or after
 * "startCamera" gets permission. Frames go from ImageAnalysis to MlKitAnalyzer; a usable detection
 * unbinds the camera and sends a protobuf back to Dart, and "disposeTexture" or onDestroy tears
 * everything down.
 */
package com.telnelix.cloudeye.channel

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Rational
import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.telnelix.cloudeye.util.AppLogger
import com.telnelix.cloudeye.util.DeviceInfoMapper
import com.telnelix.cloudstore.R
import com.telnelix.protobuf.Scan
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.view.TextureRegistry
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.math.abs
import event.TextEvent
import eventbus.EventBusHelper
import app.AppContextHolder

/**
 * Bridges the CameraX back camera and ML Kit barcode scanning to a Flutter texture over the
 * "com.telnelix.cloudeye/camera" channel; the activity comes from the lifecycle it observes.
 */
class CameraxProvider : DefaultLifecycleObserver {

    companion object {
        const val TAG = "CameraxProvider"

        /**
         * getPreviewSize falls back to this when initSize has not set previewSize, for example
         * when the producer handles crop and rotation or the camera has no stream configuration
         * map.
         */
        private val DEFAULT_TARGET_RESOLUTION = Size(1280, 720)
    }

    /**
     * Set only in bind, so reading it before bind throws an UninitializedPropertyAccessException.
     */
    lateinit var flutterEngine: FlutterEngine
        private set
    lateinit var channel: MethodChannel
        private set


    /**
     * Assigned and released under rLock; it is null before "createTexture" and after destroy.
     */
    private var surfaceProducer: TextureRegistry.SurfaceProducer? = null

    /**
     * The analyzer overwrites the width and height with each frame's size, and the rotation comes
     * from the back camera's SENSOR_ORIENTATION; didBarcodeDetected reads all three.
     */
    var sWidth: Double = 0.0
    var sHeight: Double = 0.0
    var sRotationDegrees: Int = 0

    private var activity: Activity? = null
    private var mlKitAnalyzer: MlKitAnalyzer? = null
    private var barcodeScanner: BarcodeScanner? = null

    /**
     * Comes from the "formats" argument of "createTexture"; null or empty means all formats are
     * scanned.
     */
    private var formats: ArrayList<Int>? = null

    private var preview: Preview? = null
    private var imageAnalysis: ImageAnalysis? = null

    private val rLock = ReentrantLock()

    private var previewSize: Size? = null
    private var previewResolution: Size? = null


    // 按面积从大到小排序 Size
    class AreaComparator : Comparator<Size> {
        /**
         * Compares rhs to lhs, so larger areas sort first: 1920x1080 (2073600) comes before
         * 1280x720 (921600).
         */
        override fun compare(lhs: Size, rhs: Size): Int {
            return (rhs.width * rhs.height).compareTo(lhs.width * lhs.height)
        }
    }

    /**
     * First looks for the largest size whose ratio equals the screen's. Failing that, it keeps the
     * size with the smallest ratio difference, scanning from largest to smallest. Example: screen
     * 1080x2400 is 0.45; 1080x1920 and 720x1280 both give 0.5625 (diff 0.1125), and 1080x1920 wins
     * because a later equal diff is not strictly smaller. An empty array returns null.
     */
    private fun chooseOptimalSize(sizes: Array<Size>, screenAspectRatio: Rational): Size? {
        val exactMatch = sizes.sortedWith(AreaComparator()).firstOrNull {
            Rational(it.width, it.height) == screenAspectRatio
        }
        if (exactMatch != null) return exactMatch

        // 用比例差选择最接近的
        var bestSize: Size? = null
        var minDiff = Double.MAX_VALUE
        for (size in sizes.sortedWith(AreaComparator())) {
            val previewRatio = Rational(size.width, size.height).toDouble()
            val targetRatio = screenAspectRatio.toDouble()
            val diff = abs(previewRatio - targetRatio)
            if (diff < minDiff) {
                minDiff = diff
                bestSize = size
            }
        }
        return bestSize
    }


    // 关闭相机
    private fun closeCamera(){
        // get() blocks until the process camera provider is ready. Unbinding stops both preview
        // and analysis.
        activity?.let {
            if (!it.isFinishing) {
                ProcessCameraProvider.getInstance(it).get().unbindAll()
            }
        }
    }

    private fun createAnalyzer(){
        val builder = BarcodeScannerOptions.Builder()
        // setBarcodeFormats takes one format plus varargs, so the list is split into head and
        // tail: [a, b, c] becomes a and then b, c, and a single-element list gives an empty tail.
        if (formats.isNullOrEmpty()) {
            builder.setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
        } else {
            val sourceList = formats!!
            val size = sourceList.size
            val subList = if (1 == size) {
                emptyList()
            } else {
                sourceList.subList(1, size)
            }
            builder.setBarcodeFormats(sourceList.first(), *subList.toIntArray())
        }
        builder.enableAllPotentialBarcodes()

        barcodeScanner = BarcodeScanning.getClient(builder.build())

        // COORDINATE_SYSTEM_ORIGINAL keeps bounding boxes in the analysis image's own coordinates.
        // activity!! means this must run after onCreate has stored the Activity.
        mlKitAnalyzer = MlKitAnalyzer(
            listOf(barcodeScanner!!),
            ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL,
            ContextCompat.getMainExecutor(activity!!)) { result: MlKitAnalyzer.Result? ->
            activity?.let {
                if (!it.isFinishing){
                    // Results with a blank raw value, an unknown format or no bounding box are
                    // dropped. The camera is unbound before delivery, so scanning stops after a
                    // detection until openCamera runs again.
                    val barcodeResults = result?.getValue(barcodeScanner!!)?.filter {
                        !(it.rawValue.isNullOrBlank() || Barcode.FORMAT_UNKNOWN == it.format || it.boundingBox == null)
                    }?.toList()
                    if (!barcodeResults.isNullOrEmpty()) {
                        closeCamera()
                        didBarcodeDetected(barcodeResults)
                    }
                }
            }
        }
    }


    private fun createSurfaceProducer(): Map<String, Any>{
        // Shares the lock with destroy so creation and release of the producer don't interleave.
        rLock.withLock {
            // 创建 SurfaceProducer
            surfaceProducer = flutterEngine.renderer.createSurfaceProducer()

            // Surface 可用时打开相机，销毁时关闭相机
            surfaceProducer!!.setCallback(object : TextureRegistry.SurfaceProducer.Callback {
                // Opening here means the camera can start as soon as Flutter provides the surface,
                // separately from the "startCamera" permission path.
                override fun onSurfaceAvailable() {
                    AppLogger.debug(TAG, "SurfaceProducer>> onSurfaceAvailable")
                    openCamera()
                }

                override fun onSurfaceDestroyed() {
                    AppLogger.debug(TAG, "SurfaceProducer>> onSurfaceDestroyed")
                    closeCamera()
                }
            })
        }

        // Runs only when the producer does not rotate for us. Each back-facing camera overwrites
        // the rotation and the preview size, so with several back cameras the last one listed
        // wins.
        if (!surfaceProducer!!.handlesCropAndRotation()){
            AppLogger.debug(TAG, "Surface 未处理旋转和剪裁")
            val cameraManager: CameraManager =
                activity!!.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            for (cameraId in cameraManager.cameraIdList) {
                val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)
                if (lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                    sRotationDegrees =
                        characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
                    initSize(characteristics)
                    AppLogger.debug(TAG, "后置摄像头 ID: $cameraId 角度:${sRotationDegrees}")
                } else if (lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
                    AppLogger.debug(TAG, "前置摄像头 ID: $cameraId")
                }
            }
        }

        // 根据传感器旋转角度调整 Surface 尺寸
        if (sRotationDegrees == 90 || sRotationDegrees == 270) {
            // 旋转 90°/270° 时交换宽高
            surfaceProducer!!.setSize(getPreviewSize().height, getPreviewSize().width)
        } else {
            // Example: a 1280x720 preview with a 90° sensor gives setSize(720, 1280) above; with
            // 0° it stays 1280x720.
            surfaceProducer!!.setSize(getPreviewSize().width, getPreviewSize().height)
        }

        // Dart gets the texture id to display and the orientation as a double.
        return mapOf(
            "textureId" to surfaceProducer!!.id(),
            "sensorOrientation" to sRotationDegrees.toDouble()
        )
    }


    /**
     * The analyzer reference is cleared first so later frames are no longer forwarded, then the
     * scanner is closed, the camera unbound and the producer released under the lock. Exceptions
     * are only printed, so "disposeTexture" still reports success.
     */
    private fun destroy(){
        try {
            mlKitAnalyzer = null
            barcodeScanner?.close()
            closeCamera()
            rLock.withLock{
                if (null != surfaceProducer){
                    surfaceProducer!!.release()
                    surfaceProducer = null
                }
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }


    // 未计算出预览尺寸时使用默认分辨率
    private fun getPreviewSize(): Size {
        return previewSize ?: DEFAULT_TARGET_RESOLUTION
    }

    /**
     * Binding happens asynchronously once the provider future completes, with the listener on the
     * main thread. Both use cases target the same size so preview and analysis frames match.
     */
    private fun openCamera() {
        if (activity == null || activity!!.isFinishing) return

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        val cameraProviderFuture = ProcessCameraProvider.getInstance(activity!!)

        cameraProviderFuture.addListener({
            try {
                // If the producer was released before the future completes, this throws, and the
                // catch below prints it.
                val surface =  surfaceProducer!!.surface
                // 预览输出到 Flutter 的 Surface
                preview = Preview.Builder()
                    .setTargetResolution(getPreviewSize())
                    .build().also{
                        it.setSurfaceProvider{ request ->
                            previewResolution = request.resolution
                            request.provideSurface(surface, ContextCompat.getMainExecutor(activity!!)) { result ->
                            }
                        }
                    }

                imageAnalysis = ImageAnalysis.Builder()
                    .setTargetResolution(getPreviewSize())
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                    .also {
                        // Each frame's size is recorded before analysis so that didBarcodeDetected
                        // reports the size of the frame being scanned.
                        it.setAnalyzer(ContextCompat.getMainExecutor(activity!!)){ proxy ->
                            sWidth = proxy.width.toDouble()
                            sHeight = proxy.height.toDouble()
                            if (null != mlKitAnalyzer){
                                mlKitAnalyzer!!.analyze(proxy)
                            }
                        }
                    }

                val cameraProvider = cameraProviderFuture.get()
                // Unbinding first makes a repeated call, from the surface callback and from
                // "startCamera", replace the bindings instead of adding to them.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(activity as LifecycleOwner, cameraSelector, preview, imageAnalysis)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, ContextCompat.getMainExecutor(activity!!))
    }

    /**
     * A partial grant and a denial each post a different message through the event bus; only a
     * full grant opens the camera.
     */
    private fun startCamera(){
        if (activity == null || activity!!.isFinishing) return

        XXPermissions.with(activity!!)
            .permission(Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        EventBusHelper.post(TextEvent(
                            AppContextHolder.getInstance().getString(R.string.non_authorized_part)))
                        return
                    }
                    openCamera()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    EventBusHelper.post(TextEvent(
                        AppContextHolder.getInstance().getString(R.string.non_authorized)))
                }
            })
    }


    /**
     * Must run before any channel call. addObserver also replays lifecycle events up to the
     * current state, so onCreate sets the activity right away if the owner is already created.
     */
    fun bind(engine: FlutterEngine, lifecycle: Lifecycle): MethodChannel {
        lifecycle.addObserver(this@CameraxProvider)
        this@CameraxProvider.flutterEngine = engine
        this.channel = MethodChannel(engine.dartExecutor.binaryMessenger, "com.telnelix.cloudeye/camera")
        this@CameraxProvider.channel.setMethodCallHandler{ call, result ->
            handle(AppContextHolder.getInstance().context, call, result)
        }
        return this@CameraxProvider.channel
    }

    /**
     * Logs every barcode, then builds the protobuf. For 90° or 270° the frame's width and height
     * are swapped: a 1280x720 frame is reported as 720x1280. Barcodes that the mapper turns into
     * null are skipped, and the result is sent as bytes.
     */
    fun didBarcodeDetected(barcodes:List<Barcode>){
        val iterator = barcodes.iterator()
        while (iterator.hasNext()) {
            val b  = iterator.next()
            AppLogger.info(TAG, "识别出的码： valueType=${b.valueType}, format=${b.format},  rawValue=${b.rawValue}")
        }

        val result = Scan.MLScanResult.newBuilder().apply {
            rotationDegrees = this@CameraxProvider.sRotationDegrees
            if (90 == sRotationDegrees || 270 == sRotationDegrees) {
                sWidth = this@CameraxProvider.sHeight
                sHeight = this@CameraxProvider.sWidth
            } else{
                sWidth = this@CameraxProvider.sWidth
                sHeight = this@CameraxProvider.sHeight
            }
            val barcodeIterator = barcodes.iterator()
            while (barcodeIterator.hasNext()) {
                val mlBarcode = DeviceInfoMapper.toMlBarcode(barcodeIterator.next())
                if (mlBarcode != null){
                    this.addBarcode(mlBarcode)
                }
            }
        }.build()

        channel.invokeMethod("didBarcodeDetected", result.toByteArray())
    }

    fun handle(ctx: Context, call: MethodCall, result: MethodChannel.Result) {
        try {
            // The calls are meant to come in this order: "createTexture", then "startCamera", then
            // "disposeTexture" when done.
            when(call.method) {
                "startCamera" -> {
                    startCamera()
                    result.success(true)
                }
                "disposeTexture" ->{
                    destroy()
                    result.success(true)
                }
                "createTexture" -> {
                    // formats must be stored before createAnalyzer reads them, and the producer is
                    // created first so its size and texture id exist before scanning begins.
                    formats = call.argument<ArrayList<Int>>("formats")
                    val texture = createSurfaceProducer()
                    createAnalyzer()
                    AppLogger.debug(TAG, "createTexture>> $texture")
                    result.success(texture)
                }
            }
        } catch (e: Exception){
            e.printStackTrace()
            // Any exception becomes a channel error with code "1" and the exception message.
            result.error("1", e.message, e.localizedMessage)
        }
    }

    /**
     * The target ratio uses the display in its current orientation. With a 90° or 270° sensor the
     * camera sizes are swapped first, so both sides are compared in the same orientation.
     */
    fun initSize(characteristics: CameraCharacteristics){
        if (activity == null || activity!!.isFinishing) return
        val displayMetrics = activity!!.resources.displayMetrics
        val targetAspectRatio = Rational(
            displayMetrics.widthPixels,
            displayMetrics.heightPixels
        )
        val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        if (map == null) {
            return
        }
        val outputSizes = map.getOutputSizes(SurfaceTexture::class.java)
        val rotationDegrees = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
        if (90 == rotationDegrees || 270 == rotationDegrees) {
            previewSize = chooseOptimalSize(outputSizes.map {
                Size(it.height, it.width)
            }.toTypedArray(), targetAspectRatio)
        } else {
            previewSize = chooseOptimalSize(outputSizes, targetAspectRatio)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The cast throws if the lifecycle owner is not an Activity.
        this.activity = owner as Activity
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Tears everything down before dropping the Activity, because closeCamera needs it to
        // reach the provider.
        destroy()
        this.activity = null
    }
}
