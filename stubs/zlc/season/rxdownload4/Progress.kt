// Stand-in for RxDownload4 (zlc.season.rxdownload4, not served here): how far a download is.
package zlc.season.rxdownload4

import java.util.Locale

class Progress(
    val downloadSize: Long = 0,
    /** 0 while the server gave no length. */
    val totalSize: Long = 0
) {
    /** Downloaded share in percent, 0 to 100; 0 while the length is unknown. */
    fun percent(): Double = if (totalSize <= 0) 0.0 else downloadSize * 100.0 / totalSize

    /** [percent] with two decimals and a percent sign, e.g. "42.50%". */
    fun percentStr(): String = String.format(Locale.US, "%.2f%%", percent())
}
