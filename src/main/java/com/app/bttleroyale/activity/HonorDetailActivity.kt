/*
 * Shows the details of one honor product, fetched by the id passed in the intent, and lets the
 * user buy it. onCreate sets up pull-to-refresh and the confirm button, then requests the details
 * once; each response goes to setData, which fills the views and hides the purchase controls when
 * is_buy is "1". onResume reloads user info to update the balance. A purchase needs a payment
 * password: users without one are sent to set it, others type it into PwdDialog, which starts the
 * request; on success buySuccess opens SuccessActivity from the text already on screen and closes
 * this screen.
 */
package com.app.bttleroyale.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.app.bttleroyale.R
import com.app.bttleroyale.app.UserInfoService
import com.app.bttleroyale.bean.HonorListBean
import com.app.bttleroyale.databinding.ActivityHonorDetailBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.dialog.PwdDialog
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.getUserInfo
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.ext.toSafeBigDecimal
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.io
import com.app.common.ext.trueDo
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter
import java.text.SimpleDateFormat

class HonorDetailActivity : BaseActivity() {
    private lateinit var mBinding: ActivityHonorDetailBinding
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog.newInstance() }
    /**
     * Read lazily on first use; when the extra is absent it is 0, and that 0 is sent in both the
     * detail and the purchase request.
     */
    private val id by lazy { intent.getIntExtra("id", 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityHonorDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Only refresh is used; the same request serves both the first load and pull-to-refresh.
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
        mBinding.smartRefreshLayout.setOnRefreshListener {
            getHonorDetail()
        }
        getHonorDetail()
        mBinding.tvConfirm.setOnClickListener {
            // A null user info and an empty sec_password both count as no password set, so the
            // warning dialog is shown instead of password entry.
            val isFirst = getUserInfo()?.sec_password.isNullOrEmpty()
            if (isFirst) {
                showAppDialog(
                    WarnDialog.newInstance(
                        content = getString(R.string.main_app_first_set_payment_pwd),
                        confirm = getString(R.string.main_app_go),
                        confirmFun = {
                            startActivity(Intent(this, SetPaymentPwdActivity::class.java))
                            false.trueDo {
                                finish()
                            }
                        })
                )
            } else {
                var dialog = PwdDialog.newInstance()
                // Receives the entered password, which doAction sends as sec_pwd.
                dialog.inputComplete = {
                    doAction(it)
                }
                showAppDialog(dialog)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the balance is fetched again when the user comes back from
        // setting a password or from another screen.
        UserInfoService.loadUserInfo(this, successFun = {
            mBinding.tvBalance.text = it.spal_shard
        })
    }

    private fun getHonorDetail() {
        RetrofitManager.commonRetrofit().honorDetail(mapOf("id" to id))
            .io()
            .doFinally {
                // In doFinally, so the refresh indicator stops after both success and error.
                mBinding.smartRefreshLayout.finishRefresh()
            }
            .subscribe(object : HttpObserverAdapter<HttpResult<HonorListBean>>(applicationContext) {
                override fun onResultOk(result: HttpResult<HonorListBean>) {
                    setData(result.result)
                }

            })
    }

    fun setData(honorListBean: HonorListBean) {
        mBinding.tvName.text = honorListBean.name
        // is_buy is compared with the string "1"; any other value, null included, keeps the limit,
        // balance and confirm views visible.
        mBinding.tvLimit.isVisible = honorListBean.is_buy != "1"
        mBinding.llBalance.isVisible = honorListBean.is_buy != "1"
        mBinding.tvConfirm.isVisible = honorListBean.is_buy != "1"
        // For example, lave_nums 3 and nums 10 show "3/10".
        mBinding.tvLimit.text = "${honorListBean.lave_nums}/${honorListBean.nums}"
        mBinding.tvIncomeRate.text = "${honorListBean.get_rate}%"
        // tvQiXian uses the same format as tvZhouQi but adds a trailing space; buySuccess later
        // reuses this text.
        mBinding.tvQiXian.text =
            getString(R.string.main_app_s_day).format("${honorListBean.youxiao_days} ")
        mBinding.tvShenGouPrice.text = honorListBean.money
        mBinding.tvShenGouTime.text = honorListBean.shengou_date
        mBinding.tvQiXiTime.text = honorListBean.createtime
        mBinding.tvZhouQi.text =
            getString(R.string.main_app_s_day).format(honorListBean.youxiao_days.toString())
        mBinding.tvJiXiEndTime.text = honorListBean.end_date
        mBinding.tvYuGuLiXi.text = "${honorListBean.yuji_shouyi} SS"
    }

    private fun doAction(pwd: String) {
        RetrofitManager.commonRetrofit()
            .buyHonor(mapOf("sec_pwd" to pwd, "product_id" to id).filterNotNull())
            .withLoadingDialog(supportFragmentManager, loadingDialog)
            .subscribe(object : HttpObserverAdapter<HttpResult<Any>>(applicationContext) {
                override fun onResultOk(result: HttpResult<Any>) {
                    buySuccess(result)
                }

            })
    }

    /**
     * Builds the success screen from the price and period text that setData displayed, so it
     * relies on the details having loaded. The time is read as seconds and multiplied by 1000 for
     * SimpleDateFormat, for example 60 becomes 60000 ms, formatted in the device's default time
     * zone.
     */
    fun buySuccess(it: HttpResult<Any>) {
        SuccessActivity.startAction(this,
            "${mBinding.tvShenGouPrice.text} SS",
            getString(R.string.main_app_put_in),
            getString(R.string.main_app_shengou_qixian),
            mBinding.tvQiXian.text,
            getString(R.string.main_app_shengou_time),
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(it.time.toSafeBigDecimal().toLong().times(1000)),
            getString(R.string.main_app_see_shengou_record), {
                // Opens the purchase record list from the success screen.
                startActivity(Intent(this, HonorRecordActivity::class.java))
                false.trueDo {
                    finish()
                }
                finish()
            })
        // Closes this screen right after launching the success screen.
        finish()
    }
}
