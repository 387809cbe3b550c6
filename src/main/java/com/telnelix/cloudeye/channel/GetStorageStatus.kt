/*
 * Fetches a device's storage status list through the SDK manager. The returned list is nullable.
 */
package com.telnelix.cloudeye.channel

import com.telnelix.cloudeye.thirdparty.ezviz.EZSdkManager
import com.videogo.openapi.bean.EZStorageStatus

internal suspend fun getStorageStatus(deviceSerial: String): List<EZStorageStatus>? =
    EZSdkManager.withSdk(GetStorageStatusCall(deviceSerial))
