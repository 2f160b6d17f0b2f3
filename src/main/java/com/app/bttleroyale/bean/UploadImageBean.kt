/*
 * Holds one image entry's optional Uri and URL, plus two mutable boolean flags.
 */
package com.app.bttleroyale.bean

import android.net.Uri

class UploadImageBean(
    var uri: Uri? = null,
    var url: String? = null,
    var isUseUri: Boolean = true,
    var isAddItem: Boolean = false
)
