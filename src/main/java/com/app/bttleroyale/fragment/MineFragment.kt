/*
 * Builds the account screen: it inflates FragmentMineBinding, wires each row to open its own
 * activity, and refreshes the profile, balances, config and unread marker each time the fragment
 * resumes. onResume starts three independent requests, and the wallet request's doFinally chains
 * into loadUserInfo, which fills the name, avatar, level badge and three balances. getConfig
 * stores the server config in mConfig, and the withdraw button reads it to choose between a
 * warning dialog and the withdraw screen. Most navigation goes through the host activity and falls
 * back to AppManager's top activity.
 */
package com.app.bttleroyale.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.app.bttleroyale.MainActivity
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.AboutActivity
import com.app.bttleroyale.activity.AddressBookActivity
import com.app.bttleroyale.activity.BankActivity
import com.app.bttleroyale.activity.CurrencyDetailActivity
import com.app.bttleroyale.activity.HonorLevelActivity
import com.app.bttleroyale.activity.InviteActivity
import com.app.bttleroyale.activity.MineInfoActivity
import com.app.bttleroyale.activity.MsgNotificationActivity
import com.app.bttleroyale.activity.MyTeamActivity
import com.app.bttleroyale.activity.SafeActivity
import com.app.bttleroyale.activity.SelectLanguageActivity
import com.app.bttleroyale.activity.TopUpWithdrawSelectTypeActivity
import com.app.bttleroyale.activity.UsdtDetailActivity
import com.app.bttleroyale.activity.WalletActivity
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.app.UserInfoService
import com.app.bttleroyale.bean.ConfigBean
import com.app.bttleroyale.bean.MsgNotificationUnreadBean
import com.app.bttleroyale.bean.WalletSpalBean
import com.app.bttleroyale.busevents.MainTabSelectEvent
import com.app.bttleroyale.databinding.FragmentMineBinding
import com.app.bttleroyale.dialog.BindAddressFunDialog
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.dialog.WarnDialog
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.getLevelIcon
import com.app.bttleroyale.ext.getUserInfo
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.ext.toSafeBigDecimal
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.bttleroyale.utils.AppUtil
import com.app.common.AppManager
import com.app.common.base.bean.HttpResult
import com.app.common.base.fragment.BaseFragment
import com.app.common.ext.io
import com.app.common.ext.showShortSuccessToast
import com.app.common.ext.trueDo
import com.app.common.ext.withLoadingDialog
import com.app.common.rx.HttpObserverAdapter
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import java.math.RoundingMode
import org.greenrobot.eventbus.EventBus

class MineFragment : BaseFragment() {

