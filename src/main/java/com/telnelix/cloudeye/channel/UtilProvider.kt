/*
 * Connects the Flutter method channel "com.telnelix.cloudeye/util" to native helpers for camera
 * provisioning, LAN device search and login, Wi-Fi scanning, album saving, file hashing and SDK
 * start-up. bind() must run first: it registers the provider as a lifecycle observer, creates the
 * channel and routes every incoming call to handle(). handle() dispatches on the method name and
 * answers through the call's Result, either at once or later from an SDK, scanner or saver
 * callback. Progress from AP Wi-Fi provisioning and each device found by the local search are
 * pushed back to Dart with invokeMethod, posted on the handler of the thread that built the
 * provider. The activity field is set in onCreate and cleared in onDestroy, and Wi-Fi scanning
 * relies on it.
 */
package com.telnelix.cloudeye.channel

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import base.SdkInitializer
import event.TextEvent
import eventbus.EventBusHelper
import com.ezviz.sdk.configwifi.EZConfigWifiErrorEnum
import com.ezviz.sdk.configwifi.EZConfigWifiInfoEnum
import com.telnelix.cloudeye.PushManager
import com.telnelix.cloudeye.thirdparty.ezviz.EZSdkManager
import com.telnelix.cloudeye.thirdparty.ezviz.EzvizErrorHandler
import com.telnelix.cloudeye.util.AlbumSaver
import com.telnelix.cloudeye.util.AppLogger
import com.telnelix.cloudeye.util.BitmapSaver
import com.telnelix.cloudeye.util.DeviceInfoMapper
import com.telnelix.cloudeye.util.SystemUtil
import com.telnelix.cloudeye.util.WifiScanner
import com.telnelix.cloudeye.util.launchSafely
import com.telnelix.protobuf.Util
import com.videogo.openapi.EZHCNetDeviceSDK
import com.videogo.wificonfig.APWifiConfig
import hash.FileHasher
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.Result
import java.io.File
import app.AppContextHolder

/**
 * Holds one channel per bind() call and the activity of the lifecycle it observes, so one instance
 * serves one Flutter engine and host screen.
 */
class UtilProvider : DefaultLifecycleObserver {
    lateinit var flutterEngine: FlutterEngine
        private set
    lateinit var channel: MethodChannel
        private set
    /**
     * Looper.myLooper() is read at construction, so the provider must be created on a thread with
     * a Looper; every outgoing channel call is posted to that looper.
     */
    private val handler: Handler = Handler(Looper.myLooper()!!)

    companion object {
        const val TAG = "UtilProvider"
    }

    /**
     * Nullable because it exists only between onCreate and onDestroy of the observed lifecycle.
     */
    private var activity: Activity? = null

    /**
     * The returned channel is the one stored in the field, so callers and the outgoing did*
     * methods share it.
     */
    fun bind(engine: FlutterEngine, lifecycle: Lifecycle): MethodChannel {
        lifecycle.addObserver(this)
        this.flutterEngine = engine
        channel =
            MethodChannel(engine.dartExecutor.binaryMessenger, "com.telnelix.cloudeye/util")

        // Calls are served with the application context from AppContextHolder rather than the
        // activity, so they do not depend on the screen's lifetime.
        channel.setMethodCallHandler { call, result ->
            handle(AppContextHolder.getInstance().context, call, result)
        }
        return channel
    }

    /**
     * Uses the lateinit channel, so it may only be called after bind().
     */
    fun didApWiFiConfigResult(ret: Util.ConfigWifiRet) {
        // Posted in arrival order, so Dart receives the progress states in the order they happened.
        // Only the enum number is sent, not protobuf bytes.
        handler.post { channel.invokeMethod("didApWiFiConfigResult", ret.number) }
    }

