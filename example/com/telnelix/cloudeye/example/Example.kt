package com.telnelix.cloudeye.example

import android.app.Notification
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.net.wifi.ScanResult
import android.os.Environment
import android.util.Size
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.telnelix.cloudeye.DartSide
import com.telnelix.cloudeye.Peripheral
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import eventbus.EventBusHelper
import java.io.File
import java.util.Base64
import org.greenrobot.eventbus.Subscribe
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Starts the app in its host and plays the Dart side from a file of calls (system property
 * "calls"), one a line:
 *   <channel> <method> <JSON arguments>     a method call; a string "base64:..." is a byte array, and
 *                                           "cache:<file>" is the path of a copy of that file in the
 *                                           app's cache folder (as if the app had downloaded it)
 *   message <channel> <JSON message>        a message on a message channel (the payment API)
 *   view <viewId> <JSON arguments>          Dart embeds a real_play_view; its surface becomes available
 *   pause | resume                          the activity is paused or resumed
 *   grant <permission>...                   the user grants permissions
 *   camera <id> <degrees> <WxH>...          the device has a back camera with those output sizes
 *   wait <millis>                           time passes
 *   push <custom|notification> <text>      the push server delivers a message
 *   bluetooth on|off                        the Bluetooth adapter is switched on or off
 *   peripheral {"address":…,"name":…,"service":<uuid>,"characteristic":<uuid>[,"fails":<status>]}
 *                                           a BLE peripheral advertises (no name: unnamed); its
 *                                           service's characteristic takes writes and notifies;
 *                                           with "fails" each connection fails with that GATT status
 *   notify {"address":…,"value":…}          the peripheral notifies a value
 *   wifi [{"ssid":…,"level":…,"frequency":…}]  Android's next Wi-Fi scan: 100 ms on, these are its
 *                                           scan results and the scan-results broadcast goes out
 *   wifi fail                               the next scan fails (so says the broadcast)
 *   albums                                  lists the public picture and video albums, with sizes
 * It prints each reply, each call that native code makes to Dart, each toast and notification,
 * the text the app posts on its event bus, each activity started and each value a peripheral received.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Example {
    private lateinit var dart: DartSide
    private var toasts = 0
    private var notifications = 0
    private val peripherals = mutableMapOf<String, Peripheral>()

    /** What the app posts on the event bus as text (push messages). */
    @Subscribe
    fun onBusText(event: String) = println("  bus: $event")

    @Test
    fun run() {
        dart = DartSide.launch()
        EventBusHelper.register(this)
        dart.onToDart = { channel, call -> println("  -> dart $channel ${call.method} ${show(call.arguments)}") }
        println("activity ${dart.activity.javaClass.simpleName}: ${dart.activity.lifecycle.currentState}")
        File(System.getProperty("calls")).readLines().map { it.trim() }
            .filter { it.isNotEmpty() && !it.startsWith("#") }
            .forEach { line ->
                println("> $line")
                step(line)
                printToasts()
                printAndroid()
            }
    }

    private fun step(line: String) {
        val (word, rest) = split(line)
        when (word) {
            "message" -> split(rest).let { (channel, json) -> printReply(dart.send(channel, parse(json))) }
            "view" -> split(rest).let { (id, json) -> println("  view $id: ${dart.createView(id.toInt(), parse(json)).javaClass.simpleName}") }
            "pause" -> dart.controller.pause()
            "resume" -> dart.controller.resume()
            "grant" -> shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*rest.split(" ").toTypedArray())
            "wait" -> dart.runUntil(rest.toLong()) { false }
            "push" -> split(rest).let { (type, text) ->
                PushAgent.getInstance(dart.activity).deliver(UMessage(type, "CloudEye", text, text))
                dart.runUntil(200) { false }
                val shown = shadowOf(dart.activity.getSystemService(NotificationManager::class.java)).allNotifications
                shown.drop(notifications).forEach { println("  notification: ${it.extras.getString(Notification.EXTRA_TEXT)}") }
                notifications = shown.size
            }
            "bluetooth" -> shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(rest == "on")
            "peripheral" -> (parse(rest) as Map<*, *>).let {
                val address = it["address"] as String
                peripherals[address] = Peripheral(address, it["name"] as String?, it["service"] as String, it["characteristic"] as String, it["fails"] as Int? ?: 0)
                dart.runUntil(50) { false }
            }
            "notify" -> (parse(rest) as Map<*, *>).let {
                val notified = peripherals[it["address"]]?.notify(it["value"] as ByteArray)
                println(if (notified == null) "  no such peripheral" else if (notified) "  notified" else "  not notified: not connected or notifications off")
                dart.runUntil(50) { false }
            }
            "camera" -> rest.split(" ").let { a ->
                dart.addBackCamera(a[0], a[1].toInt(), *a.drop(2).map { Size.parseSize(it) }.toTypedArray())
            }
            "wifi" -> dart.finishWifiScan(if (rest == "fail") null else JsonParser.parseString(rest).asJsonArray.map {
                val o = it.asJsonObject
                ScanResult().apply { SSID = o["ssid"].asString; level = o["level"].asInt; frequency = o["frequency"].asInt }
            })
            "albums" -> listOf(Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES).forEach { type ->
                val root = Environment.getExternalStoragePublicDirectory(type)
                root.walk().filter { it.isFile }.forEach { println("  album $type/${it.relativeTo(root)}: ${it.length()} bytes") }
            }
            else -> split(rest).let { (method, json) -> printReply(dart.call(word, method, parse(json))) }
        }
    }

    private fun printReply(reply: DartSide.Reply) {
        val envelope = reply.envelope as? List<*>
        println(
            when {
                !reply.arrived -> "  <- no reply yet"
                envelope == null -> "  <- not implemented"
                reply.isSuccess -> "  <- success ${show(reply.value)}"
                else -> "  <- error ${show(envelope)}"
            }
        )
    }

    private fun printToasts() {
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount()
            println("  toast: ${ShadowToast.getTextOfLatestToast()}")
        }
    }

    private fun printAndroid() {
        peripherals.forEach { (address, p) -> p.written()?.let { println("  peripheral $address received ${show(it)}") } }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        generateSequence { app.nextStartedActivity }.forEach { println("  started: ${it.action} ${it.data} ${it.type ?: ""} flags 0x${Integer.toHexString(it.flags)}") }
    }

    private fun split(text: String): Pair<String, String> =
        text.trim().split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" } }

    private fun parse(json: String): Any? = if (json.isBlank()) null else convert(JsonParser.parseString(json))

    /** JSON as Dart's values arrive: maps, lists, Int or Long, Double, and byte arrays from "base64:". */
    private fun convert(e: JsonElement): Any? = when {
        e.isJsonNull -> null
        e.isJsonObject -> HashMap<String, Any?>().apply { e.asJsonObject.entrySet().forEach { put(it.key, convert(it.value)) } }
        e.isJsonArray -> e.asJsonArray.mapTo(ArrayList()) { convert(it) }
        e.asJsonPrimitive.isBoolean -> e.asBoolean
        e.asJsonPrimitive.isNumber -> e.asString.let { s ->
            if (s.contains('.') || s.contains('e', true)) s.toDouble() else s.toLong().let { if (it.toInt().toLong() == it) it.toInt() else it }
        }
        e.asString.startsWith("base64:") -> Base64.getDecoder().decode(e.asString.removePrefix("base64:"))
        e.asString.startsWith("cache:") -> File(e.asString.removePrefix("cache:")).let { it.copyTo(File(dart.activity.cacheDir, it.name), true).path }
        else -> e.asString
    }

    private fun show(value: Any?): String = when (value) {
        null -> "null"
        is ByteArray -> "base64:" + Base64.getEncoder().encodeToString(value)
        is String -> "\"$value\""
        is Map<*, *> -> value.entries.joinToString(", ", "{", "}") { "${it.key}: ${show(it.value)}" }
        is List<*> -> value.joinToString(", ", "[", "]") { show(it) }
        else -> value.toString()
    }
}