    companion object {
        /**
         * The arguments Bundle is empty, so the fragment reads nothing from its arguments. Every
         * value it shows comes from the network calls made in onResume.
         */
        fun newInstance(): MineFragment {
            val args = Bundle()
            val fragment = MineFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onCreateView, so any listener or network callback that touches the views must run
     * after view creation. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentMineBinding
    /**
     * Stays null until the first getConfig response arrives. Until then the withdraw button
     * ignores clicks.
     */
    var mConfig: ConfigBean? = null
    /**
     * Lazy, so the dialog object is created only the first time bindAddress shows a loading state.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog.newInstance() }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentMineBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fixed text rather than a string resource. The SuppressLint on this method covers it.
        mBinding.tvSpalTitle.text = "USDT"

        // Each navigation listener uses the fragment's activity as the Context, or AppManager's
        // top activity if the fragment is detached. If both are null the run block is skipped and
        // the click does nothing.
        mBinding.ivMsgNotification.setOnClickListener {
            (activity ?: AppManager.getAppManager().topActivity)?.run {
                startActivity(Intent(this, MsgNotificationActivity::class.java))
                false.trueDo { finish() }
            }
        }

        mBinding.llMineInfo.setOnClickListener {
            (activity ?: AppManager.getAppManager().topActivity)?.run {
                startActivity(Intent(this, MineInfoActivity::class.java))
                false.trueDo { finish() }
            }
        }

        // Shows the bind dialog on AppManager's top activity, not on this fragment's host. It
        // casts that activity to AppCompatActivity.
        mBinding.tvConnectWallet.setOnClickListener {
            (AppManager.getAppManager().topActivity as AppCompatActivity).showAppDialog(BindAddressFunDialog.newInstance())
        }

        mBinding.clHonor.setOnClickListener {
            (activity ?: AppManager.getAppManager().topActivity)?.run {
                startActivity(Intent(this, HonorLevelActivity::class.java))
                false.trueDo { finish() }
            }
        }

        mBinding.clInvite.setOnClickListener {
            (activity ?: AppManager.getAppManager().topActivity)?.run {
                startActivity(Intent(this, InviteActivity::class.java))
                false.trueDo { finish() }
            }
        }

        mBinding.llWallet.setOnClickListener {
            (activity ?: AppManager.getAppManager().topActivity)?.run {
                startActivity(Intent(this, WalletActivity::class.java))
                false.trueDo { finish() }
            }
        }

        mBinding.llSpal.setOnClickListener {
            (activity ?: AppManager.getAppManager().topActivity)?.run {
                startActivity(Intent(this, UsdtDetailActivity::class.java))
                false.trueDo { finish() }
            }
        }

        mBinding.llSS.setOnClickListener {
            (activity ?: AppManager.getAppManager().topActivity)?.run {
                startActivity(Intent(this, CurrencyDetailActivity::class.java))
                false.trueDo { finish() }
            }
        }

        mBinding.tvTopUp.setOnClickListener {
            // The "type" extra tells TopUpWithdrawSelectTypeActivity which flow to open. The
            // withdraw button sends TYPE_WITHDRAW under the same key.
            val bundle = bundleOf(
                "type" to TopUpWithdrawSelectTypeActivity.TYPE_TOPUP
            )
            (activity ?: AppManager.getAppManager().topActivity)?.run {
                startActivity(Intent(this, TopUpWithdrawSelectTypeActivity::class.java).apply { putExtras(bundle) })
                false.trueDo { finish() }
            }
        }

        mBinding.tvWithdraw.setOnClickListener {
            // Without the config there is no minimum to compare against, so the click is dropped
            // rather than letting the withdraw screen open unchecked.
            if (mConfig == null) {
                return@setOnClickListener
            }
            val user = getUserInfo()
            val withdrawLimit = user?.withdraw_limit.toSafeBigDecimal()

            // Kotlin's < on BigDecimal uses compareTo, so scale is ignored. For example, a limit
            // of "5" against a minimum of "10" shows the warning, while "10.0" against "10" is not
            // less and goes on to the withdraw screen.
            if (withdrawLimit < mConfig?.withdraw_min_money.toSafeBigDecimal()) {
                val msg = getString(R.string.main_app_withdraw_limit_failed)
                // The dialog's confirm action calls killAll with MainActivity's class, then posts
                // MainTabSelectEvent so MainActivity switches to the battleRoyalePosition tab.
                showAppDialog(
                    WarnDialog.newInstance(
                        confirm = getString(R.string.main_app_go),
                        content = msg, confirmFun = {
                            AppManager.getAppManager().killAll(MainActivity::class.java)
                            EventBus.getDefault().post(MainTabSelectEvent(position = MainActivity.battleRoyalePosition))
                        }
                    )
                )
                return@setOnClickListener
            }

            val bundle = bundleOf(
                "type" to TopUpWithdrawSelectTypeActivity.TYPE_WITHDRAW
            )
            (activity ?: AppManager.getAppManager().topActivity)?.run {
                startActivity(Intent(this, TopUpWithdrawSelectTypeActivity::class.java).apply { putExtras(bundle) })
                false.trueDo { finish() }
            }
        }

        mBinding.llMyTeam.setOnClickListener {
            (activity ?: AppManager.getAppManager().topActivity)?.run {
                startActivity(Intent(this, MyTeamActivity::class.java))
                false.trueDo { finish() }
            }
        }

        mBinding.llAddressBook.setOnClickListener {
            (activity ?: AppManager.getAppManager().topActivity)?.run {
                startActivity(Intent(this, AddressBookActivity::class.java))
                false.trueDo { finish() }
            }
        }

        mBinding.llBank.setOnClickListener {
            (activity ?: AppManager.getAppManager().topActivity)?.run {
                startActivity(Intent(this, BankActivity::class.java))
                false.trueDo { finish() }
            }
        }

        mBinding.llLanguage.setOnClickListener {
            (activity ?: AppManager.getAppManager().topActivity)?.run {
                startActivity(Intent(this, SelectLanguageActivity::class.java))
                false.trueDo { finish() }
            }
        }

        mBinding.llContactService.setOnClickListener {
            AppUtil.toOnlineServicePage(requireActivity())
        }

        mBinding.llAbout.setOnClickListener {
            (activity ?: AppManager.getAppManager().topActivity)?.run {
                startActivity(Intent(this, AboutActivity::class.java))
                false.trueDo { finish() }
            }
        }

        mBinding.clInvite.isVisible = !RealApplication.instance.hideFun
        mBinding.llMyTeamContainer.isVisible = !RealApplication.instance.hideFun
        mBinding.vLineAccountSafe.isVisible = mBinding.llMyTeamContainer.isVisible

    }

    /**
     * Sends the address to bindWallet and shows loadingDialog through the activity's fragment
     * manager while the request runs. On success it shows a toast and calls loadUserInfo, so the
     * screen reflects the new binding.
     */
    private fun bindAddress(address: String) {
        RetrofitManager.commonRetrofit().bindWallet((
            mapOf("wallet_address" to address)
        ).filterNotNull()).withLoadingDialog(requireActivity().supportFragmentManager, loadingDialog)
            .subscribe(object : HttpObserverAdapter<HttpResult<*>>(requireContext().applicationContext) {
                override fun onResultOk(result: HttpResult<*>) {
                    this@MineFragment.showShortSuccessToast(getString(R.string.main_app_bind_success))
                    loadUserInfo()
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // The wallet result is not used here. doFinally runs loadUserInfo whether the request
        // succeeds, fails or is disposed by bindToLifecycle, so the profile is reloaded on every
        // resume.
        RetrofitManager.commonRetrofit().getWalletSpal().io().bindToLifecycle(this)
            .doFinally { loadUserInfo() }
            .subscribe(object : HttpObserverAdapter<HttpResult<WalletSpalBean>>(requireContext().applicationContext) {
                override fun onResultOk(result: HttpResult<WalletSpalBean>) {
                }
            })
        // getConfig and getMsgCount start right away and do not wait for the wallet request. The
        // three responses can arrive in any order.
        getConfig()
        getMsgCount()
    }

    fun loadUserInfo() {
        // Runs only on a successful load. Each balance is truncated toward zero to two decimals
        // and printed without exponent notation: "12.349" shows as "12.34" and "-1.239" as
        // "-1.23".
        UserInfoService.loadUserInfo(this, successFun = { it ->
            mBinding.tvName.text = it.nickname
            GlideApp.with(this).load(it.avatar).error(R.drawable.main_app_ic_default_avatar).into(mBinding.ivAvatar)
            mBinding.tvLevel.text = "VIP" + it.lrs_level
            mBinding.tvLevel.setBackgroundResource(getLevelIcon(it.lrs_level))
            mBinding.tvSpal.text = it.spal.toSafeBigDecimal().setScale(2, RoundingMode.DOWN).toPlainString()
            mBinding.tvSpalWallet.text = it.lrs_v6_spal.toSafeBigDecimal().setScale(2, RoundingMode.DOWN).toPlainString()
            mBinding.tvSpaceShard.text = it.spal_shard.toSafeBigDecimal().setScale(2, RoundingMode.DOWN).toPlainString()
            mBinding.tvConnectWallet.visibility = View.GONE
            mBinding.llPaymentSafe.setOnClickListener {
                (activity ?: AppManager.getAppManager().topActivity)?.run {
                    // This fragment sets the llPaymentSafe listener only here, inside the success
                    // callback, and replaces it on every load. Before the first successful load,
                    // the row has no listener from this fragment.
                    startActivity(Intent(this, SafeActivity::class.java))
                    false.trueDo { finish() }
                }
            }
        })
    }

    private fun getConfig() {
        RetrofitManager.commonRetrofit().getConfig().io().bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<ConfigBean>>(requireContext().applicationContext) {
                override fun onResultOk(result: HttpResult<ConfigBean>) {
                    // Replaces mConfig on every resume, so the withdraw check always compares
                    // against the latest server minimum.
                    mConfig = result.result
                }
            })
    }

    private fun getMsgCount() {
        RetrofitManager.commonRetrofit().getMsgNotificationUnread().io().bindToLifecycle(this)
            .subscribe(object : HttpObserverAdapter<HttpResult<List<MsgNotificationUnreadBean>>>(requireContext().applicationContext) {
                override fun onResultOk(result: HttpResult<List<MsgNotificationUnreadBean>>) {
                    // Adds the counts from every entry, for example 2, 0 and 3 give 5. An empty
                    // list gives 0, which hides vPoint.
                    var count = 0
                    result.result.forEach {
                        count += it.count
                    }

                    mBinding.vPoint.isVisible = count > 0
                }
            })
    }
}