    /**
     * The device goes to Dart as serialized protobuf bytes; an exception from serializing or
     * sending is printed and swallowed inside the posted runnable, so it never reaches the looper.
     */
    fun didGetSADPDevice(device: Util.SADPDevice) {
        handler.post {
            try {
                channel.invokeMethod("didGetSADPDevice", device.toByteArray())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Starts provisioning and returns at once; the outcome reaches Dart only through the callback
     * below, which turns SDK error and info codes into ConfigWifiRet values for
     * didApWiFiConfigResult.
     */
    private fun doApWifiConfig(
        ssid: String,
        pwd: String,
        deviceSerial: String,
        verifyCode: String,
        hotspotName: String,
        hotspotPwd: String
    ) {
        EZSdkManager.withSdk {
            it.startAPConfigWifiWithSsid(
                ssid,
                pwd,
                deviceSerial,
                verifyCode,
                hotspotName,
                hotspotPwd,
                true,
                object : APWifiConfig.APConfigCallback() {
                    // The numeric code is matched to an EZConfigWifiErrorEnum entry by its code;
                    // only the failure to send the configuration to the device is forwarded to
                    // Dart, and every other error is only logged.
                    override fun OnError(i: Int) {
                        val configError =
                            EZConfigWifiErrorEnum.entries.firstOrNull { it.code == i }!!
                        AppLogger.log(TAG, "startAPConfigWifiWithSsid->OnError($i):${configError.description}")
                        when (configError) {
                            EZConfigWifiErrorEnum.CAN_NOT_SEND_CONFIGURATION_TO_DEVICE -> {
                                didApWiFiConfigResult(Util.ConfigWifiRet.DEVICE_WIFI_SENT_FAILED)
                            }
                            else -> {

                            }
                        }
                    }

                    override fun onSuccess() {

                    }

                    // Four info codes are forwarded, in the order the SDK reports them; for
                    // example CONNECTED_TO_WIFI becomes DEVICE_WIFI_CONNECTED and Dart receives
                    // that enum's number. Any other code is only logged.
                    override fun onInfo(i: Int, s: String?) {
                        AppLogger.log(TAG, "startAPConfigWifiWithSsid->onInfo($i):$s")
                        if (i == EZConfigWifiInfoEnum.CONNECTING_TO_WIFI.code) {
                            didApWiFiConfigResult(Util.ConfigWifiRet.DEVICE_WIFI_CONNECTING)
                        } else if (i == EZConfigWifiInfoEnum.CONNECTING_SENT_CONFIGURATION_TO_DEVICE.code) {
                            didApWiFiConfigResult(Util.ConfigWifiRet.DEVICE_WIFI_SENT_SUCCESS)
                        } else if (i == EZConfigWifiInfoEnum.CONNECTED_TO_WIFI.code) {
                            didApWiFiConfigResult(Util.ConfigWifiRet.DEVICE_WIFI_CONNECTED)
                        } else if (i == EZConfigWifiInfoEnum.CONNECTED_TO_PLATFORM.code) {
                            didApWiFiConfigResult(Util.ConfigWifiRet.DEVICE_PLATFORM_REGISTED)
                        }
                    }
                })
        }
    }

    /**
     * If the name, password or device is null, the call answers success(null) without logging in.
     */
    private fun loginSADPDevice(
        name: String?,
        pwd: String?,
        device: Util.SADPDevice?,
        result: Result
    ) {
        if (!(name == null || pwd == null || device == null)) {
            val errorHandler = EzvizErrorHandler()
            // An SDK error with code 1 is answered to Dart as error "1" with a fixed message.
            errorHandler.registerErrorHandler(1) {
                result.error("1", "账号密码错误", null)
            }
            launchSafely({
                EZHCNetDeviceSDK.getInstance().loginDeviceWithUerName(name, pwd, device.localIp, device.localPort)
            }, null, null, { d ->
                if (d.loginId >= 0) {
                    // The reply carries the login id, disk count and channel count, and echoes
                    // back the device it was given, so Dart can tie the session to that device.
                    val builder = Util.SADPDeviceLoginRet.newBuilder()
                    builder.apply {
                        setUserId(d.loginId)
                        setByDiskNum(d.byDiskNum)
                        setChannelCount(d.byChanNum)
                    }
                    builder.setDevice(device)
                    result.success(builder.build().toByteArray())
                } else {
                    result.error("2", "登录错误", null)
                }
            }, errorHandler)
        } else {
            result.success(null)
        }
    }

    private fun probeDeviceInfo(deviceSerial: String, deviceType: String, result: Result) {
        launchSafely({
            EZSdkManager.withSdk {
                it.probeDeviceInfo(deviceSerial, deviceType)
            }
        }, null, null, {
            // Without a probe error there is nothing to report back
            if (null == it?.baseException) {
                result.success(null)
            } else {
                // The reply always carries the SDK error code, plus device details only when the
                // SDK returned probe info; for example code 120002 with no probe info gives
                // needSetWifi true, an explanatory error text and no device.
                val builder = Util.ProbeDeviceResult.newBuilder()
                if (null != it.ezProbeDeviceInfo) {
                    // Each capability flag is true only for one exact value: supportAP equal to 2,
                    // supportWifi equal to 3, supportSoundWave equal to 1. A null cover path
                    // becomes an empty string.
                    builder.setDevice(Util.ProbeDeviceInfo.newBuilder()
                        .setCover(it.ezProbeDeviceInfo.defaultPicPath ?: "")
                        .setSupportAP(2 == it.ezProbeDeviceInfo.supportAP)
                        .setSupportWifi(3 == it.ezProbeDeviceInfo.supportWifi)
                        .setSupportSoundWave(1 == it.ezProbeDeviceInfo.supportSoundWave)
                        .build())
                }
                builder.setErrCode(it.baseException.errorCode)
                // Codes outside these branches still send errCode but leave the error text and
                // needSetWifi unset.
                when (it.baseException.errorCode) {
                    120022 -> {
                        builder.setError("设备已经被别的用户添加")
                    }
                    120024 -> {
                        builder.setError("设备已经被别的用户添加")
                    }
                    120020 -> {
                        builder.setError("设备在线，且已经添加")
                    }
                    120002, 120029, 120023 -> {
                        builder.setNeedSetWifi(true)
                        if (null == it.ezProbeDeviceInfo) {
                            builder.setError("未查询到设备信息，不确定设备支持的配网能力,需要用户根据指示灯判断")
                        }
                    }
                }
                result.success(builder.build().toByteArray())
            }
        }, EzvizErrorHandler())
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The cast assumes the observed lifecycle belongs to an Activity.
        activity = owner as Activity
    }

    override fun onDestroy(owner: LifecycleOwner) {
        activity = null
    }

    /**
     * Any exception thrown while a branch runs is printed and answered as error "1", carrying the
     * message and the localized message; failures inside later callbacks are left to those
     * callbacks.
     */
    fun handle(ctx: Context, call: MethodCall, result: Result) {
        try {
            when (call.method) {
                "probeDeviceInfo" -> {
                    // Missing arguments become empty strings, so the probe still runs and the SDK
                    // decides how to answer them.
                    val deviceSerial = call.argument<String>("deviceSerial") ?: ""
                    val deviceType = call.argument<String>("deviceType") ?: ""
                    probeDeviceInfo(deviceSerial, deviceType, result)
                }
                "toSysSetting" -> {
                    result.success(SystemUtil.openSettings(ctx, Settings.ACTION_APPLICATION_DETAILS_SETTINGS))
                }
                "startScanSADPDevice" -> {
                    // The call answers true as soon as the search starts; each device found later
                    // is converted by DeviceInfoMapper and pushed to Dart separately through
                    // didGetSADPDevice.
                    EZHCNetDeviceSDK.getInstance().startLocalSearch {
                        didGetSADPDevice(DeviceInfoMapper.toSadpDevice(it!!))
                    }
                    result.success(true)
                }
                "stopScanSADPDevice" -> {
                    EZHCNetDeviceSDK.getInstance().stopLocalSearch()
                    result.success(true)
                }
                "loginSADPDevice" -> {
                    // The device arrives as protobuf bytes; a parse failure throws here and
                    // reaches the outer catch as error "1".
                    loginSADPDevice(call.argument("name"), call.argument("pwd"), call.argument<ByteArray>("device")?.let { Util.SADPDevice.parseFrom(it) }, result)
                }
                "installApk" -> {
                    val path: String? =
                        call.argument<String>("path")
                    SystemUtil.installApk(ctx, File(path))
                    result.success(true)
                }
                "scanWifi" -> {
                    // Needs the activity stored by onCreate; the reply is a WifiList holding the
                    // SSID, signal level and a converted frequency for each scan result, and scan
                    // errors are answered as error "scanWifi".
                    WifiScanner.scan(
                        activity!!,
                        { scanResults ->
                            val builder = Util.WifiList.newBuilder()
                            scanResults.forEach {
                                builder.addWifiList(
                                    Util.WifiInfo.newBuilder()
                                        .setSsid(it.SSID)
                                        .setLevel(it.level)
                                        .setFrequency(WifiScanner.toFrequency(it.frequency))
                                        .build()
                                )
                            }
                            result.success(
                                builder.build().toByteArray()
                            )
                        },
                        { err ->
                            result.error("scanWifi", err, null)
                        }
                    )
                }
                "startApWiFiConfig" -> {
                    // Answers true once provisioning is started, not when it finishes; Dart
                    // follows progress through didApWiFiConfigResult.
                    doApWifiConfig(
                        call.argument<String>("ssid") ?: "",
                        call.argument<String>("pwd") ?: "",
                        call.argument<String>("deviceSerial") ?: "",
                        call.argument<String>("verifyCode") ?: "",
                        call.argument<String>("hotspotName") ?: "",
                        call.argument<String>("hotspotPwd") ?: ""
                    )
                    result.success(true)
                }
                "stopAPConfigWifi" -> {
                    // Stopping runs inside runCatching, so the call answers true even if the SDK
                    // fails to stop.
                    EZSdkManager.withSdk {
                        // Failures while stopping are ignored
                        runCatching {
                            it.stopAPConfigWifiWithSsid()
                        }
                    }
                    result.success(true)
                }
                "getFileSHA256" -> {
                    val path: String? =
                        call.argument<String>("path")
                    // Answers the SHA-256 that FileHasher computes for the file at the given path.
                    result.success(FileHasher.sha256(File(path)))
                }
                "saveVideoToAlbum" -> {
                    // Three cases answer false: no path, no file at the path (which also posts a
                    // TextEvent through EventBusHelper for display) and a failed save reported by
                    // AlbumSaver.
                    val path = call.argument<String>("path")
                    if (null != path) {
                        val recordFile = File(path)
                        if (recordFile.exists()) {
                            AlbumSaver.saveVideo(recordFile, {
                                result.success(true)
                            }, {
                                result.success(false)
                            })
                        } else {
                            result.success(false)
                            EventBusHelper.post(TextEvent("录制的视频未找到"))
                        }
                    } else {
                        result.success(false)
                    }
                }
                "saveImageToAlbum" -> {
                    val imageBytes = call.argument<ByteArray?>("image")
                    if (null == imageBytes) {
                        result.success(false)
                    } else {
                        // The image bytes are decoded into a bitmap and saved under a name ending
                        // in the current epoch milliseconds, so captures taken at different times
                        // get distinct names.
                        val image = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                        BitmapSaver.save(image!!, "capture_${System.currentTimeMillis()}")
                        result.success(true)
                    }
                }
                "preInit" -> {
                    // Initializes the base SDK, then the player SDK, then EZSdkManager, all with
                    // the application context, before answering true.
                    SdkInitializer.initSdk(AppContextHolder.getInstance().context)
                    SdkInitializer.initPlayerSdk(AppContextHolder.getInstance().context)
                    EZSdkManager.getInstance().init()
                    result.success(true)
                }
                "initPushNotification" -> {
                    // Answers true once PushManager.init() has returned.
                    PushManager.getInstance().init()
                    result.success(true)
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            result.error("1", e.message, e.localizedMessage)
        }
    }
}
