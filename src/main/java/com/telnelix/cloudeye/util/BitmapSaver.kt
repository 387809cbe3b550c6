package com.telnelix.cloudeye.util

import android.graphics.Bitmap
import android.os.Environment
import java.io.File

object BitmapSaver {
    /**
     * Saves the picture as a JPEG named name in the picture album.
     */
    fun save(bitmap: Bitmap, name: String): File {
        val file = File(AlbumSaver.albumDir(Environment.DIRECTORY_PICTURES), "$name.jpg")
        save(bitmap, file)
        AlbumSaver.scan(file)
        return file
    }

    fun save(bitmap: Bitmap, file: File): File {
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }
}
