/*
 * Shows merchant statistics in eight labels and fetches them again from the merchantTongJi request
 * each time the screen resumes. onCreate sets the title and the 30-day caption only once. onResume
 * subscribes to the request and, on a successful result, copies recharege_count, people_count,
 * buy_usdt and sale_usdt. Values from tongji_30 go into labels 1–4, and values from tongji go into
 * labels 5–8.
 */
package com.app.bttleroyale.activity

import android.os.Bundle
import com.app.bttleroyale.R
import com.app.bttleroyale.bean.MerchantTongJiBean
import com.app.bttleroyale.databinding.ActivityMerchantTongJiBinding
import com.app.bttleroyale.http.RetrofitManager
import com.app.common.base.activity.BaseActivity
import com.app.common.base.bean.HttpResult
import com.app.common.ext.io
import com.app.common.rx.HttpObserverAdapter

class MerchantTongJIActivity : BaseActivity() {

    lateinit var mBinding: ActivityMerchantTongJiBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMerchantTongJiBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvTitle.text = getString(R.string.main_app_transfer_detail)

        // The literal "30" fills the placeholder of the main_app__30 string. Labels 1–4 below show
        // the tongji_30 block.
        mBinding.tvDay.text = String.format(getString(R.string.main_app__30), "30")

    }

    override fun onResume() {
        super.onResume()

        RetrofitManager.commonRetrofit().merchantTongJi
            .io()
            .subscribe(object : HttpObserverAdapter<HttpResult<MerchantTongJiBean>>(applicationContext) {
                override fun onResultOk(result: HttpResult<MerchantTongJiBean>) {
                    // Because of the ?. chains, a null result or a null tongji_30 or tongji block
                    // passes null to the labels instead of throwing.
                    val merchantTongJiBean: MerchantTongJiBean? = result.result

                    mBinding.apply {
                        tvLabel1.text = merchantTongJiBean?.tongji_30?.recharege_count
                        tvLabel2.text = merchantTongJiBean?.tongji_30?.people_count
                        tvLabel3.text = merchantTongJiBean?.tongji_30?.buy_usdt
                        tvLabel4.text = merchantTongJiBean?.tongji_30?.sale_usdt


                        tvLabel5.text = merchantTongJiBean?.tongji?.recharege_count

                        tvLabel6.text = merchantTongJiBean?.tongji?.people_count
                        tvLabel7.text = merchantTongJiBean?.tongji?.buy_usdt
                        tvLabel8.text = merchantTongJiBean?.tongji?.sale_usdt
                    }



                }
            })


    }
}
