/*
 * Shared extensions and top-level helpers for the app: showing dialogs with a fallback tag,
 * masking and formatting strings, forgiving numeric parsing through BigDecimal, building encrypted
 * request parameters and links, login gating, and small view tweaks. Most helpers are stateless.
 * The token, login and user-info helpers read from RealApplication.instance, so that instance must
 * exist before they are called.
 */
package com.app.bttleroyale.ext

import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.LoginPEActivity
import com.app.bttleroyale.activity.WalletActivity
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.UserInfoBean
import com.app.bttleroyale.utils.AppUtil
import com.app.common.AppManager
import com.app.common.ext.precision
import com.app.common.ext.logTag
import com.app.common.utils.ConvertUtil
import com.google.gson.Gson
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLEncoder

/**
 * 展示弹框
 * */
fun AppCompatActivity.showAppDialog(dialog: DialogFragment, tag: String? = null) {
    // A null or empty tag falls back to dialog.toString(), which gives each dialog instance its
    // own tag in the fragment manager.
    dialog.show(
        supportFragmentManager, tag.takeUnless { it.isNullOrEmpty() }
            ?: dialog.toString()
    )
}

/**
 * 展示弹框
 * */
fun FragmentActivity.showAppDialog(dialog: DialogFragment, tag: String? = null) {
    dialog.show(
        supportFragmentManager, tag.takeUnless { it.isNullOrEmpty() }
            ?: dialog.toString()
    )
}

/**
 * 展示弹框
 * */
fun Fragment.showAppDialog(dialog: DialogFragment, tag: String? = null) {
    // Uses the fragment's child fragment manager, with the same tag fallback as the activity
    // versions.
    childFragmentManager?.let {
        dialog.show(
            it, tag.takeUnless { it.isNullOrEmpty() }
                ?: dialog.toString()
        )
    }
}

/**
 * 通过英文缩写，转成国旗的emoji
 * */
fun String.toFlagEmoji(): String {
    // Only two-character codes are converted; any other length comes back unchanged.
    if (this.length != 2) return this
    val upperCountryCode = this.uppercase()
    // Shifts 'A'..'Z' onto the Unicode regional indicator letters starting at U+1F1E6; for "us",
    // 'U' is 0x55, 0x55 - 0x41 = 20, giving U+1F1FA.
    val firstChar = Character.codePointAt(upperCountryCode, 0) - 0x41 + 0x1F1E6
    val secondChar = Character.codePointAt(upperCountryCode, 1) - 0x41 + 0x1F1E6
    // The letter check runs after the offsets are computed, so codes such as "1a" come back
    // unchanged.
    return if (upperCountryCode[0].isLetter() && upperCountryCode[1].isLetter())
        String(Character.toChars(firstChar)) + String(Character.toChars(secondChar)) else this
}

/**
 * Color的扩展方法，用于设置透明度
 * @param alpha 透明度（值域：0f-1f）
 * */
fun Int.alpha(alpha: Float): Int {
    // Alpha above 1 is clamped to 1, and the fraction is truncated, so 0.5 gives 127. The color's
    // own alpha is discarded.
    return Color.argb(
        (alpha.coerceAtMost(1f) * 255).toInt(),
        Color.red(this),
        Color.green(this),
        Color.blue(this)
    )
}

/**
 * The unchecked cast holds because filtering leaves no null values.
 */
@Suppress("UNCHECKED_CAST")
fun <K, V : Any> Map<K, V?>.filterNotNull(): Map<K, V> = this.filterValues { it != null } as Map<K, V>

fun Number.px2dp(): Number {
    return AppUtil.px2dp(this.toFloat(), RealApplication.instance)
}

@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.encrypt(): Map<String, Any> = this as Map<String, Any>

/**
 * Serializes the whole map to JSON with Gson and encrypts it with the application's aesUtil. It
 * returns the ciphertext under "parameter" and the plain map under a second key. Any exception
 * yields a map holding only "parameter".
 */
fun Map<String, Any?>.encrypt2(): Map<String, Any> = try {
    val map = this
    val json = Gson().toJson(map)
    val getParameter = RealApplication.instance.aesUtil.encrypt(json)
    logTag("参数处理").i("加密后：$getParameter")
    mapOf("parameter" to getParameter, "未加密数据" to map)
} catch (e: Exception) {
    mapOf("parameter" to "")
}

fun FragmentActivity.notConnectWallet(): Boolean {
    return false
}

/**
 * The token, id and type are packed into JSON and encrypted with WalletActivity.aesUtil. The
 * result is then URL-encoded so the ciphertext survives as a query value after the host returned
 * by hostOr.
 */
fun getH5HaHaLink(id: String, type: Int) = RetrofitManager.hostOr("https://link.example/?haha=") + URLEncoder.encode(
    WalletActivity.aesUtil.encrypt(
        Gson().toJson(
            hashMapOf(
                "token" to getToken(),
                "id" to id,
                "type" to type
            )
        )
    )
)

fun getToken() = RealApplication.instance.getUserToken()

fun isLogin() = RealApplication.instance.isLogin()

fun getUserInfo(): UserInfoBean? = RealApplication.instance.getUserInfo()

/**
 * Returns false when already logged in. Otherwise it runs the action and returns true unless the
 * action completed a login synchronously. The default action needs a non-null top activity.
 */
fun notLoginWithAction(actionToLoginPage: (() -> Unit) = {
    LoginPEActivity.startAction(AppManager.getAppManager().topActivity!!)
}): Boolean {
    if (isLogin()) return false
    actionToLoginPage()
    return !isLogin()
}

