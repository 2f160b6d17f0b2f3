package com.app.bttleroyale.mining

import com.app.bttleroyale.support.buildScreen
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.bttleroyale.MainActivity
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.RoleSelectActivity
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.fragment.BattleRoyaleFragment
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.find
import com.app.bttleroyale.support.logIn
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.support.text
import com.app.bttleroyale.support.waitFor
import com.app.bttleroyale.support.waitForStart
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

/** The game's role, chosen on the role screen that the battle-royale page opens: the one chosen is in use, kept on the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RoleSelectTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    @Test
    fun theRoleChosenIsInUseAndTheOtherCanBeChosen() {
        logIn()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val screen = buildScreen(MainActivity::class.java).setup()
        try {
            screen.get().tap(R.id.llTabBattleRoyale)
            waitFor(15000) { screen.get().supportFragmentManager.find<BattleRoyaleFragment>()?.getMineRoleInfo() != null }
            val page = screen.get().supportFragmentManager.find<BattleRoyaleFragment>()!!
            page.requireView().tap(R.id.ivChangeRole)
            onScreen(RoleSelectActivity::class.java, waitForStart(screen.get())) { roles -> chooseEach(roles, page) }
        } finally {
            screen.pause().stop().destroy()
        }
    }

    /** Chooses each role in turn on [roles]: the one chosen is in use, the other can be chosen; the battle-royale [page] left open moves the user to it. */
    private fun chooseEach(roles: RoleSelectActivity, page: BattleRoyaleFragment) {
        val list = roles.findViewById<RecyclerView>(R.id.recyclerview)!!
        waitFor(15000) { list.adapter?.itemCount == 2 }
        val use = roles.getString(R.string.main_app_use)
        val inUse = roles.getString(R.string.main_app_use_ing)
        /** Each role's name, button word and whether its button takes a tap. */
        fun shown() = (0..1).map { list.item(it) }.map { Triple(it.text(R.id.tv_name), it.text(R.id.tv_confirm), it.findViewById<View>(R.id.tv_confirm)!!.isEnabled) }
        assertEquals(listOf(Triple("name 1", use, true), Triple("name 2", use, true)), shown())

        for ((chosen, other) in listOf(1 to 0, 0 to 1)) {
            list.item(chosen).tap(R.id.tv_confirm)
            waitFor { shown()[chosen].second == inUse }
            assertEquals(listOf(inUse to false, use to true), listOf(shown()[chosen], shown()[other]).map { it.second to it.third })
            // Kept where the battle-royale page reads the player's role: the user info.
            assertEquals(chosen + 1, RetrofitManager.commonRetrofit().getUserInfo().blockingFirst().result.role_id)
            assertEquals(chosen + 1, RealApplication.instance.getUserInfo()!!.role_id)
            waitFor { page.getMineRoleInfo()!!.roleId == chosen + 1 }
        }
    }
}
