package com.telnelix.cloudeye.util

import android.media.MediaScannerConnection
import android.os.Environment
import java.io.File
import app.AppContextHolder

/**
 * Copies files into the public albums (Movies and Pictures) and lets the media store scan them.
 */
object AlbumSaver {
    fun saveVideo(file: File, onOk: () -> Unit, onFail: () -> Unit) {
        try {
            saveToAlbum(file)
            onOk()
        } catch (e: Exception) {
            AppLogger.error("AlbumSaver", "saveVideo failed: ${e.message}")
            onFail()
        }
    }

    fun saveToAlbum(file: File): File {
        val target = File(albumDir(Environment.DIRECTORY_MOVIES), file.name)
        file.copyTo(target, overwrite = true)
        scan(target)
        return target
    }

    internal fun albumDir(type: String): File =
        File(Environment.getExternalStoragePublicDirectory(type), "CloudEye").apply { mkdirs() }

    internal fun scan(file: File) {
        MediaScannerConnection.scanFile(AppContextHolder.getInstance().context, arrayOf(file.absolutePath), null, null)
    }
}
