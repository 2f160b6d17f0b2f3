/*
 * Checks the change-password screen, opened from the account-safety screen's row after logIn.
 * Confirm is tapped again each time one more field is filled, and the toast is read after every
 * tap. The expected toasts fix the order of the checks: old password, new password, confirmation,
 * and last the match of the two new entries.
 */
package com.app.bttleroyale.account

import com.app.bttleroyale.R
import com.app.bttleroyale.activity.ModLoginPwdActivity
import com.app.bttleroyale.activity.SafeActivity
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.logIn
import com.app.bttleroyale.support.open
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.support.toast
import com.app.bttleroyale.support.type
import com.app.bttleroyale.support.waitForStart
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The change-password screen, reached from the account-safety screen: its checks run in order
 * before anything is sent, each empty field prompting with its own hint, then the two new entries
 * compared.
 */
@RunWith(RobolectricTestRunner::class)
class ModLoginPwdTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    @Test
    fun eachEmptyFieldPromptsWithItsHintThenTheTwoNewEntriesMustMatch() {
        logIn()
        val safe = open<SafeActivity>()
        safe.tap(R.id.llModLoginPwd)
        val screen = open(ModLoginPwdActivity::class.java, waitForStart(safe))

        // Nothing is typed yet, so the first check answers. Each later toast shows that every
        // earlier check passed.
        screen.tap(R.id.tvConfirm)
        assertEquals("Enter your current password", toast())
        screen.type(R.id.etOldPwd, "secret1")
        screen.tap(R.id.tvConfirm)
        assertEquals("Choose a password", toast())
        screen.type(R.id.etNewPwd, "secret2")
        screen.tap(R.id.tvConfirm)
        assertEquals("Enter the password again", toast())
        // secret3 differs from secret2, so with all fields filled the comparison is the check that
        // answers.
        screen.type(R.id.etConfirmPwd, "secret3")
        screen.tap(R.id.tvConfirm)
        assertEquals("The two passwords do not match", toast())
    }
}
