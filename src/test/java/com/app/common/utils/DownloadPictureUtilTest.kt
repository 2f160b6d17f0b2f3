/*
 * Runs downloadPicture twice against one MockWebServer and checks the toast and the MediaStore
 * images table after each call. The first call fetches a 4 by 3 PNG, which must land as a single
 * row with a .png name, type image/png, path Pictures/Download/ and identical bytes. The second
 * call gets a 404, which must show the failure toast and add no row.
 */
package com.app.common.utils

import android.content.ContentUris
import android.provider.MediaStore.Images.Media
import com.app.bttleroyale.support.toast
import com.app.bttleroyale.support.waitFor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/**
 * A picture saved to the gallery: fetched from its address and written under Pictures/Download as its own type.
 * (BitmapFactory.decodeFile reads the type: surefire runs this class in a JVM of its own that opens java.io to
 * Robolectric's native graphics, see the pom.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DownloadPictureUtilTest {

    /**
     * Never started explicitly: url() starts it on first use, and stop() shuts it down after the
     * test.
     */
    private val pictures = MockWebServer()

    @After
    fun stop() = pictures.shutdown()

    @Test
    fun aPictureIsFetchedAndWrittenToTheGalleryAndAMissingOneIsReported() {
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        pictures.enqueue(MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png)))
        // MockWebServer answers in queue order whatever the path, so the second request, for
        // gone.png, gets this 404.
        pictures.enqueue(MockResponse().setResponseCode(404))
        val context = RuntimeEnvironment.getApplication()
        val gallery = context.contentResolver

        DownloadPictureUtil.downloadPicture(context, pictures.url("/poster.png").toString())
        waitFor { toast() == "Saved to Pictures/Download" }
        val saved = gallery.query(Media.EXTERNAL_CONTENT_URI, arrayOf(Media._ID, Media.DISPLAY_NAME, Media.MIME_TYPE, Media.RELATIVE_PATH), null, null, null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertTrue(it.getString(1).endsWith(".png"))
            assertEquals(listOf("image/png", "Pictures/Download/"), listOf(it.getString(2), it.getString(3)))
            // The row's id becomes a content URI, returned from use so the bytes can be read after
            // the cursor is closed.
            ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, it.getLong(0))
        }
        assertArrayEquals(png, gallery.openInputStream(saved)!!.use { it.readBytes() })

        DownloadPictureUtil.downloadPicture(context, pictures.url("/gone.png").toString())
        waitFor { toast() == "Could not save the image" }
        // A null projection counts every row; a count still at 1 means the failed fetch inserted
        // nothing.
        assertEquals(1, gallery.query(Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { it.count })
    }
}
