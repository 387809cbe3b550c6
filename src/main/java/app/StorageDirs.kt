package app

import android.os.Environment
import java.io.File

object StorageDirs {
    /**
     * The folder where local recordings are written; it is created when missing.
     */
    fun getVideoDir(): String {
        val context = AppContextHolder.getInstance().context
        val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: context.filesDir, "record")
        dir.mkdirs()
        return dir.absolutePath
    }
}
