package com.telnelix.cloudeye.bluetooth

/**
 * What a BtController reports about its peripheral, on the main thread.
 */
interface BluetoothEventListener {
    fun didConnect(controller: BtController)

    fun didAbilityInited(controller: BtController)

    fun didDisconnectPeripheral(controller: BtController)

    fun didFailToConnect(controller: BtController, err: String)

    fun didNotifyValue(controller: BtController, data: ByteArray)
}
