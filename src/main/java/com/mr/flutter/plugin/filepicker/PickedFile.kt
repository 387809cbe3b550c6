/*
 * Holds one picked file's path, name, URI, size and optional bytes, filled step by step through
 * the chainable Builder and flattened by toMap into a string-keyed map. The URI goes under
 * "identifier" as its string form, so a null URI becomes the text "null".
 */
package com.mr.flutter.plugin.filepicker

import android.net.Uri

class PickedFile(
    val path: String?,
    val name: String?,
    val uri: Uri?,
    val size: Long,
    val bytes: ByteArray?
) {
    fun toMap(): HashMap<String, Any?> = hashMapOf(
        "path" to path,
        "name" to name,
        "size" to size,
        "bytes" to bytes,
        "identifier" to "$uri"
    )

    class Builder {
        private var path: String? = null
        private var name: String? = null
        private var uri: Uri? = null
        // Stays 0 unless setSize is called.
        private var size: Long = 0
        private var bytes: ByteArray? = null

        fun build(): PickedFile = PickedFile(path, name, uri, size, bytes)

        fun setBytes(bytes: ByteArray): Builder {
            this.bytes = bytes
            return this
        }

        fun setName(name: String?): Builder {
            this.name = name
            return this
        }

        fun setPath(path: String?): Builder {
            this.path = path
            return this
        }

        fun setSize(size: Long): Builder {
            this.size = size
            return this
        }

        fun setUri(uri: Uri?): Builder {
            this.uri = uri
            return this
        }
    }
}
