/*
 * Gathers app-wide helpers: Timber tags, the shared preferences held by Preference, Boolean
 * branching callbacks, activity launching, dp-to-pixel conversion and EditText text reading. Each
 * fly function builds an explicit Intent for the reified activity type, copies an optional Bundle
 * into it, starts it and, when isFinish is true, finishes the caller through trueDo.
 */
package com.app.common.ext

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.app.common.AppManager
import com.app.common.utils.Preference
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber

/**
 * 日志
 */
fun logTag(tag: String): Timber.Tree = Timber.tag(tag)

/**
 * 日志, with the receiver as the tag: TAG.logTag().i(...)
 */
@JvmName("logTagOf")
fun String.logTag(): Timber.Tree = Timber.tag(this)

/**
 * 默认sp
 */
fun sharedPreferences(): SharedPreferences = Preference.sharedPreferences

/**
 * 如果为true执行trueBlock，否则执行elseBlock(如果不等于空)
 *
 */
fun Boolean.trueDo(trueBlock: (Boolean) -> Unit, elseBlock: ((Boolean) -> Unit)? = null) {
    if (this) trueBlock(this)
    else elseBlock?.invoke(this)
}

/**
 * 如果为true执行trueBlock
 *
 */
infix fun Boolean.trueDo(trueBlock: (Boolean) -> Unit): Boolean {
    // Returning the receiver lets (flag trueDo { }).falseDo { } run exactly one block; a call with
    // a single lambda picks this overload, because Kotlin prefers the candidate that needs no
    // default arguments.
    if (this) trueBlock(this)
    return this
}

fun Boolean.falseDo(falseBlock: (Boolean) -> Unit, elseBlock: ((Boolean) -> Unit)? = null) {
    if (!this) falseBlock(this)
    else elseBlock?.invoke(this)
}

/**
 * 如果为false执行falseBlock
 *
 */
fun Boolean.falseDo(falseBlock: (Boolean) -> Unit): Boolean {
    if (!this) falseBlock(this)
    return this
}

inline fun <reified T : Activity> FragmentActivity.fly(bundle: Bundle? = null, isFinish: Boolean = false) {
    val intent = Intent(this, T::class.java).apply {
        bundle?.let { putExtras(it) }
    }
    startActivity(intent)
    isFinish.trueDo { finish() }
}

inline fun <reified T : Activity> Fragment.fly(bundle: Bundle? = null, isFinish: Boolean = false) {
    // A fragment with no activity falls back to AppManager's top activity, which isFinish then
    // finishes; if there is none either, the call returns without launching anything.
    val context = activity ?: AppManager.getAppManager().topActivity ?: return

    val intent = Intent(context, T::class.java).apply {
        bundle?.let { putExtras(it) }
    }
    context.startActivity(intent)
    isFinish.trueDo { context.finish() }
}

inline fun <reified T : Activity> Activity.fly(bundle: Bundle? = null, isFinish: Boolean = false) {
    val intent = Intent(this, T::class.java).apply {
        bundle?.let { putExtras(it) }
    }
    startActivity(intent)
    isFinish.trueDo { finish() }
}

/**
 * With auto and a top activity, AutoSizeUtils converts against that activity; otherwise the system
 * density is used and 0.5 added, giving an unrounded Float: at density 2.0, 5 gives 10.5, which
 * toInt() truncates to 10.
 */
fun Number.dp(auto: Boolean = true): Number {
    AppManager.getAppManager().topActivity?.let { activity ->
        if (auto) return AutoSizeUtils.dp2px(activity, this.toFloat())
    }

    val scale = Resources.getSystem().displayMetrics.density
    return (scale * this.toFloat() + 0.5f)
}

/**
 * dp() read as a property, in pixels as a Float: 5.dp.toInt(), -20.dp * offset
 */
val Number.dp: Float
    get() = dp().toFloat()

/**
 * Trim defaults to true, so whitespace-only input counts as empty.
 */
fun EditText.isEmpty(trim: Boolean = true) = when(trim) {
    true -> this.text.toString().trim().isEmpty()
    false -> this.text.toString().isEmpty()
}

fun EditText.content(trim: Boolean = true) = when(trim) {
    true -> this.text.toString().trim()
    false -> this.text.toString()
}

/*
 * The same helpers with the receiver as the first argument, the form in which the app's files call
 * them: dp(40), isEmpty(mBinding.etPwd), content(mBinding.etPwd, false), trueDo(false) { }.
 * They keep their own JVM names beside the extensions.
 */
@JvmName("dpOf")
fun dp(value: Number, auto: Boolean = true): Number = value.dp(auto)

/**
 * Without its JvmName this would compile to the same JVM signature as the EditText.isEmpty
 * extension.
 */
@JvmName("isEmptyOf")
fun isEmpty(editText: EditText, trim: Boolean = true) = editText.isEmpty(trim)

@JvmName("contentOf")
fun content(editText: EditText, trim: Boolean = true) = editText.content(trim)

@JvmName("trueDoOf")
fun trueDo(flag: Boolean, trueBlock: (Boolean) -> Unit): Boolean = flag.trueDo(trueBlock)
