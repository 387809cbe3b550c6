package com.telnelix.cloudeye.example

import android.os.Environment
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.telnelix.cloudeye.DartSide
import com.telnelix.cloudeye.util.AlbumSaver
import java.io.File
import java.util.Base64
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
 *   <channel> <method> <JSON arguments>     a method call; a string "base64:..." is a byte array
 *   message <channel> <JSON message>        a message on a message channel (the payment API)
 *   view <viewId> <JSON arguments>          Dart embeds a real_play_view; its surface becomes available
 *   pause | resume                          the activity is paused or resumed
 *   grant <permission>...                   the user grants permissions
 *   wait <millis>                           time passes
 *   album                                   lists the files in the app's albums (Movies, Pictures)
 * It prints each reply, each call that native code makes to Dart, and each toast.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Example {
    private lateinit var dart: DartSide
    private var toasts = 0

    @Test
    fun run() {
        dart = DartSide.launch()
        dart.onToDart = { channel, call -> println("  -> dart $channel ${call.method} ${show(call.arguments)}") }
        println("activity ${dart.activity.javaClass.simpleName}: ${dart.activity.lifecycle.currentState}")
        File(System.getProperty("calls")).readLines().map { it.trim() }
            .filter { it.isNotEmpty() && !it.startsWith("#") }
            .forEach { line ->
                println("> $line")
                step(line)
                printToasts()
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
            "album" -> listOf(Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_PICTURES).forEach { type ->
                AlbumSaver.albumDir(type).listFiles()?.sorted()?.forEach { println("  album $type/${it.name}: ${it.length()} bytes") }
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
