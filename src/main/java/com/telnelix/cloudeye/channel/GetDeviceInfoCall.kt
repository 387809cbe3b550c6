package com.telnelix.cloudeye.channel

import com.videogo.openapi.EZOpenSDK
import com.videogo.openapi.bean.EZDeviceInfo

/**
 * Adapter for EZSdkManager.withSdk; the device info may be null.
 */
internal class GetDeviceInfoCall(private val deviceSerial: String) : (EZOpenSDK) -> EZDeviceInfo? {
    override fun invoke(sdk: EZOpenSDK): EZDeviceInfo? = sdk.getDeviceInfo(deviceSerial)
}
