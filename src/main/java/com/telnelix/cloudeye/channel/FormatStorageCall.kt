/*
 * Wraps the SDK format call for withSdk. A null storageIndex throws at the !! before the SDK is
 * called.
 */
package com.telnelix.cloudeye.channel

import com.videogo.openapi.EZOpenSDK

internal class FormatStorageCall(
    private val deviceSerial: String,
    private val storageIndex: Int?
) : (EZOpenSDK) -> Boolean {
    override fun invoke(sdk: EZOpenSDK): Boolean = sdk.formatStorage(deviceSerial, storageIndex!!)
}