/**
 * 切换密码可见、不可见
 * */
fun switchPwdEye(etPwd: EditText, ivEye: ImageView) {
    // Visibility is detected by identity with the shared HideReturns instance; any other method,
    // including null, counts as hidden and switches to visible.
    if (etPwd.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
        etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        ivEye.setImageResource(R.drawable.main_app_ic_login_eye_false)
    } else {
        etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
        ivEye.setImageResource(R.drawable.main_app_ic_login_eye_true)
    }

    // Keeps the cursor at the end of the text after the transformation method is swapped.
    etPwd.setSelection(etPwd.text.length)
}

/**
 * 手机号 123****5678
 * */
fun String.rePhone(): String {
    return ConvertUtil.rePhone(this)
}

/**
 * 邮箱 ****@qq.com
 * */
fun String.reEmail(): String {
    return ConvertUtil.reEmail(this)
}

/**
 * 保留前start个，后end个
 * */
fun String.reOrderNo(start: Int, end: Int, symbol: String = "****"): String {
    return ConvertUtil.formatAnyString(start, end, this, symbol)
}

/**
 * abc****efd
 * */
fun String.reAnyString(start: Int, end: Int, symbol: String = "****"): String {
    return ConvertUtil.formatAnyString(start, end, this, symbol)
}

/**
 * bc**ed
 * */
fun String.reAddress(): String {
    // Keeps the first 8 and last 7 characters, with the default "****" between them.
    return reAnyString(8, 7)
}

/**
 * ***i**e
 * */
fun String.reNickname(): String {
    return ConvertUtil.formatNickname(this)
}

/**
 * 根据颜色代码，生成颜色样式
 * */
fun String?.getHtmlFontStyle(color: String): String {
    // A null receiver is interpolated as the text "null".
    return "<font color=\"${color}\">${this}</font>"
}

/**
 * Null is parsed as "0", and any unparsable string also yields zero.
 */
fun String?.toSafeBigDecimal(): BigDecimal {
    return try {
        return BigDecimal(this ?: "0")
    } catch (e: Exception) {
        BigDecimal.ZERO
    }
}

/**
 * For example, "1.2300" becomes "1.23" and "1E+3" becomes "1000".
 */
fun String?.stripTrailingZeros(): String {
    return try {
        return BigDecimal(this ?: "0").stripTrailingZeros().toPlainString()
    } catch (e: Exception) {
        BigDecimal.ZERO.toPlainString()
    }
}

fun String.toIntString(): String {
    return this.toSafeBigDecimal().precision(0)
}

/**
 * 字符串转int
 * */
fun String?.toIntSafe(): Int {
    // The fraction is truncated toward zero: "3.9" gives 3 and "-3.9" gives -3. Empty, null and
    // unparsable strings give 0.
    return if (this.isNullOrEmpty()) 0 else this.toSafeBigDecimal()
        .setScale(0, RoundingMode.DOWN).toInt()
}

/**
 * 美元
 * */
fun String?.priceSymbolFormat(): String {
    // Appends the unit with no separator, so "12" becomes "12USDT".
    return this + "USDT"
}

fun RecyclerView.applyLinearAdapter(
    context: Context, adapter: RecyclerView.Adapter<*>
) {
    layoutManager = LinearLayoutManager(context)
    this.adapter = adapter
}

/**
 * Levels 0 to 9 map to icons 1 to 10. Any other value, including a negative one, falls back to the
 * level 10 icon.
 */
fun getLevelIcon(level: Int) = when (level) {
    0 -> R.drawable.main_app_ic_level_1
    1 -> R.drawable.main_app_ic_level_2
    2 -> R.drawable.main_app_ic_level_3
    3 -> R.drawable.main_app_ic_level_4
    4 -> R.drawable.main_app_ic_level_5
    5 -> R.drawable.main_app_ic_level_6
    6 -> R.drawable.main_app_ic_level_7
    7 -> R.drawable.main_app_ic_level_8
    8 -> R.drawable.main_app_ic_level_9
    9 -> R.drawable.main_app_ic_level_10
    else -> R.drawable.main_app_ic_level_10
}

/**
 * Same mapping as getLevelIcon, using the v1 icon set.
 */
fun getLevelIconV1(level: Int) = when (level) {
    0 -> R.drawable.main_app_ic_level_1_v1
    1 -> R.drawable.main_app_ic_level_2_v1
    2 -> R.drawable.main_app_ic_level_3_v1
    3 -> R.drawable.main_app_ic_level_4_v1
    4 -> R.drawable.main_app_ic_level_5_v1
    5 -> R.drawable.main_app_ic_level_6_v1
    6 -> R.drawable.main_app_ic_level_7_v1
    7 -> R.drawable.main_app_ic_level_8_v1
    8 -> R.drawable.main_app_ic_level_9_v1
    9 -> R.drawable.main_app_ic_level_10_v1
    else -> R.drawable.main_app_ic_level_10_v1
}

/**
 * 给图片路径，增加图片大小规格参数设置
 * */
fun String?.override(width: Int, height: Int): String {
    // For example, override(100, 200) appends "?x-oss-process=image/resize,m_lfit,w_100,h_200" to
    // the path.
    return "$this?x-oss-process=image/resize,m_lfit,w_$width,h_$height"
}

/**
 * A saturation of 0 renders the image in grayscale, and 1 leaves its colors unchanged.
 */
fun ImageView.setSaturation(sat: Float = 0.0F) {
    val cm = ColorMatrix().apply {
        setSaturation(sat)
    }
    colorFilter = ColorMatrixColorFilter(cm)
}
