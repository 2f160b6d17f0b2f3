/*
 * Replaces the shared network list that NetworkSelectDialog reads with the server's response. On
 * the first load it also selects the first network, so an address is fetched without any user
 * input.
 */
package com.app.bttleroyale.activity

import android.content.Context
import com.app.bttleroyale.bean.WalletNetworkListBean
import com.app.bttleroyale.dialog.NetworkSelectDialog
import com.app.common.base.bean.HttpResult
import com.app.common.rx.HttpObserverAdapter

class NetworkListObserver(
    context: Context,
    private val activity: TopUpActivity
) : HttpObserverAdapter<HttpResult<List<WalletNetworkListBean>>>(context) {

    override fun onResultOk(result: HttpResult<List<WalletNetworkListBean>>) {
        NetworkSelectDialog.networkList.clear()
        // A null result becomes an empty list. The first-item pick below is then null as well.
        NetworkSelectDialog.networkList.addAll(result.result ?: arrayListOf())
        if (activity.mCurrentNetwork == null) {
            activity.onSelectNetwork(result.result?.firstOrNull())
        }
    }
}
