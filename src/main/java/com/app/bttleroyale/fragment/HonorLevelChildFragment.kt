/*
 * Shows one honor level card: the position argument picks the icon, background, title and subtitle
 * in onViewCreated and a gradient text colour in onResume, while an endless animator bobs the icon
 * between onResume and onPause. Income figures and the buy button are filled only when a
 * HonorLevelLoadSuccessEvent arrives over EventBus. The handler reads HonorLevelActivity.honorList
 * at the same position and either shows owned earnings or wires the button to a payment password
 * flow. A confirmed password goes to doAction, which sends the purchase and posts
 * RefreshHonorLevelEvent on success.
 */
package com.app.bttleroyale.fragment

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.app.bttleroyale.R
import com.app.bttleroyale.activity.HonorLevelActivity
import com.app.bttleroyale.activity.SetPaymentPwdActivity
import com.app.bttleroyale.busevents.HonorLevelLoadSuccessEvent
import com.app.bttleroyale.busevents.RefreshHonorLevelEvent
import com.app.bttleroyale.databinding.FragmentHonorLevelChildBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.dialog.PwdDialog
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.getUserInfo
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.AppManager
import com.app.common.base.bean.HttpResult
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.dp
import com.app.common.ext.showShortSuccessToast
import com.app.common.ext.trueDo
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HonorLevelChildFragment : BaseFragment() {
    private lateinit var mBinding: FragmentHonorLevelChildBinding

    companion object {
        /**
         * Stores the index under "position". Only 0 to 3 get their own images, texts and colours;
         * any other index keeps the layout defaults.
         */
        fun newInstance(position: Int): HonorLevelChildFragment {
            val bundle = Bundle()
            bundle.putInt("position", position)

            val fragment = HonorLevelChildFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * A missing arguments bundle or key gives 0, so the card falls back to the first level.
     */
    private val position by lazy { arguments?.getInt("position")?: 0 }

    private val loadingDialog by lazy {
        LoadingDialog.newInstance()
    }

    /**
     * Runs 0 to 1 to 0 over 2500 ms and repeats forever. Each frame lifts the icon by value × 7dp,
     * so at mid-cycle (value 1) it sits 7dp up and at value 0.5 it sits 3.5dp up. It is lazy and
     * touches mBinding, so it must first be used after onCreateView.
     */
    private val cardValueAnimator by lazy {
        val anim = ValueAnimator.ofFloat(0f, 1f, 0f)
        anim.repeatCount = ValueAnimator.INFINITE
        anim.duration = 2500
        anim.addUpdateListener {
            val value = (it.animatedValue as Float)
            val yo = -value*7.dp().toFloat()
            mBinding.ivIcon.translationY = yo

        }
        anim
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        mBinding = FragmentHonorLevelChildBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "(SS)" suffix is appended to the localized titles as fixed text.
        mBinding.tvTotalIncomeTitle.text = getString(R.string.main_app_total_income) + "(SS)"
        mBinding.tvYesterdayIncomeTitle.text = getString(R.string.main_app_yesterday_income) + "(SS)"

        // The same position values select the colours in onResume, so a new level must be added to
        // both when blocks.
        when(position) {
            0 -> {
                mBinding.ivIcon.setImageResource(R.drawable.main_app_ic_honor_level_1)
                mBinding.ivBg.setImageResource(R.drawable.main_app_ic_honor_level_1_v1)
                mBinding.tvTitle.text = getString(R.string.main_app_gu_dong_1)
                mBinding.tvSubTitle.text = "B R O N Z E   P A R T N E R"
            }
            1 -> {
                mBinding.ivIcon.setImageResource(R.drawable.main_app_ic_honor_level_2)
                mBinding.ivBg.setImageResource(R.drawable.main_app_ic_honor_level_2_v1)
                mBinding.tvTitle.text = getString(R.string.main_app_gu_dong_2)
                mBinding.tvSubTitle.text = "S I L V E R   P A R T N E R"
            }
            2 -> {
                mBinding.ivIcon.setImageResource(R.drawable.main_app_ic_honor_level_3)
                mBinding.ivBg.setImageResource(R.drawable.main_app_ic_honor_level_3_v1)
                mBinding.tvTitle.text = getString(R.string.main_app_gu_dong_3)
                mBinding.tvSubTitle.text = "D I A M O N D   P A R T N E R"
            }
            3 -> {
                mBinding.ivIcon.setImageResource(R.drawable.main_app_ic_honor_level_4)
                mBinding.ivBg.setImageResource(R.drawable.main_app_ic_honor_level_4_v1)
                mBinding.tvTitle.text = getString(R.string.main_app_gu_dong_4)
                mBinding.tvSubTitle.text = "G L O R Y   P A R T N E R"
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Stops the infinite loop while the card is not in the foreground; onResume starts it
        // again from its first value.
        cardValueAnimator.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Gradients are reapplied on every resume, not once in onViewCreated.
        cardValueAnimator.start()
        when(position) {
            0 -> {
                setColor(mBinding.tvTitle, Color.parseColor("#FFC32A"),  Color.parseColor("#F29326"))
                setColor(mBinding.tvSubTitle, Color.parseColor("#FFC32A"),  Color.parseColor("#F29326"))
            }
            1 -> {
                setColor(mBinding.tvTitle, Color.parseColor("#D8DDEB"),  Color.parseColor("#A4A0CF"))
                setColor(mBinding.tvSubTitle, Color.parseColor("#D8DDEB"),  Color.parseColor("#A4A0CF"))
            }
            2 -> {
                setColor(mBinding.tvTitle, Color.parseColor("#C4EAFF"),  Color.parseColor("#51C1FF"))
                setColor(mBinding.tvSubTitle, Color.parseColor("#C4EAFF"),  Color.parseColor("#51C1FF"))
            }
            3 -> {
                setColor(mBinding.tvTitle, Color.parseColor("#6400E8"),  Color.parseColor("#5560FF"))
                setColor(mBinding.tvSubTitle, Color.parseColor("#6400E8"),  Color.parseColor("#5560FF"))
            }
        }

    }

    /**
     * Paints the text with a horizontal gradient that runs from startColor at the left edge to
     * endColor at tv.width, at half the line height. The work is posted so it runs after the view
     * has been laid out, when its width is normally known; with a width of 0 the gradient would
     * have no length. REPEAT tiles the gradient past the view's width.
     */
    private fun setColor(tv: TextView, startColor: Int, endColor: Int) {
        tv.post {
            val textShader = LinearGradient(
                0f,
                tv.lineHeight/2f,  //渐变开始的位置x0,y0
                tv.width.toFloat(),
                tv.lineHeight/2f,  //渐变结束的位置x1,y1
                startColor,
                endColor,
                Shader.TileMode.REPEAT
            ) //渐变颜色

            // A shader on the paint takes over from the text colour; invalidate forces a redraw
            // with it.
            tv.paint.setShader(textShader) //设置颜色渐变效果
            tv.invalidate()

        }
    }

    /**
     * Runs on every load event, so each refresh rebinds this card. If the list has no entry for
     * this position, the card shows "-" placeholders and an enabled button whose empty listener
     * replaces any earlier buy action.
     */
    @Subscribe
    fun onReceivedHonorLevelLoadSuccessEvent(event: HonorLevelLoadSuccessEvent) {
        if (position > HonorLevelActivity.honorList.lastIndex) {
            mBinding.tvTotalIncome.text = "-"
            mBinding.tvYesterdayIncome.text = "-"
            mBinding.tvIncomeRate.text = "-"
            mBinding.tvIncomeRate.setTextColor(Color.parseColor("#5560FF"))
            mBinding.tvConfirm.isEnabled = true
            mBinding.tvConfirm.text = "- " + getString(R.string.main_app_space_shard)
            mBinding.tvConfirm.setTextColor(Color.parseColor("#FFFFFF"))
            mBinding.tvConfirm.setOnClickListener { }

        } else {
            // is_buy "1" marks an owned level: it shows earnings and disables the button. The
            // earlier click listener stays attached, but a disabled button does not receive
            // clicks.
            val honor = HonorLevelActivity.honorList[position]
            if (honor.is_buy == "1") {
                mBinding.tvTotalIncome.text = honor.licai_ss
                mBinding.tvYesterdayIncome.text = honor.yesterday_shouyi
                mBinding.tvIncomeRate.text = ("+" + honor.get_rate + "%")
                mBinding.tvIncomeRate.setTextColor(Color.parseColor("#92FE00"))
                mBinding.tvConfirm.isEnabled = false
                mBinding.tvConfirm.text = getString(R.string.main_app_yi_jihuo)
                mBinding.tvConfirm.setTextColor(Color.parseColor("#000000"))

            } else {
                // For an unowned level the rate is still shown, and the button label combines the
                // price with the currency string.
                mBinding.tvTotalIncome.text = "-"
                mBinding.tvYesterdayIncome.text = "-"
                mBinding.tvIncomeRate.text = ("+" + honor.get_rate + "%")
                mBinding.tvIncomeRate.setTextColor(Color.parseColor("#5560FF"))
                mBinding.tvConfirm.isEnabled = true
                mBinding.tvConfirm.text = honor.money + " " + getString(R.string.main_app_space_shard)
                mBinding.tvConfirm.setTextColor(Color.parseColor("#FFFFFF"))
                // The user is read on each click. A null user or an empty sec_password opens the
                // warning dialog instead of the password prompt.
                mBinding.tvConfirm.setOnClickListener {
                    val userInfo = getUserInfo()
                    if (userInfo?.sec_password.isNullOrEmpty()) {
                        showAppDialog(
                            WarnDialog.newInstance(
                                null,
                                getString(R.string.main_app_first_set_payment_pwd),
                                getString(R.string.main_app_go),
                                null,
                                {
                                    // Falls back to the top activity when the fragment is no
                                    // longer attached, so the navigation can still start.
                                    val act = activity
                                        ?: AppManager.getAppManager().topActivity
                                    act?.let { activity ->
                                        activity.startActivity(
                                            Intent(
                                                activity,
                                                SetPaymentPwdActivity::class.java
                                            )
                                        )
                                        false.trueDo {
                                            activity.finish()
                                        }
                                    }
                                }
                            )
                        )
                    } else {
                        // inputComplete hands the entered password to doAction, so the purchase
                        // request starts only after the dialog reports completion.
                        val dialog = PwdDialog.newInstance()
                        dialog.inputComplete = (
                            ({

                                doAction(it)
                            })
                        )
                        showAppDialog(
                            dialog
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends the password and the product id of the entry at this position. honorList is read again
     * at send time, so the list must still cover this position. filterNotNull is applied to the
     * map before it is sent. withLoadingDialog ties loadingDialog to the request through
     * childFragmentManager.
     */
    private fun doAction(pwd: String) {
        RetrofitManager.commonRetrofit().buyHonor(
            mapOf(
                "sec_pwd" to pwd,
                "product_id" to HonorLevelActivity.honorList[position].id
            ).filterNotNull()
        ).withLoadingDialog(childFragmentManager, loadingDialog)
            .subscribe(object : HttpObserverAdapter<HttpResult<*>>(requireContext().applicationContext) {
                // On success it shows a toast and posts RefreshHonorLevelEvent. The card is not
                // changed here.
                override fun onResultOk(result: HttpResult<*>) {
                    showShortSuccessToast(getString(R.string.main_app_buy_success))
                    EventBus.getDefault().post(RefreshHonorLevelEvent())

                }

            })
    }

    override fun needEventBus(): Boolean {
        return true
    }
}
