// Stand-in for BigImageViewPro's ImagePreview (cc.shinichi.library, not served here): shows an
// image from a URL full screen.
package cc.shinichi.library

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Set up with the setters, then [start] shows the image at the index in a full-screen dialog;
 * a tap closes it. Each start uses the settings made since the last one.
 */
class ImagePreview private constructor() {

    private var context: Context? = null
    private var imageList: List<String> = emptyList()
    private var index = 0

    fun setContext(context: Context): ImagePreview {
        this.context = context
        return this
    }

    fun setImageList(imageList: List<String>): ImagePreview {
        this.imageList = imageList
        return this
    }

    fun setIndex(index: Int): ImagePreview {
        this.index = index
        return this
    }

    /** This preview offers no download, so there is no button to show or hide. */
    fun setShowDownButton(showDownButton: Boolean): ImagePreview = this

    fun start() {
        val context = context ?: throw IllegalStateException("ImagePreview: setContext was not called")
        val url = imageList.getOrNull(index) ?: throw IllegalStateException("ImagePreview: no image at $index")
        val image = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            setBackgroundColor(Color.BLACK)
        }
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(image, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        image.setOnClickListener { dialog.dismiss() }
        Glide.with(context).load(url).into(image)
        dialog.show()
        this.context = null
        imageList = emptyList()
        index = 0
    }

    companion object {
        private val instance = ImagePreview()

        @JvmStatic
        fun getInstance(): ImagePreview = instance
    }
}
