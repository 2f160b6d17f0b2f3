/*
 * Shows one banner page: type 1 shows a still image, any other type plays a video. The video comes
 * from a local cache file if one exists, or else streams from its URL, while a first-frame
 * thumbnail covers it until playback is prepared. When no cache file exists, a background download
 * fills it, and playback switches to that file if the page is resumed when the download ends. The
 * host learns when playback starts and ends through two callbacks that receive the page position.
 * Instances must come from newInstance so the arguments hold the bean and position.
 */
package com.app.bttleroyale.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.HomeBannerBean
import com.app.bttleroyale.databinding.FragmentHomeBanner1Binding
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.io
import com.app.common.ext.toMd5
import com.app.common.http.OkHttpClientManager
import com.app.common.rx.ObserverAdapter
import com.bumptech.glide.request.RequestOptions
import io.reactivex.Observable
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

//首页轮播图
class HomeBanner1Fragment : BaseFragment() {

    lateinit var mBinding: FragmentHomeBanner1Binding

    /**
     * Set by the host; each is invoked with this page's position, from onResume for start and from
     * completion or error for end.
     */
    var onVideoStartFun: ((Int) -> Unit)? = null
    var onVideoEndFun: ((Int) -> Unit)? = null

    /**
     * Throws if arguments are missing, so the fragment must be built through newInstance.
     */
    private val data by lazy { requireArguments().getSerializable("data") as HomeBannerBean }

    private val position by lazy { requireArguments().getInt("position") }

    /**
     * The file name is the MD5 of the video URL, so pages with the same URL share one cached file.
     */
    private val saveFilePath by lazy { "${RealApplication.getInstance().bannerVideoDir}/${data.video_url.toMd5()}" }

    private val saveFile by lazy { File(saveFilePath) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentHomeBanner1Binding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (data.type == 1) {
            mBinding.videoView.visibility = View.GONE
            mBinding.ivImage.visibility = View.VISIBLE
            GlideApp.with(this).load(data.img_url).into(mBinding.ivImage)
        } else {
            // The thumbnail stays visible over the video until the prepared listener fades it out.
            mBinding.ivImage.visibility = View.VISIBLE
            // Only starts a download when nothing is cached; a cached file is played directly in
            // onResume.
            if (!saveFile.exists()) {
                download()
            }
            mBinding.videoView.visibility = View.VISIBLE
            mBinding.videoView.setOnCompletionListener {
                onVideoEndFun?.invoke(position)
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            mBinding.videoView.setOnErrorListener { _, _, _ ->
                onVideoEndFun?.invoke(position)
                true
            }
        }
    }

    private fun download() {
        Observable.create<String> { emitter ->
            try {
                val call = OkHttpClientManager.getOkHttpClient()
                    .newCall(Request.Builder().url(data.video_url).build())
                // Bytes go to a .tmp file first, so saveFile only exists once a download is
                // complete.
                val tempFile = File("$saveFilePath.tmp")
                call.execute().use { response ->
                    val inputStream = response.body!!.byteStream()
                    FileOutputStream(tempFile).use { fileOutputStream ->
                        val bs = ByteArray(1024)
                        var len = 0
                        // Copies in 1024-byte chunks until read returns -1 at end of stream.
                        while (inputStream.read(bs).also({ len = it }) != -1) {
                            fileOutputStream.write(bs, 0, len)
                        }
                        fileOutputStream.flush()
                    }
                }
                // A failed rename is raised as an exception and reaches onError.
                if (!tempFile.renameTo(saveFile)) {
                    throw IOException("Could not move the video into the cache")
                }
                emitter.onNext(saveFilePath)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }.io().subscribe(object : ObserverAdapter<Any>() {
            override fun onNext(result: Any) {
                try {
                    val file = result as String
                    // Switches playback only while the page is resumed; otherwise the next
                    // onResume finds the cached file.
                    if (isResumed) {
                        mBinding.videoView.stopPlayback()
                        mBinding.videoView.setVideoPath(file)
                        mBinding.videoView.start()
                    }
                } catch (e: Exception) {
                    // playback errors after download are ignored
                }
            }

            override fun onError(e: Throwable) {
                // download errors are ignored
            }

            override fun onComplete() {
                super.onComplete()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (mBinding.videoView.visibility == View.VISIBLE) {
            // Runs on the view's message queue, after the current frame's work.
            mBinding.videoView.post {
                // frameOf(0) loads the video's first frame as a placeholder, using the same source
                // choice as the video path below.
                GlideApp.with(this).load(if (saveFile.exists()) saveFile.absolutePath else data.video_url).apply(RequestOptions.frameOf(0)).into(mBinding.ivImage)
                mBinding.videoView.setVideoPath(
                    if (saveFile.exists()) saveFile.absolutePath else data.video_url
                )
                mBinding.videoView.setOnPreparedListener {
                    mBinding.videoView.start()
                    mBinding.ivImage.animate().alpha(0f).withEndAction {
                        mBinding.ivImage.visibility = View.GONE
                    }.start()
                }
                // Reported as soon as the path is set, before the prepared listener fires.
                onVideoStartFun?.invoke(position)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (mBinding.videoView.visibility == View.VISIBLE) {
            // Only video pages have playback to stop.
            mBinding.videoView.stopPlayback()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Stores the bean and position in arguments so the lazy properties can read them later.
         */
        fun newInstance(data: HomeBannerBean, position: Int): HomeBanner1Fragment {
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            bundle.putInt("position", position)
            val fragment = HomeBanner1Fragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
