/*
 * Runs a storage format through the SDK manager and maps the Boolean outcome to 1 or 0.
 */
package com.telnelix.cloudeye.channel

import com.telnelix.cloudeye.thirdparty.ezviz.EZSdkManager

internal suspend fun formatStorage(deviceSerial: String, storageIndex: Int?): Int {
    val ok = EZSdkManager.withSdk(FormatStorageCall(deviceSerial, storageIndex))
    return if (ok) 1 else 0
}
