/*
 * Shows a searchable list of country calling codes read from the areaCode.json asset, and returns
 * the tapped entry to the caller. onCreate attaches the list and the search box, then starts an Rx
 * Observable that reads, parses and sorts the asset. Its observer stores the result in
 * allAreaCodeBeanList and displays it. The search box always filters that stored list, so typing
 * before the load finishes matches nothing. A tap puts the chosen AreaCodeBean under the "data"
 * extra with RESULT_OK and finishes.
 */
package com.app.bttleroyale.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.bttleroyale.bean.AreaCodeBean
import com.app.bttleroyale.databinding.ActivityAreaSelectBinding
import com.app.bttleroyale.databinding.RecyclerAreaCodeBinding
import com.app.bttleroyale.ext.toFlagEmoji
import com.app.common.base.activity.BaseActivity
import com.app.common.ext.io
import com.app.common.rx.ObserverAdapter
import com.app.common.utils.LanguageUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaeger.library.StatusBarUtil
import io.reactivex.Observable
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

/**选择国家区号*/
class AreaCodeSelectActivity : BaseActivity() {

    private lateinit var mBinding: ActivityAreaSelectBinding

    /**
     * The full, unfiltered list, filled once by the load observer. Each search filters this list
     * rather than what is currently shown.
     */
    private val allAreaCodeBeanList by lazy { ArrayList<AreaCodeBean>() }

    private val adapter by lazy {
        object : BaseQuickAdapter<AreaCodeBean, DataBindingHolder<RecyclerAreaCodeBinding>>() {
            override fun onBindViewHolder(holder: DataBindingHolder<RecyclerAreaCodeBinding>, position: Int, item: AreaCodeBean?) {
                item?.let {
                    // Taiwan entries are shown with the CN flag
                    holder.binding.tvIcon.text = (if (it.locale == "TW") {
                        "CN"
                    } else {
                        it.locale
                    }).toFlagEmoji()

                    // A Chinese UI shows name and any other language shows enName.
                    holder.binding.tvName.text = (if (LanguageUtil.getLanguage(this@AreaCodeSelectActivity.applicationContext) == "zh") {
                        it.name
                    } else {
                        it.enName
                    }).toString()
                    // Adds a plus sign to the code, so areaCode 86 is shown as +86.
                    holder.binding.tvCode.text = "+${it.areaCode}"
                }
            }

            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<RecyclerAreaCodeBinding> {
                return DataBindingHolder(RecyclerAreaCodeBinding.inflate(this@AreaCodeSelectActivity.layoutInflater, parent, false))
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                val bean = getItem(position) as AreaCodeBean

                val resultIntent = Intent()

                resultIntent.putExtra("data", bean)

                setResult(RESULT_OK, resultIntent)

                this@AreaCodeSelectActivity.finish()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucent(this, 0)

        mBinding = ActivityAreaSelectBinding.inflate(layoutInflater)

        setContentView(mBinding.root)

        initRecyclerView()

        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as an empty query. Every string contains "", so an empty
                // query shows every entry again.
                val str = s?.toString() ?: ""

                // This is a case-insensitive substring match on either name or the code digits.
                // For example, "an" matches the enNames Japan and France, and "86" matches both 86
                // and 886.
                val filterList = allAreaCodeBeanList.filter {
                    it.name.lowercase().contains(str.lowercase()) ||
                            it.enName.lowercase().contains(str.lowercase()) ||
                            it.areaCode.lowercase().contains(str.lowercase())
                }

                adapter.submitList(filterList)
            }

        })

        Observable.create<List<AreaCodeBean>> {
            try {
                // getFromAssets returns null if reading fails. Parsing or sorting that null then
                // throws inside this try, so the failure reaches onError and onNext never runs.
                val json = getFromAssets("areaCode.json")

                val listBean: List<AreaCodeBean> =
                    Gson().fromJson(json, object : TypeToken<List<AreaCodeBean>>() {}.type)

                // Entries are ordered only by the first character of enName. sortedBy is stable,
                // so names that share an initial keep their JSON order. An empty enName throws
                // here and goes to onError.
                val list = listBean.sortedBy {
                    it.enName.get(0)
                }

                it.onNext(list)

                it.onComplete()
            } catch (e: Exception) {
                it.onError(e)
            }

        }
            .io()
            .subscribe(object : ObserverAdapter<Any>() {
                override fun onNext(t: Any) {
                    try {
                        // The observer is typed Any, so the value is cast back to the list. A
                        // failed cast is only logged, which leaves the list empty.
                        val list = t as List<AreaCodeBean>

                        allAreaCodeBeanList.addAll(list)

                        adapter.submitList(list)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {
                    super.onComplete()
                }

            })

    }

    private fun initRecyclerView() {
        mBinding.recyclerview.layoutManager = LinearLayoutManager(applicationContext)
        mBinding.recyclerview.adapter = adapter
    }

    /**
     * Reads an asset as UTF-8 and joins its lines without their line breaks. It returns null if
     * opening or reading fails.
     */
    private fun getFromAssets(fileName: String?): String? {
        try {
            val inputReader = InputStreamReader(resources.assets.open(fileName!!), StandardCharsets.UTF_8)
            val bufReader = BufferedReader(inputReader)
            var line: String? = null
            val Result = StringBuilder()
            while (bufReader.readLine().also { line = it } != null) Result.append(line)

            inputReader.close()
            bufReader.close()

            return Result.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun statusBarDarkMode(): Boolean = true
}
