/*
 * Process-wide singleton around EZOpenSDK. init configures logging and P2P and initializes the
 * library once, and it must run before getSdk, whose !! fails if the SDK has no instance.
 * setAccessToken hands a token to the SDK and then records whether a token is present. Searching
 * for record files turns a date into a whole-day range on the device.
 */
package com.telnelix.cloudeye.thirdparty.ezviz

import app.AppContextHolder
import com.videogo.openapi.EZOpenSDK
import com.videogo.openapi.bean.EZDeviceRecordFile
import com.videogo.util.DateTimeUtil
import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class EZSdkManager {

    companion object {

        /**
         * Volatile so that the unlocked first read in getInstance sees a fully constructed
         * instance published by another thread.
         */
        @Volatile
        private var instance: EZSdkManager? = null

        /**
         * Runs block with the SDK and returns block's value, so callers need not fetch the
         * singleton themselves.
         */
        fun <T> withSdk(block: (sdk: EZOpenSDK) -> T): T {
            return block(getInstance().getSdk())
        }

        fun getInstance() : EZSdkManager {
            // 只有在实例未初始化时才进入同步块
            if (instance == null) {
                synchronized(EZSdkManager::class.java) {
                    // 再次检查实例是否为空
                    if (instance == null) {
                        instance = EZSdkManager()
                    }
                }
            }
            return instance!!
        }

    }

    private val sdkInitialized = AtomicBoolean(false)
    private val tokenValid = AtomicBoolean(false)

    fun getSdk(): EZOpenSDK = EZOpenSDK.getInstance()!!

    /**
     * sdkInitialized is set only after initLib returns, so a call that throws leaves the flag
     * false and a later call tries again.
     */
    fun init() {
        if (sdkInitialized.get()) {
            return
        }
        EZOpenSDK.showSDKLog(false)
        EZOpenSDK.enableP2P(true)
        EZOpenSDK.initLib(
            AppContextHolder.getInstance().context,
            "YOUR_EZVIZ_APP_KEY"
        )
        sdkInitialized.set(true)
    }
    fun setAccessToken(accessToken: String) {
        val sdk = EZOpenSDK.getInstance()
        // If EZOpenSDK has no instance, neither the token nor tokenValid is changed.
        sdk?.run {
            setAccessToken(accessToken)
            checkAccessToken()
        }
    }
    fun checkAccessToken(): Boolean {
        // Valid here means only that the SDK holds a non-null token string. tokenValid caches that
        // answer.
        val token = getSdk().ezAccessToken?.accessToken
        if (token == null) {
            tokenValid.set(false)
            return false
        } else {
            tokenValid.set(true)
            return true
        }
    }
    suspend fun setVideoLevel(
        deviceSerial: String,
        cameraNo: Int,
        level: Int
    ) {
        getSdk().setVideoLevel(deviceSerial, cameraNo, level)
    }

    fun searchRecordFiles(deviceSerial: String, channel: Int, queryDate: Date): List<EZDeviceRecordFile> {
        DateTimeUtil.beginDate(queryDate)
        // A queryDate at 14:30:12.345 gives 00:00:00.345 to 23:59:59.345 of the same day, in the
        // default time zone. Milliseconds are not reset.
        val dayStart = Calendar.getInstance()
        val dayEnd = Calendar.getInstance()
        dayStart.time = queryDate
        dayEnd.time = queryDate
        dayStart.set(Calendar.HOUR_OF_DAY, 0)
        dayStart.set(Calendar.MINUTE, 0)
        dayStart.set(Calendar.SECOND, 0)
        dayEnd.set(Calendar.HOUR_OF_DAY, 23)
        dayEnd.set(Calendar.MINUTE, 59)
        dayEnd.set(Calendar.SECOND, 59)
        return getSdk().searchRecordFileFromDevice(deviceSerial, channel, dayStart, dayEnd)
    }

}
