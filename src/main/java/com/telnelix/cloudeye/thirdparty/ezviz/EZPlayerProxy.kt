/*
 * Wraps one EZPlayer that is built only through the companion factories: one takes a device serial
 * and channel, the other a LAN user id, camera and stream type. Most methods forward to the SDK
 * player, and the proxy adds state of its own: a recording flag, a sound flag, and an optional
 * file for the last frame. stopRealPlay uses that file to snapshot the picture before the stream
 * stops. Registered as a lifecycle observer, the proxy releases the player in onDestroy. Otherwise
 * the caller has to call release itself.
 */
package com.telnelix.cloudeye.thirdparty.ezviz

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.os.Handler
import android.view.SurfaceHolder
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.telnelix.cloudeye.util.AppLogger
import com.telnelix.cloudeye.util.BitmapSaver
import com.telnelix.cloudeye.util.launchSafely
import com.videogo.openapi.EZPlayer
import java.io.File
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

class EZPlayerProxy private constructor(): DefaultLifecycleObserver {
    companion object {
        const val TAG = "EZPlayerProxy"
        /**
         * The constructor is private, so each proxy comes from this factory or createLanPlayer,
         * and player is set before any forwarded call.
         */
        fun createPlayer(
            deviceSerial: String, channelNo: Int,
            subStream: Boolean
        ): EZPlayerProxy {
            val player = EZPlayerProxy()
            player.initPlayer(deviceSerial, channelNo, subStream)
            return player
        }

        /**
         * 创建LAN播放器
         * @param userId 用户id
         * @param cameraNo 预览的镜头号
         * @param streamType 码流类型
         */
        fun createLanPlayer(
            userId: Int, cameraNo: Int,
            streamType: Int
        ): EZPlayerProxy {
            val player = EZPlayerProxy()
            player.initLanPlayer(userId, cameraNo, streamType)
            return player
        }
    }

    private lateinit var player: EZPlayer

    /**
     * Once setLastFrame gives it a file it stays non-null, because the setter is private and
     * setLastFrame takes a non-null File.
     */
    var lastFrameFile: File? = null
        private set

    /**
     * Lets stopLocalRecord forward the stop only when recording was started through this proxy.
     */
    var isRecording = false
        private set

    /**
     * Holds the last openSound or closeSound request. It is set before the SDK call and does not
     * depend on that call's Boolean result.
     */
    private val soundOpened = AtomicBoolean(false)

    val isSoundOpened: Boolean
        get() = soundOpened.get()

    fun getPlayer(): EZPlayer = player

    // EZPlayer Component
    fun capturePicture(): Bitmap = getPlayer().capturePicture()
    fun closeSound(): Boolean {
        soundOpened.set(false)
        return getPlayer().closeSound()
    }
    fun getOSDTime(): Calendar? = getPlayer().getOSDTime()
    fun getPlayPort(): Int = getPlayer().getPlayPort()
    fun getStreamFlow(): Long = getPlayer().getStreamFlow()
    fun openSound(): Boolean {
        soundOpened.set(true)
        return getPlayer().openSound()
    }
    fun pausePlayback(): Boolean = getPlayer().pausePlayback()
    /**
     * The handler is cleared before the player is released. onDestroy calls this.
     */
    fun release() {
        getPlayer().setHandler(null)
        getPlayer().release()
    }
    fun resumePlayback(): Boolean = getPlayer().resumePlayback()
    fun seekPlayback(offsetTime: Calendar): Boolean =
        getPlayer().seekPlayback(offsetTime)
    fun setHandler(handler: Handler): Boolean =
        getPlayer().setHandler(handler)
    fun setSurfaceEx(surfaceTexture: SurfaceTexture?): Boolean =
        getPlayer().setSurfaceEx(surfaceTexture)
    fun setSurfaceHold(surfaceHolder: SurfaceHolder?): Boolean =
        getPlayer().setSurfaceHold(surfaceHolder)
    fun startLocalRecordWithFile(path: String) {
        isRecording = true
        getPlayer().startLocalRecordWithFile(path)
    }
    fun startPlayback(start: Calendar, end: Calendar) {
        getPlayer().startPlayback(start, end)
    }
    fun startRealPlay(): Boolean = getPlayer().startRealPlay()
    fun startVoiceTalk(isDeviceTalkBack: Boolean = true): Boolean =
        getPlayer().startVoiceTalk(isDeviceTalkBack)
    fun stopLocalRecord() {
        if (isRecording) {
            isRecording = false
            getPlayer().stopLocalRecord()
        }
    }
    fun stopPlayback() {
        getPlayer().stopPlayback()
    }
    /**
     * The frame is captured while the stream is still running, before stopRealPlay is forwarded.
     * Deleting the old file and saving the bitmap are handed to launchSafely.
     */
    fun stopRealPlay(): Boolean {
        if (this.lastFrameFile != null) {
            val bitmap =  getPlayer().capturePicture()
            bitmap?.run {
                launchSafely(
                    {
                        // The !! holds because the outer check found a non-null file and nothing
                        // resets it to null.
                        if (this@EZPlayerProxy.lastFrameFile!!.exists()) {
                            this@EZPlayerProxy.lastFrameFile!!.delete()
                        }
                        BitmapSaver.save(bitmap, this@EZPlayerProxy.lastFrameFile!!)
                    }, onSuccess = {
                        AppLogger.d(TAG, "保存最后一帧成功")
                    }
                )
            }
        }
        return getPlayer().stopRealPlay()
    }
    fun stopVoiceTalk(): Boolean = getPlayer().stopVoiceTalk()


    // Helper
    private fun initPlayer(
        deviceSerial: String, cameraNo: Int,
        subStream: Boolean = true
    ): EZPlayer {
        // getSdk asserts that EZOpenSDK.getInstance() is non-null, so EZSdkManager.init must run
        // before a player is created.
        val sdk = EZSdkManager.getInstance().getSdk()
        // Each factory builds a fresh proxy, so this check passes on the one call each proxy
        // receives.
        if (!::player.isInitialized) {
            player = sdk.createPlayer(
                deviceSerial,
                cameraNo,
                subStream
            )
        }
        return getPlayer()
    }

    private fun initLanPlayer(
        userId: Int, cameraNo: Int,
        streamType: Int
    ): EZPlayer {
        val sdk = EZSdkManager.getInstance().getSdk()
        if (!::player.isInitialized) {
            player = sdk.createPlayerWithUserId(
                userId,
                cameraNo,
                streamType
            )
        }
        return getPlayer()
    }

    fun setLastFrame(file: File) {
        this.lastFrameFile = file
    }
    fun switchSound(on: Boolean) {
        if (on) {
            openSound()
        } else {
            closeSound()
        }
    }
    /**
     * Toggles from the cached flag, not from the SDK state, then reports the new state. With sound
     * off, this calls openSound and then complete(true).
     */
    fun switchSoundInternal(complete: (on: Boolean) -> Unit) {
        val on = !this.isSoundOpened
        if (on) {
            openSound()
        } else {
            closeSound()
        }
        complete(on)
    }

    /**
     * This runs only if the proxy has been added to a lifecycle.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        release()
    }

}
