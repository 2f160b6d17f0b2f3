/*
 * Drives the ranking, invite and team screens through Robolectric with native graphics on a fixed
 * 360x640dp xhdpi screen. Most screens are reached by tapping their entry on a fragment hosted by
 * show; open then builds a live activity from the intent that the tap started. Each test logs in
 * first and then polls with waitFor until the RecyclerViews hold the expected rows, because
 * answers arrive asynchronously and only land when the main looper runs. The helpers read what a
 * user would see: rows flattens a list's attached children, pull fakes a drag gesture, decodeQr
 * reads a QR bitmap back into text, and clipboard reads the primary clip. One StandIn serves the
 * whole class, so changes that one test makes to the user's data can reach the tests after it.
 */
package com.app.bttleroyale.home

import com.app.bttleroyale.support.runMainFor
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.Html
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.bttleroyale.R
import com.app.bttleroyale.activity.InviteActivity
import com.app.bttleroyale.activity.MyTeamActivity
import com.app.bttleroyale.activity.RankingListActivity
import com.app.bttleroyale.activity.TeamChildActivity
import com.app.bttleroyale.app.RealApplication
import com.app.bttleroyale.bean.TeamChildBean
import com.app.bttleroyale.fragment.BattleRoyaleFragment
import com.app.bttleroyale.fragment.MineFragment
import com.app.bttleroyale.http.RetrofitManager
import com.app.bttleroyale.support.StandIn
import com.app.bttleroyale.support.logIn
import com.app.bttleroyale.support.open
import com.app.bttleroyale.support.savePng
import com.app.bttleroyale.support.settle
import com.app.bttleroyale.support.show
import com.app.bttleroyale.support.started
import com.app.bttleroyale.support.tap
import com.app.bttleroyale.support.text
import com.app.bttleroyale.support.texts
import com.app.bttleroyale.support.toast
import com.app.bttleroyale.support.waitFor
import com.app.bttleroyale.support.waitForStart
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.concurrent.TimeUnit

