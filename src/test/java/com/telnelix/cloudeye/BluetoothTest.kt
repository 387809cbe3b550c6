/*
 * Exercises the bluetooth method channel against Peripheral fakes: scanning with and without a
 * name filter, connecting and failing to connect, writes, notifications, enabling the adapter, and
 * errors for bad arguments. Each test gets a fresh MainActivity, because JUnit builds a new
 * instance per test and the dart field launches one. Calls to Dart are read back from dart.toDart,
 * where device payloads arrive as BTDevice bytes.
 */
package com.telnelix.cloudeye

import android.bluetooth.BluetoothAdapter
import com.google.protobuf.ByteString
import com.telnelix.cloudstore.R
import com.telnelix.protobuf.BlueTooth
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BluetoothTest {
    private val channel = "com.telnelix.cloudeye/bluetooth"
    private val service = "0000ffe0-0000-1000-8000-00805f9b34fb"
    private val characteristic = "0000ffe1-0000-1000-8000-00805f9b34fb"
    /**
     * Expected BTDevice for the peripheral that most tests connect to; protobuf messages compare
     * by value.
     */
    private val lock = device("C0:FF:EE:00:00:01", "Lock-01")
    private val dart = DartSide.launch()

    private fun device(address: String, name: String) = BlueTooth.BTDevice.newBuilder().setIdentifier(address).setLocalName(name).build()

    /**
     * A nonzero failStatus makes connecting to that peripheral fail with that status.
     */
    private fun peripheral(address: String, name: String?, failStatus: Int = 0) = Peripheral(address, name, service, characteristic, failStatus)

    /**
     * Every didDiscover call so far, decoded in arrival order.
     */
    private fun discovered() = dart.toDart.filter { it.second.method == "didDiscover" }.map { BlueTooth.BTDevice.parseFrom(it.second.arguments as ByteArray) }

    /**
     * Connects to the lock, then waits until Dart hears didAbilityInited, the last call of a
     * connect.
     */
    private fun connectLock(): Peripheral {
        val p = peripheral(lock.identifier, lock.localName)
        dart.call(channel, "startScan")
        assertTrue(dart.call(channel, "connect", mapOf("identifier" to lock.identifier)).isSuccess)
        dart.awaitToDart("didAbilityInited")
        return p
    }

    /**
     * Turns notifications on or off for the lock's characteristic through its CCCD descriptor.
     */
    private fun setNotify(enable: Boolean) = dart.call(channel, "setNotify", mapOf("cmd" to BlueTooth.BTSubNotify.newBuilder().setBtDevice(lock)
        .setServiceUuid(service).setCharacteristicUuid(characteristic).setDescriptorUuid(Peripheral.CCCD.toString()).setEnable(enable).build().toByteArray()))

    @Test
    fun scanReportsNamedPeripheralsUntilStopped() {
        peripheral(lock.identifier, lock.localName)
        peripheral("C0:FF:EE:00:00:02", null)
        // A named and an unnamed peripheral exist before the scan. Only the named one is reported,
        // along with the one added during the scan; the one added after stopScan is not.
        assertTrue(dart.call(channel, "startScan").isSuccess)
        peripheral("C0:FF:EE:00:00:03", "Sensor-07")
        dart.call(channel, "stopScan")
        peripheral("C0:FF:EE:00:00:04", "Lock-02")
        dart.runUntil(100) { false }

        assertEquals(listOf(lock, device("C0:FF:EE:00:00:03", "Sensor-07")), discovered())
    }

    @Test
    fun connectsAndDisconnectsOrTellsWhyItFailed() {
        connectLock()
        // A connect tells Dart of discovery, then the connection, then its abilities, in that
        // order.
        assertEquals(listOf("didDiscover", "didConnect", "didAbilityInited"), dart.toDart.map { it.second.method })
        dart.call(channel, "disconnect", mapOf("identifier" to lock.identifier))
        assertArrayEquals(lock.toByteArray(), dart.awaitToDart("didDisconnectPeripheral") as ByteArray)

        // The status 133 set on the fake shows up in the didFailToConnect message.
        peripheral("C0:FF:EE:00:00:04", "Lock-02", failStatus = 133)
        dart.call(channel, "connect", mapOf("identifier" to "C0:FF:EE:00:00:04"))
        assertEquals("连接失败(133)", dart.awaitToDart("didFailToConnect"))
    }

    @Test
    fun writesDataToTheCharacteristic() {
        val p = connectLock()
        dart.call(channel, "writeData", mapOf("cmd" to BlueTooth.BTWriteCmd.newBuilder().setBtDevice(lock)
            .setServiceUuid(service).setCharacteristicUuid(characteristic).setData(ByteString.copyFromUtf8("open")).build().toByteArray()))
        assertArrayEquals("open".toByteArray(), p.written())
    }

    @Test
    fun notifiedValuesReachDartWhileNotificationsAreOn() {
        val p = connectLock()
        // As asserted, notify returns false until notifications are enabled, and again after they
        // are disabled.
        assertFalse(p.notify(byteArrayOf(1)))
        setNotify(true)
        assertTrue(p.notify(byteArrayOf(1, 90)))
        assertArrayEquals(byteArrayOf(1, 90), dart.awaitToDart("didNotifyValue") as ByteArray)
        setNotify(false)
        assertFalse(p.notify(byteArrayOf(2)))
    }

    @Test
    fun enableBluetoothNeedsThePermissionsThenAsksToSwitchTheAdapterOn() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        // With the adapter off and no permissions granted, enableBluetooth only shows
        // non_authorized. After scan, connect and advertise are granted, it asks Android to switch
        // the adapter on.
        assertEquals(false, dart.call(channel, "isEnable").value)
        dart.call(channel, "enableBluetooth")
        dart.runUntil(100) { ShadowToast.shownToastCount() > 0 }
        assertEquals(dart.activity.getString(R.string.non_authorized), ShadowToast.getTextOfLatestToast())

        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE")
        dart.call(channel, "enableBluetooth")
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, app.nextStartedActivity.action)
    }

    @Test
    fun nameFilterMatchesTheWholeNameIgnoringCase() {
        peripheral("C0:FF:EE:00:00:01", "CAM-01")
        peripheral("C0:FF:EE:00:00:02", "MyCam")
        peripheral("C0:FF:EE:00:00:03", null)
        // cam.* must match the whole name, ignoring case: CAM-01 passes, MyCam fails because it
        // does not start with cam, and the unnamed peripheral is skipped.
        dart.call(channel, "startScan", mapOf("nameFilter" to "cam.*"))
        assertEquals(listOf(device("C0:FF:EE:00:00:01", "CAM-01")), discovered())
    }

    @Test
    fun blankUnknownOrNoLongerScannedIdentifiersGetErrors() {
        peripheral(lock.identifier, lock.localName)
        dart.call(channel, "startScan")
        // The second scan's filter excludes the lock, so its identifier fails with error code
        // connect, just as a blank or unknown one does.
        dart.call(channel, "startScan", mapOf("nameFilter" to "sensor.*"))
        for (method in listOf("connect", "disconnect")) {
            for (id in listOf("", "C0:FF:EE:00:00:09", lock.identifier)) {
                assertEquals("connect", dart.call(channel, method, mapOf("identifier" to id)).errorCode)
            }
        }
        val write = BlueTooth.BTWriteCmd.newBuilder().setBtDevice(device("C0:FF:EE:00:00:09", "")).build().toByteArray()
        assertEquals("BT", dart.call(channel, "writeData", mapOf("cmd" to write)).errorCode)
        // writeData answers BT both for an unknown device and for bytes that do not parse as a
        // command.
        assertEquals("BT", dart.call(channel, "writeData", mapOf("cmd" to byteArrayOf(-1))).errorCode)
    }

    @Test
    fun aNewScanDisconnectsEarlierPeripheralsAndTheActivityEndStopsTheScan() {
        connectLock()
        dart.call(channel, "startScan")
        // The new scan disconnects the lock. After destroy no scan runs, so discovered holds the
        // lock once per scan and nothing for Lock-05.
        assertArrayEquals(lock.toByteArray(), dart.awaitToDart("didDisconnectPeripheral") as ByteArray)
        dart.controller.pause().stop().destroy()
        peripheral("C0:FF:EE:00:00:05", "Lock-05")
        assertEquals(listOf(lock, lock), discovered())
    }
}
