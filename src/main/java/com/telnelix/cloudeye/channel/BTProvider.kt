/*
 * Bridges a Flutter method channel to Android Bluetooth LE scanning and per-device control. bind
 * must run first: it creates the channel and registers this object as a lifecycle observer, whose
 * onCreate supplies the activity and the BluetoothManager that adapter reads. Dart calls arrive in
 * handle; startScan feeds advertisements to ScanListener, which filters them by name and registers
 * one BtController per device address through didDiscover. Device commands look up that controller
 * by identifier through runController, and the BluetoothEventListener callbacks send controller
 * events back to Dart, mostly as serialized BTDevice bytes.
 */
package com.telnelix.cloudeye.channel

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.telnelix.cloudeye.bluetooth.BluetoothEventListener
import com.telnelix.cloudeye.bluetooth.BtController
import com.telnelix.cloudeye.util.AppLogger
import com.telnelix.cloudstore.R
import com.telnelix.protobuf.BlueTooth
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import event.TextEvent
import eventbus.EventBusHelper
import app.AppContextHolder

class BTProvider : DefaultLifecycleObserver, BluetoothEventListener {

    /**
     * Only results that carry both an advertised device name and a device address are considered.
     * The filter must match the whole name, ignoring case: a filter of "cam.*" accepts "CAM-01"
     * but rejects "MyCam".
     */
    private inner class ScanListener : ScanCallback() {
        @SuppressLint("MissingPermission")
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            result?.scanRecord?.deviceName?.let { name ->
                val address = result.device?.address ?: return
                AppLogger.log(TAG, "onScan: ${name} -- ${result.device?.address}")
                val nameMatches = when (nameFilter) {
                    null -> {
                        true
                    }
                    else -> {
                        name.matches(Regex(nameFilter!!, RegexOption.IGNORE_CASE))
                    }
                }
                if (nameMatches) {
                    val device = adapter.getRemoteDevice(address)
                    // Every matching result goes to didDiscover, including repeated advertisements
                    // from the same device, so each repeat replaces that address's controller and
                    // announces the device to Dart again.
                    didDiscover(device, name)
                }
            }
        }

