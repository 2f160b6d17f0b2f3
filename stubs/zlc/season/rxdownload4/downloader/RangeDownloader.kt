// Stand-in for RxDownload4 (zlc.season.rxdownload4, not served here): downloads a file in ranges.
package zlc.season.rxdownload4.downloader

import android.os.SystemClock
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.util.concurrent.atomic.AtomicLong
import okhttp3.ResponseBody
import retrofit2.Response
import zlc.season.rxdownload4.Progress
import zlc.season.rxdownload4.task.TaskInfo

/**
 * Writes the file first to the task's temporary file, then renames it to the task's file. When the
 * server takes ranges (Accept-Ranges: bytes) and the file is longer than one range, the first
 * answer is dropped and the file comes in ranges of rangeSize bytes, maxConCurrency at a time,
 * each written at its place; otherwise the first answer's body is written as it comes. Progress is
 * emitted on the first bytes, then at most every 200 ms, and once at the end.
 */
class RangeDownloader : Downloader {

    override fun download(taskInfo: TaskInfo, response: Response<ResponseBody>): Flowable<Progress> {
        val body = response.body() ?: return Flowable.error(IOException("No body for ${taskInfo.task.url}"))
        val total = body.contentLength()
        val tmp = taskInfo.task.tmpFile()
        val file = taskInfo.task.file()
        file.parentFile?.mkdirs()
        val takesRanges = response.code() == 206 || response.headers()["Accept-Ranges"] == "bytes"
        if (!takesRanges || total <= taskInfo.rangeSize) {
            return write(body, tmp, 0, AtomicLong(), total, truncate = true)
                .concatWith(Flowable.fromCallable { finish(tmp, file, tmp.length()) })
        }
        body.close()
        RandomAccessFile(tmp, "rw").use { it.setLength(total) }
        val done = AtomicLong()
        val count = ((total + taskInfo.rangeSize - 1) / taskInfo.rangeSize).toInt()
        return Flowable.range(0, count)
            .flatMap({ index ->
                val start = index * taskInfo.rangeSize
                val end = minOf(total, start + taskInfo.rangeSize) - 1
                taskInfo.request.get(taskInfo.task.url, taskInfo.header + ("Range" to "bytes=$start-$end"))
                    .flatMap { range ->
                        val rangeBody = range.body()
                        if (range.code() != 206 || rangeBody == null) {
                            rangeBody?.close()
                            Flowable.error(IOException("Range $start-$end of ${taskInfo.task.url}: HTTP ${range.code()}"))
                        } else {
                            write(rangeBody, tmp, start, done, total, truncate = false)
                        }
                    }
            }, taskInfo.maxConCurrency)
            .concatWith(Flowable.fromCallable { finish(tmp, file, total) })
    }

    /** Writes [body] into [tmp] from [offset] on, adding the bytes to [done]. */
    private fun write(
        body: ResponseBody, tmp: File, offset: Long, done: AtomicLong, total: Long, truncate: Boolean
    ): Flowable<Progress> = Flowable.create({ emitter: FlowableEmitter<Progress> ->
        body.use {
            RandomAccessFile(tmp, "rw").use { out ->
                if (truncate) out.setLength(0)
                out.seek(offset)
                copy(body.byteStream(), out, done, total, emitter)
            }
        }
        if (!emitter.isCancelled) emitter.onComplete()
    }, BackpressureStrategy.LATEST)

    private fun copy(input: InputStream, out: RandomAccessFile, done: AtomicLong, total: Long, emitter: FlowableEmitter<Progress>) {
        val buffer = ByteArray(8192)
        var lastEmit = -1L
        while (!emitter.isCancelled) {
            val read = input.read(buffer)
            if (read == -1) break
            out.write(buffer, 0, read)
            val size = done.addAndGet(read.toLong())
            val now = SystemClock.uptimeMillis()
            if (lastEmit < 0 || now - lastEmit >= 200) {
                lastEmit = now
                emitter.onNext(Progress(size, maxOf(total, 0)))
            }
        }
    }

    private fun finish(tmp: File, file: File, size: Long): Progress {
        if (file.exists() && !file.delete()) throw IOException("Cannot replace $file")
        if (!tmp.renameTo(file)) throw IOException("Cannot rename $tmp to $file")
        return Progress(size, size)
    }
}
