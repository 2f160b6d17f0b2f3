/*
 * Runs the top-up screen: it loads wallet networks, fetches the deposit account for the chosen
 * network, lets the user pick or type an amount, copies the address and bank fields, and attaches
 * one proof image. onCreate starts the network request. NetworkListObserver then picks a default
 * and calls onSelectNetwork, which calls getAddress, whose RechargeAccountObserver fills the views
 * and moneyAdapter. The public fields mBinding, mCurrentNetwork, mMoney, moneyAdapter and images
 * are shared state read and written by those observers and adapters, so mBinding must be set
 * before any of them run.
 */
package com.app.bttleroyale.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.RechargeAccountBean
import com.app.bttleroyale.bean.UploadImageBean
import com.app.bttleroyale.bean.WalletNetworkListBean
import com.app.bttleroyale.databinding.ActivityTopUpBinding
import com.app.bttleroyale.dialog.LoadingDialog
import com.app.bttleroyale.dialog.NetworkSelectDialog
import com.app.bttleroyale.dialog.SelectImageDialog
import com.app.bttleroyale.ext.filterNotNull
import com.app.bttleroyale.ext.showAppDialog
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.http.imageloader.GlideApp
import com.app.common.base.activity.BaseActivity
import com.app.common.ext.content
import com.app.common.ext.io
import com.app.common.ext.showShortSuccessToast
import com.app.common.ext.trueDo
import com.app.common.ext.withLoadingDialog
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import java.io.File

