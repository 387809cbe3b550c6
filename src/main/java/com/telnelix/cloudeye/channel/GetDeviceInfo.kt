/*
 * Fetches device info for a serial through the SDK manager. The result may be null.
 */
package com.telnelix.cloudeye.channel

import com.telnelix.cloudeye.thirdparty.ezviz.EZSdkManager
import com.videogo.openapi.bean.EZDeviceInfo

internal suspend fun getDeviceInfo(deviceSerial: String): EZDeviceInfo? =
    EZSdkManager.withSdk(GetDeviceInfoCall(deviceSerial))
