package com.app.common.websocket

import android.util.Base64
import java.io.ByteArrayInputStream
import java.util.zip.GZIPInputStream

/**
 * Gzip data carried as text: the gzip bytes in Base64.
 */
object GZIPUtils {

    /**
     * Whether data is Base64 text whose bytes begin with the gzip magic number 1f 8b.
     */
    fun isGzipData(data: String?): Boolean {
        if (data.isNullOrEmpty()) return false
        val bytes = try {
            Base64.decode(data, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return false
        }
        return bytes.size > 2 && bytes[0] == 0x1f.toByte() && bytes[1] == 0x8b.toByte()
    }

    /**
     * The UTF-8 text gzipped in the Base64 data.
     */
    fun uncompress(data: String): String {
        val bytes = Base64.decode(data, Base64.DEFAULT)
        return GZIPInputStream(ByteArrayInputStream(bytes)).use {
            it.readBytes().toString(Charsets.UTF_8)
        }
    }
}