class TopUpActivity : BaseActivity() {
    lateinit var mBinding: ActivityTopUpBinding
    /**
     * Stays null until a network is chosen. NetworkListObserver auto-selects only while it is
     * null, so an existing selection is kept.
     */
    var mCurrentNetwork: WalletNetworkListBean? = null
    private var mData: RechargeAccountBean? = null
    /**
     * Holds the chosen amount. It is written both by typing in etNum and by tapping a chip in
     * TopUpMoneyAdapter, and whichever happened last wins.
     */
    var mMoney: String? = null
    private val loadingDialog by lazy { LoadingDialog.newInstance() }
    private val clipboardManager by lazy { getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }
    /**
     * Built once per activity instance on first use, so every camera capture in this instance
     * targets the same file in the app's external pictures folder. That file is shared through the
     * FileProvider authority formed from the package name.
     */
    private val takePhotoUri: Uri by lazy {
        val path = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath + "/" + System.currentTimeMillis() + ".jpg"
        FileProvider.getUriForFile(applicationContext, "${packageName}.fileProvider", File(path))
    }
    /**
     * Both launchers are registered as field initialisers because registerForActivityResult must
     * be called before the activity starts. The camera result is only a success flag, so the image
     * is read back from takePhotoUri.
     */
    private val takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { result ->
        if (result) {
            addImage(takePhotoUri)
        }
    }
    /**
     * GetContent returns null when the user backs out, and in that case nothing is added.
     */
    private val selectImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            addImage(uri)
        }
    }

    val moneyAdapter by lazy { TopUpMoneyAdapter(this) }
    /**
     * Backing list for ImageAdapter. The adapter's delete button also edits this list directly.
     */
    val images by lazy { mutableListOf<UploadImageBean>() }
    /**
     * Number of real images allowed before the add tile is hidden; see addImage.
     */
    private val maxImage = 1
    private val adapter by lazy { ImageAdapter(this, images) }
    /**
     * 1 shows the USDT panel and 2 shows the IDR panel; see onSelectType.
     */
    private var mType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityTopUpBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.tvTitle.text = getString(R.string.main_app_topup)
        mBinding.ivRecord.setOnClickListener {
            startActivity(Intent(this, TopUpRecordActivity::class.java))
            trueDo(false) {
                finish()
            }
        }
        // Starts the chain that ends in the first address request. The subscription is bound to
        // this activity's lifecycle.
        RetrofitManager.commonRetrofit().walletNetwork
            .io()
            .bindToLifecycle(this)
            .subscribe(NetworkListObserver(applicationContext, this))

        mBinding.etNum.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mMoney = mBinding.etNum.content()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Shows the preset amounts three per row.
        mBinding.rvMoney.layoutManager = GridLayoutManager(applicationContext, 3)
        mBinding.rvMoney.adapter = moneyAdapter
        mBinding.llNetwork.setOnClickListener {
            val title = mCurrentNetwork?.name ?: ""
            val dialog = NetworkSelectDialog.newInstance(title)
            dialog.confirmFun = {
                onSelectNetwork(it)
            }
            showAppDialog(dialog)
        }

        // Applies the initial tab before the click listeners are attached, so the panels match
        // mType on first draw.
        onSelectType(mType)
        mBinding.tvUSDT.setOnClickListener {
            onSelectType(1)
        }
        mBinding.tvIDR.setOnClickListener {
            onSelectType(2)
        }
        mBinding.tvAddressCopy.setOnClickListener {
            // The address is converted to a String, while the bank fields below pass their
            // CharSequence. Each becomes a plain-text clip with no label.
            val clip = ClipData.newPlainText(null, mBinding.tvAddress.text.toString())
            clipboardManager.setPrimaryClip(clip)
            showShortSuccessToast(getString(R.string.main_app_copy_successfully))
        }
        mBinding.tvCopyName.setOnClickListener {
            val clip = ClipData.newPlainText(null, mBinding.tvName.text)
            clipboardManager.setPrimaryClip(clip)
            showShortSuccessToast(getString(R.string.main_app_copy_successfully))
        }
        mBinding.tvCopyBankCardNo.setOnClickListener {
            val clip = ClipData.newPlainText(null, mBinding.tvBankCardNo.text)
            clipboardManager.setPrimaryClip(clip)
            showShortSuccessToast(getString(R.string.main_app_copy_successfully))
        }
        mBinding.tvCopyBankName.setOnClickListener {
            val clip = ClipData.newPlainText(null, mBinding.tvBankName.text)
            clipboardManager.setPrimaryClip(clip)
            showShortSuccessToast(getString(R.string.main_app_copy_successfully))
        }
        mBinding.tvCopySubBankName.setOnClickListener {
            val clip = ClipData.newPlainText(null, mBinding.tvSubBankName.text)
            clipboardManager.setPrimaryClip(clip)
            showShortSuccessToast(getString(R.string.main_app_copy_successfully))
        }
        mBinding.rvImage.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
        mBinding.rvImage.adapter = adapter
        // Seeds the list with the add tile so the user has something to tap. With maxImage at 1,
        // it stays the only tile until an image is added.
        adapter.add(UploadImageBean().also { it.isAddItem = true })
    }

    /**
     * Called by NetworkListObserver with the default network and by NetworkSelectDialog with the
     * user's choice. A null network blanks the name and still triggers an address request.
     */
    fun onSelectNetwork(data: WalletNetworkListBean?) {
        mCurrentNetwork = data
        mBinding.tvNetworkName.text = data?.name
        GlideApp.with(this)
            .load(data?.url_image)
            .into(mBinding.ivNetworkIcon)
        getAddress(data)
    }

    private fun getAddress(network: WalletNetworkListBean?) {
        // type is sent as 1 whatever mType holds. The map goes through filterNotNull before the
        // request, and the loading dialog shows while it runs.
        RetrofitManager.commonRetrofit().getRechargeAccount(
            mapOf(
                "type" to 1,
                "network_id" to network?.id,
            ).filterNotNull()
        ).withLoadingDialog(supportFragmentManager, loadingDialog).subscribe(
            RechargeAccountObserver(applicationContext, this)
        )
    }

    /**
     * Reached from ImageAdapter once permissions are granted. Each option dismisses the chooser
     * before launching its picker.
     */
    fun showSelectDialog() {
        val dialog = SelectImageDialog.newInstance()
        dialog.onPhotoAlbum = {
            dialog.dismiss()
            photoAlbum()
        }
        dialog.onTakePhoto = {
            dialog.dismiss()
            takePhoto()
        }
        showAppDialog(dialog)
    }

    private fun photoAlbum() {
        // Pass in the type of object you want to get
        selectImageLauncher.launch("image/*")
    }

    private fun takePhoto() {
        takePictureLauncher.launch(takePhotoUri)
    }

    /**
     * Appends the image, then removes the add tile once real images reach maxImage. With maxImage
     * 1, the first image makes the count 1, and since 1 >= 1 the add tile is removed, leaving only
     * the image. ImageAdapter's delete puts the tile back.
     */
    private fun addImage(uri: Uri) {
        adapter.add(UploadImageBean().also { it.isUseUri = true;it.uri = uri })
        val isLimit = adapter.items.count { !it.isAddItem } >= maxImage
        if (!isLimit) {
            return
        }
        val item = adapter.items.firstOrNull { it.isAddItem }
        if (item != null) {
            adapter.remove(item)
        }
    }

    /**
     * Switches between the two payment panels and restyles both tabs. The selected tab gets its
     * rounded tab background and the selected text colour, while the other tab becomes
     * transparent.
     */
    private fun onSelectType(type: Int) {
        mType = type
        mBinding.llUSDT.isVisible = type == 1
        mBinding.llIDR.isVisible = type == 2
        mBinding.tvUSDT.setTextColor(if (type == 1) Color.parseColor("#1A1A1A") else Color.parseColor("#FFFFFF"))
        mBinding.tvIDR.setTextColor(if (type == 2) Color.parseColor("#1A1A1A") else Color.parseColor("#FFFFFF"))
        if (type == 1) {
            mBinding.tvUSDT.setBackgroundResource(R.drawable.main_app_bg_tab_left)
            mBinding.tvIDR.setBackgroundColor(Color.TRANSPARENT)
        } else {
            mBinding.tvUSDT.setBackgroundColor(Color.TRANSPARENT)
            mBinding.tvIDR.setBackgroundResource(R.drawable.main_app_bg_tab_right)
        }
        mBinding.tvUSDT.isEnabled = false
        mBinding.tvIDR.isEnabled = false
    }
}
