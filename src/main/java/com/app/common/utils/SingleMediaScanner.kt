package com.app.common.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri

/**
 * Asks the media scanner to index one file, so galleries list it. The scan starts when the object
 * is made; onScanned runs (on a scanner thread) once it is done.
 */
class SingleMediaScanner(
    context: Context,
    private val path: String,
    private val onScanned: () -> Unit
) : MediaScannerConnection.MediaScannerConnectionClient {

    private val connection = MediaScannerConnection(context.applicationContext, this)

    init {
        connection.connect()
    }

    override fun onMediaScannerConnected() {
        connection.scanFile(path, null)
    }

    override fun onScanCompleted(path: String?, uri: Uri?) {
        connection.disconnect()
        onScanned()
    }
}
