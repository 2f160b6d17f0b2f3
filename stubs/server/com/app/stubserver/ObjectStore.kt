package com.app.stubserver

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.net.InetAddress
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

/**
 * Stands in for the Alibaba OSS object store that RealApplication.upload sends images to through the
 * OSS Android SDK. It is not OSS: a local HTTP server on the loopback address that answers the calls the
 * SDK makes for a ResumableUploadRequest and keeps the uploaded bytes in memory under their object key.
 *
 * With an IP endpoint (the URL that start() returns) the SDK addresses the bucket in the path:
 * /bucket/key. It sends, for a file of any size:
 * - POST /bucket/key?uploads                          InitiateMultipartUpload -> UploadId
 * - PUT  /bucket/key?partNumber=n&uploadId=id         UploadPart, one per part -> ETag header
 * - GET  /bucket/key?uploadId=id                      ListParts, when it resumes from a record
 * - POST /bucket/key?uploadId=id                      CompleteMultipartUpload (joins the parts)
 * - DELETE /bucket/key?uploadId=id                    AbortMultipartUpload
 * (the SDK sends no PutObject for a ResumableUploadRequest, even for a file smaller than one part).
 * A GET of endpoint/bucket/key returns a stored object's bytes. Signatures are not checked.
 */
class ObjectStore {
    private class Upload(val bucket: String, val key: String) {
        val parts = ConcurrentSkipListMap<Int, ByteArray>()
    }

    private val server = MockWebServer()
    private val objects = ConcurrentHashMap<String, ByteArray>()
    private val uploads = ConcurrentHashMap<String, Upload>()

    /** Starts the server on a free loopback port; returns the endpoint for OssConfigBean.endPoint. */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                answer(request).addHeader("x-oss-request-id", UUID.randomUUID().toString().replace("-", "").uppercase())
                    .addHeader("Date", httpDate(Date()))
                    .addHeader("Server", "ObjectStore")
        }
        // One port for the whole JVM, as the app's OSS client keeps the endpoint it was first given.
        val port = Integer.getInteger("objectstore.port") ?: java.net.ServerSocket(0).use { it.localPort }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        System.setProperty("objectstore.port", server.port.toString())
        return "http://127.0.0.1:${server.port}"
    }

    fun shutdown() = server.shutdown()

    /** The bytes stored under the key in the bucket, or null when there is no such object. */
    fun objectBytes(bucket: String, key: String): ByteArray? = objects["$bucket/$key"]

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return error(400, "InvalidRequest", "No URL")
        val segments = url.pathSegments.filter { it.isNotEmpty() }
        if (segments.size < 2) return error(400, "InvalidObjectName", "The path names no bucket and key")
        val bucket = segments[0]
        val key = segments.drop(1).joinToString("/")
        val uploadId = url.queryParameter("uploadId")
        return when {
            request.method == "POST" && url.queryParameterNames.contains("uploads") -> {
                val id = UUID.randomUUID().toString().replace("-", "").uppercase()
                uploads[id] = Upload(bucket, key)
                xml("InitiateMultipartUploadResult",
                    "<Bucket>${esc(bucket)}</Bucket><Key>${esc(key)}</Key><UploadId>$id</UploadId>")
            }
            uploadId != null -> {
                val upload = uploads[uploadId]
                if (upload == null || upload.bucket != bucket || upload.key != key) {
                    return error(404, "NoSuchUpload", "The specified upload does not exist.")
                }
                multipart(request, upload, uploadId)
            }
            request.method == "GET" -> {
                val bytes = objects["$bucket/$key"]
                    ?: return error(404, "NoSuchKey", "The specified key does not exist.")
                MockResponse().addHeader("ETag", etag(bytes)).addHeader("Content-Type", "application/octet-stream")
                    .setBody(Buffer().write(bytes))
            }
            else -> error(405, "MethodNotAllowed", "The specified method is not allowed.")
        }
    }

    private fun multipart(request: RecordedRequest, upload: Upload, uploadId: String): MockResponse {
        val url = request.requestUrl!!
        return when (request.method) {
            "PUT" -> {
                val number = url.queryParameter("partNumber")?.toIntOrNull()
                    ?: return error(400, "InvalidArgument", "No partNumber")
                val bytes = request.body.readByteArray()
                upload.parts[number] = bytes
                MockResponse().addHeader("ETag", etag(bytes))
            }
            "GET" -> {
                val parts = upload.parts.entries.joinToString("") { (number, bytes) ->
                    "<Part><PartNumber>$number</PartNumber><LastModified>${isoDate(Date())}</LastModified>" +
                        "<ETag>${etag(bytes)}</ETag><Size>${bytes.size}</Size></Part>"
                }
                xml("ListPartsResult",
                    "<Bucket>${esc(upload.bucket)}</Bucket><Key>${esc(upload.key)}</Key><UploadId>$uploadId</UploadId>" +
                        "<PartNumberMarker>0</PartNumberMarker>" +
                        "<NextPartNumberMarker>${upload.parts.keys.lastOrNull() ?: 0}</NextPartNumberMarker>" +
                        "<MaxParts>1000</MaxParts><IsTruncated>false</IsTruncated>$parts")
            }
            "POST" -> {
                // The body lists the parts to join, by number and ETag, in ascending order.
                val listed = Regex("<PartNumber>\\s*(\\d+)\\s*</PartNumber>")
                    .findAll(request.body.readUtf8()).map { it.groupValues[1].toInt() }.toList()
                if (listed.any { it !in upload.parts }) {
                    return error(400, "InvalidPart", "One or more of the specified parts could not be found.")
                }
                val joined = Buffer()
                listed.forEach { joined.write(upload.parts.getValue(it)) }
                val bytes = joined.readByteArray()
                objects["${upload.bucket}/${upload.key}"] = bytes
                uploads.remove(uploadId)
                val etag = etag(bytes)
                xml("CompleteMultipartUploadResult",
                    "<Location>http://${esc(request.getHeader("Host") ?: "")}/${esc(upload.bucket)}/${esc(upload.key)}</Location>" +
                        "<Bucket>${esc(upload.bucket)}</Bucket><Key>${esc(upload.key)}</Key><ETag>${esc(etag)}</ETag>")
                    .addHeader("ETag", etag)
            }
            "DELETE" -> {
                uploads.remove(uploadId)
                MockResponse().setResponseCode(204)
            }
            else -> error(405, "MethodNotAllowed", "The specified method is not allowed.")
        }
    }

    private fun xml(root: String, content: String) = MockResponse()
        .addHeader("Content-Type", "application/xml")
        .setBody("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<$root>$content</$root>")

    private fun error(status: Int, code: String, message: String) =
        xml("Error", "<Code>$code</Code><Message>${esc(message)}</Message><HostId>127.0.0.1</HostId>")
            .setResponseCode(status)

    private fun etag(bytes: ByteArray) = "\"" + MessageDigest.getInstance("MD5").digest(bytes)
        .joinToString("") { "%02X".format(it) } + "\""

    private fun esc(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        .replace("\"", "&quot;")

    private fun httpDate(date: Date) = format("EEE, dd MMM yyyy HH:mm:ss 'GMT'", date)

    private fun isoDate(date: Date) = format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", date)

    private fun format(pattern: String, date: Date) =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }.format(date)
}
