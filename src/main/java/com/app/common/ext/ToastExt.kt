/*
 * Extension functions that show short, centred toasts in three styles (info, error and success)
 * from a Context or a Fragment. Every toast is built on the application instance from
 * BaseApplication, whatever the receiver, and is centred with Gravity.CENTER before ToastUtil's
 * showInfo, showError or showSuccess displays it. Overloads that take a resource id resolve the
 * string through AppManager's top activity when there is one, or else through the application.
 * They then call the String overload. Info and error calls do nothing for null text. From a
 * Fragment, they also do nothing when the fragment has no context.
 */
package com.app.common.ext

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.app.common.AppManager
import com.app.common.BaseApplication
import com.app.common.utils.ToastUtil

fun Context.showShortInfoToast(text: String?) {
    text?.let {
        // The receiver is not read here; the toast is always made on the application instance.
        val toast = ToastUtil.makeText(BaseApplication.getBaseInstance(), it, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.showInfo()
    }
}

fun Context.showShortInfoToast(textId: Int) {
    val owner =
        if (AppManager.getAppManager().topActivity == null) BaseApplication.getBaseInstance() else AppManager.getAppManager().topActivity!!
    showShortInfoToast(owner.getString(textId))
}

/**
 * The safe call makes this return null instead of Unit when the fragment is not attached to a
 * context, and nothing is shown then.
 */
fun Fragment.showShortInfoToast(text: CharSequence): Unit? = context?.showShortInfoToast(text.toString())

fun Fragment.showShortInfoToast(textId: Int) {
    // Nothing is shown without a context, even though the string itself would be resolved through
    // the top activity or the application.
    context?.let {
        val owner =
            if (AppManager.getAppManager().topActivity == null) BaseApplication.getBaseInstance() else AppManager.getAppManager().topActivity!!
        it.showShortInfoToast(owner.getString(textId))
    }
}

fun Context.showShortErrorToast(text: String?) {
    text?.let {
        val toast = ToastUtil.makeText(BaseApplication.getBaseInstance(), it, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.showError()
    }
}

fun Context.showShortErrorToast(textId: Int) {
    val owner =
        if (AppManager.getAppManager().topActivity == null) BaseApplication.getBaseInstance() else AppManager.getAppManager().topActivity!!
    showShortErrorToast(owner.getString(textId))
}

fun Fragment.showShortErrorToast(text: CharSequence) {
    context?.showShortErrorToast(text.toString())
}

fun Fragment.showShortErrorToast(textId: Int) {
    context?.let {
        val owner =
            if (AppManager.getAppManager().topActivity == null) BaseApplication.getBaseInstance() else AppManager.getAppManager().topActivity!!
        it.showShortErrorToast(owner.getString(textId))
    }
}

fun Context.showShortSuccessToast(text: String) {
    val toast = ToastUtil.makeText(BaseApplication.getBaseInstance(), text, Toast.LENGTH_SHORT)
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.showSuccess()
}

fun Context.showShortSuccessToast(textId: Int) {
    val owner =
        if (AppManager.getAppManager().topActivity == null) BaseApplication.getBaseInstance() else AppManager.getAppManager().topActivity!!
    // The call goes through the application instance, not the receiver, to the String overload.
    BaseApplication.getBaseInstance().showShortSuccessToast(owner.getString(textId))
}

/**
 * The toString makes the call resolve to the String overload; passing the CharSequence as it is
 * would call this function again.
 */
fun Context.showShortSuccessToast(text: CharSequence) =
    BaseApplication.getBaseInstance().showShortSuccessToast(text.toString())

/**
 * Unlike the info and error Fragment variants, this does not check the fragment's context, so it
 * also shows while the fragment is detached.
 */
fun Fragment.showShortSuccessToast(text: CharSequence) =
    BaseApplication.getBaseInstance().showShortSuccessToast(text.toString())

fun Fragment.showShortSuccessToast(textId: Int) {
    val owner =
        if (AppManager.getAppManager().topActivity == null) BaseApplication.getBaseInstance() else AppManager.getAppManager().topActivity!!
    BaseApplication.getBaseInstance().showShortSuccessToast(owner.getString(textId))
}

/*
 * The same toasts with the receiver as the first argument, the form in which the app's files call
 * them: showShortInfoToast(this, text). They keep their own JVM names beside the extensions.
 */
@JvmName("showShortInfoToastFor")
fun showShortInfoToast(context: Context, text: String?) = context.showShortInfoToast(text)

/**
 * This shares its JVM name with the Context variant above; their different parameter types keep
 * the two JVM signatures distinct.
 */
@JvmName("showShortInfoToastFor")
fun showShortInfoToast(fragment: Fragment, text: CharSequence) = fragment.showShortInfoToast(text)

@JvmName("showShortErrorToastFor")
fun showShortErrorToast(context: Context, text: String?) = context.showShortErrorToast(text)

@JvmName("showShortSuccessToastFor")
fun showShortSuccessToast(context: Context, text: String) = context.showShortSuccessToast(text)
