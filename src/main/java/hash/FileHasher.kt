package hash

import java.io.File
import java.security.MessageDigest

object FileHasher {
    /**
     * The SHA-256 of the file's bytes as lower-case hex.
     */
    fun sha256(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        file.forEachBlock(8192) { buffer, n -> digest.update(buffer, 0, n) }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
