/*
 * Follows sign-up to the bind screen, where the area code starts as +1, then follows a tap on it
 * into AreaCodeSelectActivity, which is started for a result. The selector's list is checked for
 * its 15 codes and filtered by typed text, and a click on a row finishes the selector. Its result
 * code and intent are then handed back to the bind screen by hand through receiveResult, and the
 * phone field's code changes.
 */
package com.app.bttleroyale.login

import androidx.recyclerview.widget.RecyclerView
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.AccountBindActivity
import com.app.bttleroyale.activity.AreaCodeSelectActivity
import com.app.bttleroyale.activity.CreateNewAccountActivity
import com.app.bttleroyale.activity.LoginPEActivity
import com.app.bttleroyale.app.AppStatusManager
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.open
import com.app.bttleroyale.support.settle
import com.app.bttleroyale.support.started
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.support.text
import com.app.bttleroyale.support.type
import com.app.bttleroyale.support.waitFor
import com.app.bttleroyale.support.waitForStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The phone number's area code on sign-up: the bind screen opens AreaCodeSelectActivity, which lists
 * the codes of assets/areaCode.json, narrows them by name or code as the user types, and hands the
 * chosen one back to the phone field.
 */
@RunWith(RobolectricTestRunner::class)
class AreaCodeTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    @Test
    fun aCodeChosenFromTheListComesBackToThePhoneField() {
        AppStatusManager.setNormal()
        val login = open<LoginPEActivity>()
        login.tap(R.id.tvRegisterNow)
        // The register tap must start exactly one activity, and single() fails otherwise.
        val create = open(CreateNewAccountActivity::class.java, started(login).single())
        create.type(R.id.etAccount, "areacoder")
        create.type(R.id.etPwd, "secret1")
        create.type(R.id.etPwdConfirm, "secret1")
        create.tap(R.id.tvConfirm)
        val bind = open(AccountBindActivity::class.java, waitForStart(create))
        assertEquals("+1", bind.text(R.id.tvAreaCode))

        bind.tap(R.id.tvAreaCode)
        // The request is kept so that its intent can be matched when the result comes back.
        val request = shadowOf(bind).nextStartedActivityForResult
        assertEquals(AreaCodeSelectActivity::class.java.name, request.intent.component!!.className)
        val select = open(AreaCodeSelectActivity::class.java, request.intent)
        val list = select.findViewById<RecyclerView>(R.id.recyclerview)!!
        fun shown() = (0 until list.childCount).map { list.getChildAt(it).run { text(R.id.tv_name) + " " + text(R.id.tvCode) } }
        waitFor { list.childCount > 0 }
        // itemCount counts all 15 codes, while childCount counts only the rows laid out.
        assertEquals(15, list.adapter!!.itemCount)
        assertEquals("Australia +61", shown().first())

        // The search matches the code as well as the name.
        select.type(R.id.etContent, "86")
        // settle lets the filter run before the rows are read.
        settle()
        // Typing 86 matches by code: +886 contains 86, so Taiwan stays in the list.
        assertEquals(listOf("China +86", "Taiwan +886"), shown())
        select.type(R.id.etContent, "THAI")
        settle()
        // THAI in capitals still finds Thailand, so the match ignores case.
        assertEquals(listOf("Thailand +66"), shown())

        // The first row is Thailand, the only match left.
        list.getChildAt(0).performClick()
        assertTrue(select.isFinishing)
        // The selector's result goes back to the bind screen under the same request intent.
        shadowOf(bind).receiveResult(request.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        assertEquals("+66", bind.text(R.id.tvAreaCode))
    }
}
