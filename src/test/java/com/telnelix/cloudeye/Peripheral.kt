package com.telnelix.cloudeye

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Handler
import android.os.Looper
import java.util.UUID
import org.robolectric.Shadows.shadowOf

/**
 * Plays a BLE peripheral through Robolectric's Bluetooth shadows: it advertises (a scan result
 * whose record holds its local name, if it has one) and, once the app connects, serves one GATT
 * service whose characteristic takes writes and notifies. With failStatus set, each connection
 * attempt fails with that GATT status.
 */
class Peripheral(address: String, name: String?, service: String, characteristic: String, private val failStatus: Int = 0) {
    private val serviceUuid = UUID.fromString(service)
    private val characteristicUuid = UUID.fromString(characteristic)
    private val adapter = BluetoothAdapter.getDefaultAdapter()
    private var gatt: BluetoothGatt? = null
    private var seen: ByteArray? = null

    /** The characteristic of the latest connection. */
    var characteristic: BluetoothGattCharacteristic? = null
        private set

    init {
        val device = adapter.getRemoteDevice(address)
        // the peripheral answers a connection attempt after connectGatt has returned
        shadowOf(device).setGattConnectionInterceptor { g -> Handler(Looper.getMainLooper()).post { accept(g, address) } }
        val result = ScanResult(device, ScanRecord.parseFromBytes(advertisement(name)), -60, System.nanoTime())
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        scanner.addScanResult(result)
        scanner.scanCallbacks.forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
    }

    private fun advertisement(name: String?): ByteArray {
        val flags = byteArrayOf(2, 0x01, 0x06)
        val bytes = name?.toByteArray() ?: return flags
        return flags + byteArrayOf((bytes.size + 1).toByte(), 0x09) + bytes
    }

    private fun accept(g: BluetoothGatt, address: String) {
        val shadow = shadowOf(g)
        if (failStatus != 0) return shadow.gattCallback.onConnectionStateChange(g, failStatus, BluetoothProfile.STATE_DISCONNECTED)
        val ch = BluetoothGattCharacteristic(
            characteristicUuid,
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            BluetoothGattCharacteristic.PERMISSION_WRITE,
        )
        ch.addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE))
        shadow.addDiscoverableService(BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply { addCharacteristic(ch) })
        shadow.allowCharacteristicNotification(ch)
        gatt = g
        characteristic = ch
        shadow.notifyConnection(address)
    }

    /** What the app wrote to the characteristic since the last call, or null. */
    fun written(): ByteArray? = characteristic?.value?.takeIf { it !== seen }?.also { seen = it }

    /** Notifies a value while connected, if the app has switched notifications on in the descriptor. */
    fun notify(value: ByteArray): Boolean {
        val g = gatt ?: return false
        val ch = characteristic!!
        if (!shadowOf(g).isConnected || !ch.getDescriptor(CCCD).value.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) return false
        shadowOf(g).gattCallback.onCharacteristicChanged(g, ch, value)
        return true
    }

    companion object {
        /** The Client Characteristic Configuration descriptor, which switches notifications. */
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
