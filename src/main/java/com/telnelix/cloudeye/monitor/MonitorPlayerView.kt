/*
 * Hosts one EZ video player inside a Flutter platform view and relays its events and controls. The
 * constructor reads the creation arguments, decodes the device protobufs and picks a texture or GL
 * surface view. The player itself is built only when that surface becomes available, and it is
 * rebuilt on each later surface callback. Control methods from DevicePlayer forward to the player
 * and do nothing while it is still uninitialized. SDK messages arrive on the handler,
 * handleMessage turns them into EZMCode values, and they are sent to MonitorChannel under this
 * view's id. Starting and stopping a local recording both go through one storage-permission check
 * followed by a single toggle.
 */
package com.telnelix.cloudeye.monitor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.SurfaceHolder
import android.view.View
import app.StorageDirs
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.telnelix.cloudeye.channel.MonitorChannel
import com.telnelix.cloudeye.thirdparty.ezviz.EZPlayerProxy
import com.telnelix.cloudeye.thirdparty.ezviz.EZSdkManager
import com.telnelix.cloudeye.util.AlbumSaver
import com.telnelix.cloudeye.util.AppLogger
import com.telnelix.cloudeye.util.DateFormatFactory
import com.telnelix.cloudeye.util.DeviceInfoMapper
import com.telnelix.cloudeye.util.dpToPx
import com.telnelix.cloudeye.util.launchSafely
import com.telnelix.cloudeye.util.setRoundedOutline
import com.telnelix.cloudstore.R
import com.telnelix.protobuf.MonitorDeviceInfo
import com.telnelix.protobuf.MonitorDeviceInfo.EZMCode
import com.telnelix.protobuf.MonitorDeviceInfo.HDeviceInfo
import com.telnelix.protobuf.StoreInfoOuterClass.DeviceInfo
import com.telnelix.protobuf.Util.SADPDeviceLoginRet
import com.videogo.errorlayer.ErrorInfo
import com.videogo.openapi.EZConstants.EZPlaybackRate
import com.videogo.openapi.EZOpenSDKListener
import event.TextEvent
import eventbus.EventBusHelper
import io.flutter.plugin.platform.PlatformView
import java.io.File
import java.util.Calendar
import java.util.Date
import stream.StreamTypes
import app.AppContextHolder

/*
单个播放窗口
 */