/** The ranking from the battle-royale page; the invitation and the team (its members' teams, its rewards) from the me tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RankingInviteTeamTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val standIn = StandIn()
    }

    /**
     * Text of the clipboard's first item; the !! fails the test when nothing has been copied yet,
     * so read it only after a copy action.
     */
    private val clipboard get() = (RealApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    /** The rows that [list] shows, each as its view. */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /** A finger pulling [layout] down ([dy] > 0: refresh) or up (load more). */
    private fun pull(layout: View, dy: Float) {
        runMainFor(1000) // the last pull's header or footer has gone back
        // A downward refresh pull starts at 10% of the height and an upward load-more pull at 90%;
        // for example, a 640px-high layout pulled with dy=800 starts at y=64.
        val y = if (dy > 0) layout.height * 0.1f else layout.height * 0.9f
        // Events go straight to the layout's dispatchTouchEvent at its horizontal centre, so no
        // window or activity has to route them.
        fun touch(action: Int, at: Float) = layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, layout.width / 2f, at, 0))
        touch(MotionEvent.ACTION_DOWN, y)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, y + dy * it / 10) }
        // The release comes at the full offset after ten moves of dy/10, which is 80px steps for
        // dy=800, so the layout sees a gradual drag rather than a jump.
        touch(MotionEvent.ACTION_UP, y + dy)
    }

    /**
     * Reads the QR code that [image] shows through ZXing; the cast fails unless the ImageView
     * holds a BitmapDrawable, and decode throws when it finds no code.
     */
    private fun decodeQr(image: ImageView): String {
        val bitmap: Bitmap = (image.drawable as BitmapDrawable).bitmap
        // The stride equals the width, so pixel (x, y) sits at index y*width + x, the row-major
        // layout that RGBLuminanceSource expects.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    /** The me tab, for a user who has just logged in; [row] tapped there opens the screen it leads to. */
    private inline fun <reified T : android.app.Activity> fromMeTab(row: Int): T {
        // The fragment is shown first so that its view exists, because requireView throws without
        // one.
        val mine = show(MineFragment.newInstance())
        mine.requireView().tap(row)
        // The tap only asks the host activity to start T; waitForStart waits for that intent, and
        // open builds the screen from it.
        return open<T>(waitForStart(mine.requireActivity()))
    }

    @Test
    fun theRankingFromTheBattleRoyalePageShowsThePodiumTheListAndTheUser() {
        // Gives every MediaPlayer media info of 1000 ms, so any media the battle-royale page plays
        // has a known length under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        logIn()
        val page = show(BattleRoyaleFragment.newInstance())
        page.requireView().tap(R.id.ivRankingList)
        val ranking = open<RankingListActivity>(waitForStart(page.requireActivity()))
        // commitNow removes the battle-royale fragment synchronously once the ranking is open,
        // before any ranking assertion runs.
        page.parentFragmentManager.beginTransaction().remove(page).commitNow()
        val list = ranking.findViewById<RecyclerView>(R.id.recyclerview)!!
        // The ranking arrives asynchronously, so both rows must be attached before their views are
        // read.
        waitFor { list.childCount == 2 }
        // Two players on the podium, names masked; the third place stays empty.
        assertEquals(listOf("*****a***1", "1", "*****a***2", "2"), listOf(R.id.tvUserName1, R.id.tvSpaceShard1, R.id.tvUserName2, R.id.tvSpaceShard2).map { ranking.text(it) })
        // GONE rather than INVISIBLE, so the empty third place takes no space.
        assertEquals(View.GONE, ranking.findViewById<View>(R.id.tvUserName3)!!.visibility)
        // The list numbers its rows from 1, first place gold, second orange; the best streak on the right.
        assertEquals(listOf(listOf("1", "*****a***1", "1"), listOf("2", "*****a***2", "2")), rows(list).map { row -> listOf(R.id.tvNo, R.id.tvUsername, R.id.tvWinCount).map { row.text(it) } })
        assertEquals(listOf(Color.parseColor("#F2C93C"), Color.parseColor("#FF9B25")), rows(list).map { it.findViewById<TextView>(R.id.tvNo)!!.currentTextColor })
        // A new user is not on the list.
        val me = ranking.findViewById<View>(R.id.llBottomMineInfo)!!
        assertEquals(listOf(ranking.getString(R.string.main_app_not_on_the_list), "0"), listOf(me.text(R.id.tvStatus), me.text(R.id.tvWinCount)))
        savePng(ranking, "ranking")
        ranking.finish()
    }

    @Test
    fun theUsersRankShowsInItsPlacesColourUpTo100() {
        logIn()
        val ranking = open<RankingListActivity>()
        val me = ranking.findViewById<View>(R.id.llBottomMineInfo)!!
        val status = me.findViewById<TextView>(R.id.tvStatus)!!
        // scaledDensity turns the text size in pixels back into sp, so the 20 and 12 below are sp;
        // on this xhdpi config with the default font scale it is 2.
        val dp = ranking.resources.displayMetrics.scaledDensity
        // Each case sets the rank and a streak made of 7 followed by the rank, so rank 3 gives 73.
        // Rank 3 shows in red at 20sp, rank 100 shows in white at 20sp, and 101 falls back to the
        // not-on-list text in grey at 12sp.
        for ((rank, shown, colour) in listOf(
            Triple("3", "3", "#FF4349"), Triple("100", "100", "#FFFFFF"), Triple("101", ranking.getString(R.string.main_app_not_on_the_list), "#ff999999"),
        )) {
            // blockingFirst waits until the server has stored the new values, before the refresh
            // asks for them.
            RetrofitManager.commonRetrofit().modUserInfo(mapOf("me_rank" to rank, "me_streak" to "7$rank")).blockingFirst()
            pull(ranking.findViewById(R.id.smartRefreshLayout)!!, 800f)
            // The streak differs in every case, so a changed tvWinCount proves that this case's
            // answer has landed and not the previous one's.
            waitFor { me.text(R.id.tvWinCount) == "7$rank" }
            assertEquals(shown, status.text.toString())
            assertEquals(Color.parseColor(colour), status.currentTextColor)
            // A shown rank equal to the set one picks 20sp, and the fallback text picks 12sp; the
            // 0.01 tolerance absorbs float rounding.
            assertEquals(if (shown == rank) 20f else 12f, status.textSize / dp, 0.01f)
        }
        ranking.finish()
    }

    @Test
    fun theInviteScreenShowsTheUsersCodeItsQrCodeAndTheRulesAndCopiesAndSharesThem() {
        // logIn returns the user, whose invite_code and share_link the screen must show.
        val user = logIn()
        val invite = fromMeTab<InviteActivity>(R.id.clInvite)
        waitFor { invite.text(R.id.tvInviteCode) == user.invite_code && invite.findViewById<RecyclerView>(R.id.rvRule3)!!.childCount == 2 }
        // The drawn bitmap is decoded, so the check covers the QR image itself and not a text
        // field.
        assertEquals(user.share_link, decodeQr(invite.findViewById(R.id.ivCode)!!))
        // The invite config's two levels: VIP0 and VIP1 with that level's values.
        fun rules(id: Int) = rows(invite.findViewById(id)!!).map { it.text(R.id.tvContent) }
        // Level 0 uses its own string with only the level name, while level 1 also takes a value,
        // here 2.
        assertEquals(listOf(invite.getString(R.string.main_app_invite_rule_1_level_0_item, "VIP0"), invite.getString(R.string.main_app_invite_rule_1_item, "VIP1", "2")), rules(R.id.rvRule1))
        // Levels 1 and 2 map to VIP0 and VIP1, with the level number repeated and suffixed SS;
        // level 2, for example, gives VIP1, 2, 2, 2SS, 2SS.
        assertEquals((1..2).map { invite.getString(R.string.main_app_invite_rule_3_item, "VIP${it - 1}", "$it", "$it", "${it}SS", "${it}SS") }, rules(R.id.rvRule3))
        // The remark is HTML, so it is compared with its rendered text, without markup.
        assertEquals(Html.fromHtml(invite.getString(R.string.main_app_invite_remark), 0).toString(), invite.text(R.id.tvRemark))
        savePng(invite, "invite")

        invite.tap(R.id.llCopy)
        // The invite code and the success toast are read together right after the tap.
        assertEquals(user.invite_code to invite.getString(R.string.main_app_copy_successfully), clipboard to toast())
        invite.tap(R.id.tvShare)
        // Sharing also copies the link, which replaces the invite code on the clipboard.
        assertEquals(user.share_link, clipboard)
        // The share goes through a chooser whose EXTRA_INTENT carries the link as EXTRA_TEXT.
        val chooser = shadowOf(invite).nextStartedActivity
        assertEquals(user.share_link, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        invite.finish()
    }

    @Test
    fun theTeamListsItsMembersAndRewardsAndAMemberRowLeadsToThatMembersTeam() {
        logIn()
        val team = fromMeTab<MyTeamActivity>(R.id.llMyTeam)
        val members = team.findViewById<RecyclerView>(R.id.recyclerview)!!
        waitFor { members.childCount == 2 }
        // The four header labels are read from mBinding.root and are all 0 for a freshly logged-in
        // user.
        assertEquals(listOf("0", "0", "0", "0"), listOf(R.id.tvLabel1, R.id.tvLabel2, R.id.tvLabel3, R.id.tvLabel4).map { team.mBinding.root.findViewById<TextView>(it)!!.text.toString() })
        val second = rows(members)[1]
        val labels = listOf(R.id.tvLabel1, R.id.tvLabel2, R.id.tvLabel3, R.id.tvLabel4, R.id.tvLabel5, R.id.tvLabel6, R.id.tvLabel7, R.id.tvLabel8, R.id.tvLabel9)
        // The name is followed by ten values of 2: the UID and the nine labels of the second
        // member.
        assertEquals(listOf("username 2") + List(10) { "2" }, (listOf(R.id.tvUsername, R.id.tvUID) + labels).map { second.text(it) })
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.ivMore)!!.visibility)
        second.tap(R.id.tvUID)
        assertEquals("2", clipboard)
        // No second page: the list keeps its two members.
        pull(team.findViewById(R.id.smartRefreshLayout)!!, -800f)
        // settle gives the load-more request time to answer, and an empty next page must leave
        // itemCount at 2.
        settle(1000)
        assertEquals(2, members.adapter!!.itemCount)
        savePng(team, "my-team")

        second.tap(R.id.llTeamPeople)
        val child = open<TeamChildActivity>(waitForStart(team))
        val theirs = child.findViewById<RecyclerView>(R.id.recyclerview)!!
        waitFor { theirs.childCount == 2 }
        // The title shows the team-user label with the size of that member's team in brackets.
        assertEquals("${child.getString(R.string.main_app_team_user)}(2)", child.text(R.id.tvTitle))
        assertEquals(listOf("member 1 of 2", "member 2 of 2"), rows(theirs).map { it.text(R.id.tvUsername) })
        // One level deeper.
        rows(theirs)[0].tap(R.id.llTeamPeople)
        // The deeper screen receives the tapped member as a TeamChildBean in the data extra, and
        // the first row's id is 1.
        assertEquals(1, (waitForStart(child).getSerializableExtra("data") as TeamChildBean).id)

        // The rewards tab.
        team.tap(R.id.llTab2)
        val rewards = team.findViewById<RecyclerView>(R.id.recyclerviewReward)!!
        waitFor { rewards.childCount == 2 }
        // Switching to the rewards tab hides the member list instead of stacking both lists.
        assertEquals(View.GONE, members.visibility)
        // The first reward row pairs the action name with its amount in SS.
        assertEquals(listOf("money_action_name 1", "1 SS"), listOf(R.id.tvValue1, R.id.tvValue2).map { rows(rewards)[0].text(it) })
        child.finish()
        team.finish()
    }

    @Test
    fun aMemberRowLeadsNowhereWhileTheUsersTeamIsHidden() {
        logIn()
        RetrofitManager.commonRetrofit().modUserInfo(mapOf("show_child" to "0")).blockingFirst()
        // The user is fetched again and stored in RealApplication, so the app's saved user carries
        // show_child 0 before the team screen opens.
        RealApplication.instance.setUserInfo(RetrofitManager.commonRetrofit().getUserInfo().blockingFirst().result)
        val team = open<MyTeamActivity>()
        val members = team.findViewById<RecyclerView>(R.id.recyclerview)!!
        waitFor { members.childCount == 2 }
        // Every row's arrow must be gone, and its tap must start nothing.
        rows(members).forEach { row ->
            assertEquals(View.GONE, row.findViewById<View>(R.id.ivMore)!!.visibility)
            row.tap(R.id.llTeamPeople)
        }
        settle()
        // settle first lets any start get queued; only then does an empty started list prove that
        // nothing opened.
        assertTrue(started(team).isEmpty())
        // Shown again: a late answer for this user lands in the settings that the tests after this one share.
        RetrofitManager.commonRetrofit().modUserInfo(mapOf("show_child" to "1")).blockingFirst()
        team.finish()
    }
}
