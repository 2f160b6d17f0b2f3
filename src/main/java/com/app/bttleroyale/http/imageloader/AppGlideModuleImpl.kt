package com.app.bttleroyale.http.imageloader

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module. Glide's annotation processor reads it and generates GlideApp (with
 * GlideRequests, GlideRequest and GlideOptions) in this package.
 */
@GlideModule
class AppGlideModuleImpl : AppGlideModule() {

    // No manifest modules are declared, so Glide need not parse the manifest for them.
    override fun isManifestParsingEnabled(): Boolean = false
}