class MonitorPlayerView(
    private val context: Context,
    private val viewId: Int,
    argsMap: HashMap<String, Any?>
) : PlatformView, DevicePlayer {

    companion object {
        private const val TAG = "MonitorPlayerView"
    }

    private var hDeviceInfo: HDeviceInfo? = null
    private var deviceInfo: DeviceInfo? = null
    private var sadpLoginRet: SADPDeviceLoginRet? = null

    private var playerView: SimplePlayerView
    private lateinit var player: EZPlayerProxy
    /**
     * Bound to the looper of the constructing thread, so the view must be created on a looper
     * thread (the !! throws otherwise). Every SDK message posted through it runs handleMessage on
     * that thread.
     */
    private val handler: Handler =
            Handler(
                    Looper.myLooper()!!,
                    Handler.Callback { msg ->
                        return@Callback handleMessage(msg)
                    }
            )

    //圆角弧度
    private var cornerRadius: Double = 0.0
    /**
     * True selects TexturePlayerView and false selects GlPlayerView. It also decides which surface
     * type the player receives.
     */
    private var useTexture = true

    /**
     * 自动开启预览: 在Surface准备好时直接开始预览。而如果{@link #isRealModel}==false，则不开启预览
     */
    private var autoStartReal = true

    /**
     * 实时预览，此变量与{@link #autoStartReal}共同控制是否自动开启预览
     */
    private var isRealModel = true

    /**
     * 取子码
     */
    private var useSubStream = true

    /**
     * cornerRadius, androidUseTexture and useSubStream are cast directly, so a value of the wrong
     * type throws out of the constructor. autoStartReal and isRealModel are cast inside
     * runCatching, so a wrong type leaves their default of true.
     */
    init {

        // 参数解析
        argsMap["cornerRadius"]?.let {
            cornerRadius = it as Double
        }

        argsMap["androidUseTexture"]?.let {
            useTexture = it as Boolean
        }

        argsMap["autoStartReal"]?.let {
            kotlin.runCatching {
                autoStartReal = it as Boolean
            }
        }

        argsMap["isRealModel"]?.let {
            kotlin.runCatching {
                isRealModel = it as Boolean
            }
        }

        argsMap["useSubStream"]?.let {
            useSubStream = it as Boolean
        }

        // An absent key gives null. A present value that is not a ByteArray or not a valid message
        // throws, and the exception is printed and rethrown to the caller.
        try {
            hDeviceInfo =
                    if (argsMap["hDevice"] != null) {
                        argsMap["hDevice"].let {
                            HDeviceInfo.parseFrom(it as ByteArray)
                        }
                    } else {
                        null
                    }
            deviceInfo =
                    if (argsMap["device"] != null) {
                        argsMap["device"].let {
                            DeviceInfo.parseFrom(it as ByteArray)
                        }
                    } else {
                        null
                    }
            sadpLoginRet =
                    if (argsMap["sadpLoginRet"] != null) {
                        argsMap["sadpLoginRet"].let {
                            SADPDeviceLoginRet.parseFrom(it as ByteArray)
                        }
                    } else {
                        null
                    }

            // At least one of sadpLoginRet or hDeviceInfo must exist, because initPlayer builds
            // either a LAN player from the first or a cloud player from the second's serial.
            if (sadpLoginRet == null && hDeviceInfo == null) {
                throw RuntimeException("未找到设备数据")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }

        playerView =
                if (useTexture) TexturePlayerView(context) else GlPlayerView(context)

        // runCatching swallows errors while styling the view, so a layerColor of the wrong type
        // leaves the view without its background instead of failing construction.
        playerView.runCatching {

            argsMap["layerColor"]?.let {
                // An Int (alpha below 0x80) or a Long is taken as ARGB in its low 32 bits, e.g.
                // 0xFF000000 becomes -16777216, opaque black.
                playerView.setBackgroundColor((it as Number).toInt())
            } ?: run { playerView.setBackgroundColor(Color.BLACK) }

            // cornerRadius is converted with dpToPx, and a result of 0 or less leaves the corners
            // square. The texture view gets the outline on itself, the GL view on its child view.
            val radius = this.context.dpToPx(cornerRadius.toFloat())
            if (radius > 0f) {
                (if (useTexture) this else getChildView()).setRoundedOutline(radius)
            }
        }

        // The player is created only here, so every control method that checks isInitialized does
        // nothing until the surface exists. Each surface callback releases the earlier player and
        // builds a new one.
        playerView.setOnSurfaceAvailable {
            releasePlayer()
            initPlayer()

            // The surface handed to the player must match the view kind: a SurfaceHolder from the
            // GL view, a SurfaceTexture from the texture view.
            if (playerView is GlPlayerView) {
                player.setSurfaceHold(it as SurfaceHolder)
            } else {
                player.setSurfaceEx(it as SurfaceTexture)
            }
            //如果{@link #isRealModel}==true并且{@link #autoStartReal}==true  才开启预览, 在显示时直接开启
            if (autoStartReal && isRealModel) {
                startRealPlay()
            }

        }

        // Layout completion is only logged.
        playerView.setOnLayoutInited {
            log("palyerView--onLayoutInited:" + playerView.width + " x " + playerView.height)
        }
    }

    /**
     * Turns SDK message codes into MonitorChannel events for this viewId. Several codes share one
     * event: 201 and 133 both report PLAYBACK_STOP, and 114 and 115 both report VOICE_TALK_END.
     * Codes 103 and 206 both go to handlePlayFail. Every branch, unknown codes included, returns
     * true, so each message counts as handled.
     */
    private fun handleMessage(msg: Message): Boolean {
        log("handleMessage:" + msg.what)
        // EZ播放器消息码
        when (msg.what){
            102 -> {
                MonitorChannel.didReceivedMessage(viewId, EZMCode.PLAYER_REALPLAY_START.number)
            }

            103 -> {
                handlePlayFail(msg)
            }
            201 -> {
                MonitorChannel.didReceivedMessage(viewId, EZMCode.PLAYER_PLAYBACK_STOP.number)
            }

            217 ->{
                MonitorChannel.didReceivedMessage(viewId, EZMCode.PLAYER_PLAYBACK_START.number)
            }

            122 ->{
                AppLogger.info("支持PTZ控制", TAG)
            }

            206 -> {
                handlePlayFail(msg)
            }

            133 -> {
                MonitorChannel.didReceivedMessage(viewId, EZMCode.PLAYER_PLAYBACK_STOP.number)
            }

            // msg.obj is read as "width:height", so "1920:1080" passes width 1920.0 and height
            // 1080.0 to setVideoSize. A missing part or a non-number is caught and only printed.
            134 -> {
                try {
                    val sizeStr = msg.obj as String
                    val size = sizeStr.split(":")
                    val width = size[0].toDouble()
                    val height = size[1].toDouble()
                    log("MSG_VIDEO_SIZE_CHANGED>>($width,$height)")
                    playerView.setVideoSize(width, height)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            113 -> {
                MonitorChannel.didReceivedMessage(viewId, EZMCode.PLAYER_VOICE_TALK_START.number)
            }

            114 -> {
                MonitorChannel.didReceivedMessage(viewId, EZMCode.PLAYER_VOICE_TALK_END.number)
            }

            115 -> {
                MonitorChannel.didReceivedMessage(viewId, EZMCode.PLAYER_VOICE_TALK_END.number)
            }

            // The stream type is only logged and is not forwarded to Flutter.
            300 ->{
                val type = msg.arg1
                val typeInfo = "流类型:${StreamTypes.describe(type)}"
                log("流类型:$typeInfo")
            }

            else -> {
                AppLogger.warn("未处理(" + msg.what + ")", TAG)
                return true
            }
        }
        return true
    }

    /**
     * A failure message without an ErrorInfo payload is dropped. Otherwise the error code and the
     * description go to MonitorChannel.didPlayFailed, with an empty string sent when the
     * description is null.
     */
    private fun handlePlayFail(message: Message) {
        if (message.obj == null) {
            return
        }
        val info = message.obj as ErrorInfo

        val moduleCode = info.moduleCode
        val description = info.description
        val sulution = info.sulution
        log("handlePlayFail:moduleCode=$moduleCode , description=$description ,  sulution=$sulution")

        val code = info.errorCode
        val msg = info.description ?: ""
        MonitorChannel.didPlayFailed(viewId, code, msg)
    }

    /**
     * Prefers a camera number present in deviceInfo, then the one in hDeviceInfo. It returns 1
     * when deviceInfo has no camera number and hDeviceInfo is null.
     */
    private fun getChannelNo(): Int {
        deviceInfo?.let {
            if (DeviceInfoMapper.hasCameraNo(it)) {
                return DeviceInfoMapper.cameraNo(it)
            }
        }
        return hDeviceInfo?.cameraInfo?.cameraNo ?: 1
    }

    /**
     * Overwrites the player field, so callers release the earlier player first. With sadpLoginRet
     * it builds a LAN player keyed by that userId. Otherwise it builds a cloud player keyed by the
     * hDeviceInfo serial and passes useSubStream; the constructor guarantees hDeviceInfo is
     * non-null in that case.
     */
    private fun initPlayer() {
        val cameraNo = getChannelNo()

        //局域网回放只有SDK内部消息回调,
        if (sadpLoginRet != null) {
            player = EZPlayerProxy.createLanPlayer(sadpLoginRet!!.userId, cameraNo, 1)
        } else {
            //创建播放实例
            player = EZPlayerProxy.createPlayer(hDeviceInfo!!.deviceSerial, cameraNo, useSubStream)
        }

        //第一次播放状态为未播放,清除窗口
        player.getPlayer().setDisplayRegion(-1, -1, -1, -1)

        //设置消息回调
        player.setHandler(handler)

        //设置录制下载回调
        player.getPlayer()
                .setStreamDownloadCallback(
                        object : EZOpenSDKListener.EZStreamDownloadCallbackEx {
                            override fun onError(code: EZOpenSDKListener.EZStreamDownloadError) {
                                log("EZStreamDownloadCallback onError = $code")
                            }

                            override fun onErrorCode(status: Int) {
                                log("EZStreamDownloadCallback onErrorCode = $status")
                            }

                            // A finished download whose file exists is handed to
                            // AlbumSaver.saveToAlbum. Otherwise a text event reports that the
                            // recorded video was not found.
                            override fun onSuccess(filepath: String) {
                                log("EZStreamDownloadCallback onSuccess $filepath")
                                val file = File(filepath)
                                if (file.exists()) {
                                    AlbumSaver.saveToAlbum(file)
                                } else {
                                    EventBusHelper.post(TextEvent("录制的视频未找到"))
                                }
                            }
                        }
                )
    }

    /**
     * Does nothing before the first surface callback, and the field stays initialized after a
     * release.
     */
    fun releasePlayer() {
        log("releasePlayer()")
        if (::player.isInitialized) {
            player.release()
        }
    }

    fun log(msg: String) {
        AppLogger.debug("MonitorPlayerView", msg)
    }
    /**
     * Uses player.isRecording to decide which way to switch. Stopping posts a completion text.
     * Starting records to an .mp4 under StorageDirs.getVideoDir(), named by the current time in
     * yyyy-MM-dd-HH-mm-ss format. Callers reach it only through withStoragePermission.
     */
    private fun toggleRecording() {
        if (!::player.isInitialized) {
            return
        }
        if (player.isRecording) {
            player.stopLocalRecord()
            EventBusHelper.post(TextEvent("录制完成"))
        } else {
            val sdf = DateFormatFactory.createFormat("yyyy-MM-dd-HH-mm-ss")
            val time = sdf.format(System.currentTimeMillis())
            val videoFile = File(StorageDirs.getVideoDir() + "/" + time + ".mp4")
            player.startLocalRecordWithFile(videoFile.absolutePath)
        }
    }


    override fun getView(): View {
        log("getView()")
        return playerView
    }

    /**
     * 开始录像
     */
    override fun startLocalRecord(
            onSuccess: () -> Unit,
            onFailed: (String) -> Unit
    ) {
        log("pcdStartLocalRecord()")
        // A recording already running is kept; the toggle would end it.
        if (::player.isInitialized && player.isRecording) return onSuccess()
        // Starting shares the permission path with stopping, and that path then calls
        // toggleRecording.
        withStoragePermission(onSuccess, onFailed)
    }

    /**
     * 结束录像
     */
    override fun stopLocalRecord(
            onSuccess: () -> Unit,
            onFailed: (String) -> Unit
    ) {
        log("pcdStopLocalRecord()")
        // With no recording running there is nothing to stop; the toggle would start one.
        if (!::player.isInitialized || !player.isRecording) return onSuccess()
        withStoragePermission(onSuccess, onFailed)
    }

    /**
     * The date is converted to a Calendar in the device's default time zone before seeking.
     */
    override fun seekPlayback(date: Date) {
        log("pcdSeekPlayback()")
        if (!::player.isInitialized) return
        val calendar = Calendar.getInstance()
        calendar.time = date
        player.seekPlayback(calendar)
    }

    /**
     * 开始语音对讲
     *
     */
    override fun startVoiceTalk() {
        log("pcdStartVoiceTalk")
        if (!::player.isInitialized) return
        player.startVoiceTalk()
    }

    override fun dispose() {
        releasePlayer()
    }

    /**
     * The surface callback calls this automatically when autoStartReal and isRealModel are both
     * true. Before any surface exists it returns without effect.
     */
    override fun startRealPlay() {
        log("pcdStartRealPlay(isInitialized=${::player.isInitialized})")
        if (!::player.isInitialized) {
            return
        }
        player.startRealPlay()
    }

    /**
     * @see EZPlaybackRate
     */
    override fun setPlaybackRate(rateParam: MonitorDeviceInfo.PlaybackRate) {
        log("pcdSetPlaybackRate(${rateParam.name})")
        val rate = when (rateParam) {
            MonitorDeviceInfo.PlaybackRate.RATE_1 -> EZPlaybackRate.EZ_PLAYBACK_RATE_1
            MonitorDeviceInfo.PlaybackRate.RATE_2 -> EZPlaybackRate.EZ_PLAYBACK_RATE_2
            MonitorDeviceInfo.PlaybackRate.RATE_4 -> EZPlaybackRate.EZ_PLAYBACK_RATE_4
            MonitorDeviceInfo.PlaybackRate.RATE_8 -> EZPlaybackRate.EZ_PLAYBACK_RATE_8
            MonitorDeviceInfo.PlaybackRate.RATE_16 -> EZPlaybackRate.EZ_PLAYBACK_RATE_16
            MonitorDeviceInfo.PlaybackRate.UNRECOGNIZED -> EZPlaybackRate.EZ_PLAYBACK_RATE_1
        }
        if (::player.isInitialized) {
            player.getPlayer().setPlaybackRate(rate)
        }
    }

    /**
     * Applies only to cloud devices that have hDeviceInfo. Real play stops first, and the level
     * change runs through launchSafely. Real play restarts only in onSuccess, so after a failure
     * the stream stays stopped.
     */
    override fun setVideoLevel(level: Int) {
        log("pcdSetVideoLevel($level)")
        if (hDeviceInfo == null) {
            return
        }
        stopRealPlay()
        launchSafely(
            block = {
                EZSdkManager.getInstance().setVideoLevel(
                    deviceSerial = hDeviceInfo!!.deviceSerial,
                    cameraNo = getChannelNo(),
                    level = level
                )
            },
            onSuccess = { startRealPlay() }
        )

    }

    override fun stopVoiceTalk() {
        log("pcdStopVoiceTalk")
        if (!::player.isInitialized) return
        player.stopVoiceTalk()
    }

    /**
     * index is not used. The result is null until the player exists.
     */
    override fun capturePicture(index: Int): Bitmap? {
        log("pcdCapturePicture()")
        return if (::player.isInitialized) {
            player.capturePicture()
        } else null
    }

    /**
     * @param open true=开启
     */
    override fun setSound(open: Boolean) {
        log("pcdSetSound($open)")
        if (::player.isInitialized) {
            player.switchSound(open)
        }
    }

    override fun resumePlayback() {
        log("pcdResumePlayback()")
        if (::player.isInitialized) {
            player.resumePlayback()
        }
    }

    /**
     * Only Android 9 (API 28) asks for WRITE_EXTERNAL_STORAGE first, and every other version
     * toggles recording at once. A full grant toggles and calls onSuccess. A partial grant posts a
     * notice and calls neither callback. A denial posts the text and passes it to onFailed.
     */
    private fun withStoragePermission(onSuccess: () -> Unit, onFailed: (String) -> Unit) {
        val sdkInt = android.os.Build.VERSION.SDK_INT
        //android 9.0，需要先获取存储权限
        if (sdkInt == android.os.Build.VERSION_CODES.P) {
            XXPermissions.with(context)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(
                            object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    all: Boolean
                                ) {
                                    if (!all) {
                                        EventBusHelper.post(
                                            TextEvent(
                                                AppContextHolder.getInstance().context.getString(
                                                    R.string.non_authorized_part
                                                )
                                            )
                                        )
                                        return
                                    }
                                    toggleRecording()
                                    onSuccess()
                                }

                                override fun onDenied(
                                    permissions: MutableList<String>,
                                    never: Boolean
                                ) {
                                    val text = AppContextHolder.getInstance().context.getString(
                                        R.string.non_authorized
                                    )
                                    EventBusHelper.post(
                                        TextEvent(
                                            text
                                        )
                                    )
                                    onFailed(text)
                                }
                            }
                    )
        } else {
            toggleRecording()
            onSuccess()
        }
    }

    /**
     * Returns the player's OSD time in epoch milliseconds. It returns 0 when there is no player or
     * the player reports no time.
     */
    override fun getOSDTime(): Long {
        var time: Long = 0
        if (::player.isInitialized) {
            val osdTime = player.getOSDTime()
            if (osdTime != null) {
                time = osdTime.getTimeInMillis()
            }
        }
        return time
    }

    /**
     * Plays back the span between the file's start and stop times, each converted to a Calendar by
     * DeviceInfoMapper.
     */
    override fun playRecord(file: MonitorDeviceInfo.HDeviceRecordFile) {
        log("pcdPlayRecord()")
        if (!::player.isInitialized) return
        player.startPlayback(
            DeviceInfoMapper.toCalendar(file.startTime),
            DeviceInfoMapper.toCalendar(file.stopTime)
        )
    }

    override fun pausePlayback() {
        log("pcdPausePlayback()")
        if (!::player.isInitialized) return
        player.pausePlayback()
    }

    /**
     * Stops real play; setVideoLevel calls this before changing the level.
     */
    override fun stopRealPlay() {
        log("pcdStopRealPlay()")
        if (!::player.isInitialized) return
        player.stopRealPlay()
    }


}
