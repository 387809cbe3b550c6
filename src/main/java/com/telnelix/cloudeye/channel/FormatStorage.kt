package com.telnelix.cloudeye.channel

import com.telnelix.cloudeye.thirdparty.ezviz.EZSdkManager

internal suspend fun formatStorage(deviceSerial: String, storageIndex: Int?): Int {
    // A null result from withSdk counts as failure, returning 0.
    val ok = EZSdkManager.withSdk<Boolean>(FormatStorageCall(deviceSerial, storageIndex)) ?: false
    return if (ok) 1 else 0
}
