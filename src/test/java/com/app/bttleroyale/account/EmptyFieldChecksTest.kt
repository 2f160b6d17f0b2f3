/*
 * Checks that several input screens show a field's own hint as the toast when their confirm
 * control is tapped with that field left empty. Each screen is reached the way the app reaches it.
 * The from helper taps a button on a leading screen, opens the activity from the intent that tap
 * started, and closes the leader. promptsWithHint then taps confirm on the new screen and compares
 * the last toast with the field's hint. The reset-login screen is checked before anyone is logged
 * in, and the rest after logIn.
 */
package com.app.bttleroyale.account

import android.app.Activity
import android.widget.EditText
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.AddUserInfoActivity
import com.app.bttleroyale.activity.BankActivity
import com.app.bttleroyale.activity.BankEditActivity
import com.app.bttleroyale.activity.CurrencyDetailActivity
import com.app.bttleroyale.activity.LoginPEActivity
import com.app.bttleroyale.activity.ResetLoginPwdFirstActivity
import com.app.bttleroyale.activity.ResetPaymentPwdActivity
import com.app.bttleroyale.activity.SafeActivity
import com.app.bttleroyale.activity.SellSSActivity
import com.app.bttleroyale.activity.ZhuanRangSSActivity
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.logIn
import com.app.bttleroyale.support.open
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.support.toast
import com.app.bttleroyale.support.waitForStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The screens whose empty-field check prompts with the field's own hint: confirmed with nothing
 * typed, each shows that hint as its message (ModLoginPwdTest walks the change-password screen).
 */
@RunWith(RobolectricTestRunner::class)
class EmptyFieldChecksTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    /**
     * The hint must be non-empty first, or an empty toast would match an empty hint. Each
     * assertion is labelled with the screen's simple class name, so a failure names the screen.
     */
    private fun promptsWithHint(screen: Activity, confirm: Int, field: Int) {
        screen.tap(confirm)
        val hint = screen.findViewById<EditText>(field)!!.hint?.toString()
        assertTrue(screen.javaClass.simpleName, !hint.isNullOrEmpty())
        assertEquals(screen.javaClass.simpleName, hint, toast())
        screen.finish()
    }

    /**
     * waitForStart hands back the intent that the tap started. The leader is finished only after
     * the new screen has opened from that intent.
     */
    private fun <T : Activity> from(leader: Activity, button: Int, type: Class<T>): T {
        leader.tap(button)
        return open(type, waitForStart(leader)).also { leader.finish() }
    }

    @Test
    fun eachEmptyFieldCheckPromptsWithTheFieldsHint() {
        // This runs before logIn, so the reset-login screen is reached from the login screen with
        // no account signed in.
        promptsWithHint(from(open<LoginPEActivity>(), R.id.tvForgetPassword, ResetLoginPwdFirstActivity::class.java), R.id.tvConfirm, R.id.etAccount)
        // The screens below are opened under this account, which has payPwd given.
        logIn(payPwd = "123456")
        promptsWithHint(from(open<BankActivity>(), R.id.tvAdd, BankEditActivity::class.java), R.id.tvConfirm, R.id.etBankUserName)
        promptsWithHint(from(open<CurrencyDetailActivity>(), R.id.tvZhuanRang, ZhuanRangSSActivity::class.java), R.id.tvConfirm, R.id.etUID)
        promptsWithHint(from(open<SafeActivity>(), R.id.llPaypwd, ResetPaymentPwdActivity::class.java), R.id.tvConfirm, R.id.etCode)
        // Started with plain intents by the wallet's sell button (once a wallet is connected) and
        // after an account is bound.
        promptsWithHint(open<SellSSActivity>(), R.id.tvConfirm, R.id.etSellNum)
        promptsWithHint(open<AddUserInfoActivity>(), R.id.ivConfirm, R.id.etContent)
    }
}