        /**
         * Scan failures are only logged, and Dart is not told.
         */
        override fun onScanFailed(errorCode: Int) {
            AppLogger.log(TAG, "onScanFailed: $errorCode ")
        }
    }

    /**
     * Set only by bind. Any use before bind throws, and onDestroy also reads it.
     */
    lateinit var channel: MethodChannel
        private set
    lateinit var flutterEngine: FlutterEngine
        private set

    private var activity: Activity? = null
    /**
     * Non-null only between onCreate and onDestroy. adapter dereferences it with !!, so Bluetooth
     * calls made outside that window throw; inside handle that exception reaches Dart as error
     * "BT".
     */
    var bluetoothManager: BluetoothManager? = null

    /**
     * Null means every named device is accepted.
     */
    private var nameFilter: String? = null

    /**
     * Keyed by device address, which is also the identifier Dart sends back in connect, disconnect
     * and command payloads.
     */
    private val btControllers = hashMapOf<String, BtController>()

    /**
     * The same instance must be passed to stopScan as to startScan for the system to match and
     * stop the registered scan.
     */
    private val scanCallback = ScanListener()

    fun bind(
        engine: FlutterEngine,
        lifecycle: Lifecycle,
    ): MethodChannel {
        lifecycle.addObserver(this)
        this.flutterEngine = engine
        this.channel = MethodChannel(engine.dartExecutor.binaryMessenger, "com.telnelix.cloudeye/bluetooth")
        // Calls run with the application context from AppContextHolder, not the activity.
        this.channel.setMethodCallHandler { call, result ->
            handle(AppContextHolder.getInstance().context, call, result)
        }
        return this.channel
    }

    @SuppressLint("MissingPermission")
    fun handle(ctx: Context, call: MethodCall, result: MethodChannel.Result) {
        // An exception here, such as a protobuf parse failure, is printed and reaches Dart as error
        // "BT" with its message.
        try {
            // A method name not listed here gets no reply on result.
            when (call.method) {
                "startScan" -> {
                    // A missing argument reads as null and clears any earlier filter.
                    nameFilter = call.argument<String?>("nameFilter")
                    // Controllers from earlier scans are disconnected and dropped, so connect and
                    // disconnect fail for an identifier until it is discovered again.
                    btControllers.values.forEach { it.disconnect() }
                    btControllers.clear()
                    scan()
                    result.success(true)
                }
                "stopScan" -> {
                    // Stopping the scan keeps the discovered controllers, so connect and commands
                    // still work afterwards.
                    adapter.bluetoothLeScanner.stopScan(scanCallback)
                    result.success(true)
                }
                "connect" -> {
                    val identifier = call.argument<String>("identifier")
                    if (identifier.isNullOrBlank()) {
                        result.error("connect", "identifier为null", null)
                        return
                    }
                    val controller = btControllers[identifier]
                    if (controller != null) {
                        controller.connect()
                        result.success(true)
                    } else {
                        result.error("connect", "未找到identifier对应的外设", null)
                    }
                }
                "disconnect" -> {
                    val identifier = call.argument<String>("identifier")
                    if (identifier.isNullOrBlank()) {
                        result.error("connect", "identifier为null", null)
                        return
                    }
                    val controller = btControllers[identifier]
                    if (controller != null) {
                        controller.disconnect()
                        result.success(true)
                    } else {
                        result.error("connect", "未找到identifier对应的外设", null)
                    }
                }
                "setNotify" -> {
                    val cmd = BlueTooth.BTSubNotify.parseFrom(call.argument<ByteArray>("cmd"))
                    runController(cmd.btDevice.identifier, result,
                        SetNotifyCommand(
                            cmd
                        )
                    )
                }

                "enableBluetooth" -> {
                    // enableBluetooth only starts the permission and enable flow and returns at
                    // once, so true here does not mean Bluetooth is on.
                    enableBluetooth()
                    result.success(true)
                }
                "isEnable" -> {
                    result.success(adapter.isEnabled)
                }
                "writeData" -> {
                    val cmd = BlueTooth.BTWriteCmd.parseFrom(call.argument<ByteArray>("cmd"))
                    runController(cmd.btDevice.identifier, result, WriteDataCommand(cmd))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            result.error("BT", e.message, null)
        }
    }

    @SuppressLint("MissingPermission")
    fun enableBluetooth() {
        // Without a live activity, nothing is requested and no message is posted.
        if (activity == null || activity!!.isFinishing) return
        XXPermissions.with(this.activity!!).permission(Permission.Group.BLUETOOTH)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // When only some permissions are granted, a message is posted and the enable
                    // prompt is not shown.
                    if (!all) {
                        EventBusHelper.post(TextEvent(AppContextHolder.getInstance().getString(R.string.non_authorized_part)))
                        return
                    }
                    if (!adapter.isEnabled) {
                        val enable = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        // Restricts the enable request to the system settings package.
                        enable.setPackage("com.android.settings")
                        activity?.startActivity(enable)
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    EventBusHelper.post(TextEvent(AppContextHolder.getInstance().getString(R.string.non_authorized)))
                }
            })
    }

    @SuppressLint("MissingPermission")
    fun scan(name: String? = null) {
        val settings = ScanSettings.Builder().build()
        // No scan filters are given, so every advertisement reaches ScanListener, and name
        // filtering happens there.
        adapter.bluetoothLeScanner.startScan(null, settings, scanCallback)
    }

    /**
     * The device address becomes the BTDevice identifier, and the controller is stored before Dart
     * is notified, so a failing invokeMethod is only printed and the device stays usable.
     */
    fun didDiscover(peripheral: BluetoothDevice, localName: String) {
        val btDevice = BlueTooth.BTDevice.newBuilder()
            .setIdentifier(peripheral.address)
            .setLocalName(localName).build()
        val btController = BtController(peripheral, btDevice, this)
        btControllers[peripheral.address] = btController
        try {
            channel.invokeMethod(
                "didDiscover",
                btDevice.toByteArray()
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * runCatching drops any exception thrown by the command, so success(true) only means a
     * controller was found and the command was attempted. An unknown identifier answers with error
     * "BT".
     */
    private fun runController(
        identifier: String,
        result: MethodChannel.Result,
        block: (BtController) -> Unit
    ) {
        val controller = btControllers[identifier]
        if (controller != null) {
            runCatching {
                block(controller)
            }
            result.success(true)
        } else {
            result.error("BT", "未找到identifier对应的外设", null)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The owner must be an Activity, or the cast throws.
        activity = owner as Activity
        bluetoothManager =
            activity!!.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    }

    @SuppressLint("MissingPermission")
    override fun onDestroy(owner: LifecycleOwner) {
        // A scan still running would report to this provider after bluetoothManager is cleared.
        bluetoothManager?.adapter?.bluetoothLeScanner?.stopScan(scanCallback)
        activity = null
        bluetoothManager = null
        // After this, Dart calls on the channel have no handler.
        channel.setMethodCallHandler(null)
    }

    /**
     * Each of these callbacks runs when the matching BtController reports an event, and the Dart
     * method name matches the callback name.
     */
    override fun didAbilityInited(controller: BtController) {
        channel.invokeMethod("didAbilityInited", controller.btDevice.toByteArray())
    }

    override fun didConnect(controller: BtController) {
        channel.invokeMethod("didConnect", controller.btDevice.toByteArray())
    }

    override fun didDisconnectPeripheral(controller: BtController) {
        channel.invokeMethod("didDisconnectPeripheral", controller.btDevice.toByteArray())
    }

    override fun didFailToConnect(controller: BtController, err: String) {
        // Only the error text is sent, without the device, so Dart cannot tell from this payload
        // which peripheral failed.
        channel.invokeMethod("didFailToConnect", err)
    }

    override fun didNotifyValue(controller: BtController, data: ByteArray) {
        // The raw notified bytes are sent without a device identifier.
        channel.invokeMethod("didNotifyValue", data)
    }

    /**
     * Throws NullPointerException while bluetoothManager is null.
     */
    val adapter: BluetoothAdapter get() = bluetoothManager!!.adapter


    /*---------------------------------Command---------------------------------*/
    private class WriteDataCommand(private val cmd: BlueTooth.BTWriteCmd) : (BtController) -> Unit {
        /**
         * Command objects are plain functions of a controller and are run by runController once
         * the identifier resolves. This one writes the payload bytes to the given service and
         * characteristic.
         */
        override fun invoke(controller: BtController) {
            controller.writeCharacteristic(
                cmd.serviceUuid,
                cmd.characteristicUuid, cmd.data.toByteArray()
            )
        }
    }

    /**
     * Turns notifications for one characteristic on or off according to cmd.enable, passing the
     * descriptor UUID from the same payload.
     */
    private class SetNotifyCommand(private val cmd: BlueTooth.BTSubNotify) : (BtController) -> Unit {
        override fun invoke(controller: BtController) {
            controller.setNotification(
                cmd.serviceUuid,
                cmd.characteristicUuid,
                cmd.descriptorUuid,
                cmd.enable
            )
        }
    }






    /**
     * TAG labels every AppLogger entry written here.
     */
    companion object {
        const val TAG = "BTProvider"
    }
}
