/*
 * Shows a bundled splash video full screen, then sends the user to the main screen if logged in or
 * to the login screen otherwise. On Android 13 and later the video starts only after the
 * notification permission request returns, whether or not it was granted; earlier versions start
 * it at once. The flag mIsOk records that playback has begun, so that onResume restarts the video
 * only after that point. Playback ending or failing both lead to doAction. onCreate also starts an
 * asset update check for the lottery module and calls refreshHideFun.
 */
package com.app.bttleroyale.activity

import android.Manifest
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.app.bttleroyale.MainActivity
import com.app.bttleroyale.R
import com.app.bttleroyale.app.AppStatusManager
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.databinding.ActivitySplashBinding
import com.app.bttleroyale.ext.isLogin
import com.app.bttleroyale.service.AppAssetDownloadService
import com.app.common.base.activity.BaseActivity
import com.app.common.ext.trueDo
import com.gyf.immersionbar.ImmersionBar
import com.tbruyelle.rxpermissions2.RxPermissions

class SplashActivity : BaseActivity() {
    private lateinit var mBinding: ActivitySplashBinding
    /**
     * Stays false until playback has first been started, so onResume cannot start the video while
     * the permission dialog is still open.
     */
    private var mIsOk = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppStatusManager.setNormal()
        mBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // 设置沉侵式状态
        ImmersionBar.with(this, false).apply {
            statusBarColorInt(0)
            navigationBarColorInt(0)
        }.init()


        // The raw resource id is built into an android.resource URI so VideoView can play the
        // bundled clip.
        mBinding.videoView.setVideoURI(Uri.parse("android.resource://$packageName/${R.raw.splash}"))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The callback ignores the granted flag, so a refusal still starts the video and lets
            // the flow continue.
            RxPermissions(this).request(Manifest.permission.POST_NOTIFICATIONS).subscribe {
                mBinding.videoView.start()
                mIsOk = true
            }
        } else {
            mBinding.videoView.start()
            mIsOk = true
        }

        mBinding.videoView.setOnPreparedListener { mp ->
            mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
            // 计算视频与视图的宽高比
            val videoProportion = mp.videoWidth.toFloat() / mp.videoHeight.toFloat()
            val viewProportion = mBinding.videoView.width.toFloat() / mBinding.videoView.height.toFloat()

            // 调整视图的缩放因子
            val scaleFactor = videoProportion / viewProportion
            if (scaleFactor >= 1.0f) {
                // 视频宽度大于视图宽度，需要缩放宽度
                mBinding.videoView.scaleX = scaleFactor
            } else {
                // 视频高度大于视图高度，需要缩放高度
                mBinding.videoView.scaleY = 1.0f / scaleFactor
            }
        }

        mBinding.videoView.setOnCompletionListener {
            doAction()
        }
        // Returning true marks the error as handled, so the completion listener is not also called
        // and doAction runs only once on this path.
        mBinding.videoView.setOnErrorListener { mp, what, extra ->
            doAction()
            true
        }

        AppAssetDownloadService.startService(
            this.applicationContext,
            AppAssetDownloadService.ACTION_CHECK_UPDATE,
            AppAssetDownloadService.MODULE_LOTTERY
        )
        RealApplication.instance.refreshHideFun()

    }

    override fun onResume() {
        super.onResume()
        if (mIsOk) {
            mBinding.videoView.start()
        }
    }

    override fun onStop() {
        super.onStop()
        // Pausing here keeps the video from playing in the background, and onResume starts it
        // again.
        mBinding.videoView.pause()
    }

    private fun doAction() {
        if (isLogin()) {
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            false.trueDo {
                finish()
            }
        } else {
            startActivity(Intent(this@SplashActivity, LoginPEActivity::class.java))
            false.trueDo {
                finish()
            }
        }
        // Closing the splash removes it from the back stack, so pressing Back on the next screen
        // does not return to it.
        finish()
    }
}
