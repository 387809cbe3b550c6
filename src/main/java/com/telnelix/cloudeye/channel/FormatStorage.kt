package com.telnelix.cloudeye.channel

import com.telnelix.cloudeye.thirdparty.ezviz.EZSdkManager

internal suspend fun FormatStorage(deviceSerial: String, storageIndex: Int?): Int {
    // A null result from runWithSdk counts as failure, returning 0.
    val ok = EZSdkManager.runWithSdk<Boolean>(FormatStorageCall(deviceSerial, storageIndex)) ?: false
    return if (ok) 1 else 0
}
