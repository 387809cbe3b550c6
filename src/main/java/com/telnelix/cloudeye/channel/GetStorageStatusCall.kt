package com.telnelix.cloudeye.channel

import com.videogo.openapi.EZOpenSDK
import com.videogo.openapi.bean.EZStorageStatus

/**
 * Adapter for EZSdkManager.withSdk; the returned list may be null.
 */
internal class GetStorageStatusCall(private val deviceSerial: String) : (EZOpenSDK) -> List<EZStorageStatus>? {
    override fun invoke(sdk: EZOpenSDK): List<EZStorageStatus>? = sdk.getStorageStatus(deviceSerial)
}
