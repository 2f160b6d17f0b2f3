/*
 * Turns a uri handed back by a picker into a file-system path. Document uris are dispatched on
 * their provider authority and document id, and media and download documents are turned into
 * content uris that getDataColumn reads. Other uris are handled by scheme, and unrecognised cases
 * return null.
 */
package com.app.common.utils

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

object PathUtils {

    /**
     * The file path behind a uri from a picker: a document of external storage, of Downloads or of
     * the media store, a plain content uri (through its _data column) or a file uri. Null when the
     * uri leads to no path.
     */
    fun getPath(context: Context, uri: Uri): String? {
        // Document uris are matched by provider first; a plain content uri skips to the scheme
        // check below.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            when (uri.authority) {
                "com.android.externalstorage.documents" -> {
                    // "primary:DCIM/a.jpg"
                    val split = docId.split(":")
                    // Only the primary volume is mapped, so "primary:DCIM/a.jpg" becomes the
                    // external storage root plus "/DCIM/a.jpg". Other volumes fall through to
                    // null.
                    if ("primary".equals(split[0], ignoreCase = true) && split.size > 1) {
                        @Suppress("DEPRECATION")
                        return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                    }
                }

                "com.android.providers.downloads.documents" -> {
                    // A "raw:" id already holds the path after its four-character prefix.
                    if (docId.startsWith("raw:")) return docId.substring(4)
                    // Any other id must be numeric to address a row of public downloads.
                    val id = docId.toLongOrNull() ?: return null
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        id
                    )
                    return getDataColumn(context, contentUri, null, null)
                }

                "com.android.providers.media.documents" -> {
                    // "image:42"
                    val split = docId.split(":")
                    val contentUri = when (split[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> return null
                    }
                    // An id with no part after the colon gives no row to look up; "image:42"
                    // queries the images table with _id 42.
                    if (split.size < 2) return null
                    return getDataColumn(context, contentUri, "_id=?", arrayOf(split[1]))
                }
            }
            return null
        }
        return when (uri.scheme?.lowercase()) {
            "content" -> getDataColumn(context, uri, null, null)
            "file" -> uri.path
            else -> null
        }
    }

    private fun getDataColumn(
        context: Context,
        uri: Uri,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        val column = MediaStore.MediaColumns.DATA
        // Reads the data column of the first matching row. A null cursor, no row or no such column
        // all end in the null below, and use closes the cursor.
        context.contentResolver.query(uri, arrayOf(column), selection, selectionArgs, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(column)
                    if (index > -1) return cursor.getString(index)
                }
            }
        return null
    }
}
