package com.quavavex.featuredump.kids

import android.widget.ImageView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import com.quavavex.legacycommon.KidAvatarsHelper
import com.quavavex.navigationimpl.AppFlowDirections
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.R
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/** The add-kid flow (featuredump.kids): the kid's profile, the avatar, the English level. */
class KidsScreensTest : AppJobTest() {

    private fun RunningApp.string(id: Int, vararg args: Any) = activity.getString(id, *args)

    /** Opens the flow as the settings tab's "add kid" does; its first step is the kid's profile. */
    private fun addKid(): RunningApp = RunningApp.launch().open(AppFlowDirections.actionGlobalToAddKidFlow()).also {
        it.waitForText(it.string(R.string.age_range))
    }

    /** Fills the profile step (name and age range) and goes on. */
    private fun RunningApp.profile(name: String): RunningApp =
        type(name, into = "input_first_name_edit_text").click(string(R.string.six_to_eight_years)).click(string(R.string.next))

    @Test
    fun `AddKidProfileFragment takes the name and age range on to the English level`() {
        val app = addKid().profile("Mia")
        app.waitForText(app.string(R.string.what_is_kids_english_level, "Mia"))
        assertEquals(R.id.englishLevelFragment, app.destinationId)
    }

    @Test
    fun `AvatarSelectionFragment hands the chosen avatar back to the profile`() {
        val app = addKid()
        app.activity.findViewById<ImageView>(R.id.avatar)!!.performClick()
        RunningApp.idle()
        assertEquals(R.id.chooseAvatarFragment, app.destinationId)
        app.waitUntil { clickables(app).isNotEmpty() }
        clickables(app).first().invoke() // the first avatar
        app.waitUntil { app.destinationId == R.id.addKidProfileFragment }
        val avatar = app.activity.findViewById<ImageView>(R.id.avatar)!!
        assertEquals(KidAvatarsHelper.AVATAR_IDS.first(), shadowOf(avatar.drawable).createdFromResId)
    }

    /**
     * From the user selection's menu: a kid added with a name, an avatar and a level joins the account with that
     * avatar, the app goes home, and the user selection lists the kid by name.
     */
    @Test
    fun `a kid added with a name and an avatar is listed by name`() {
        val app = RunningApp.launch().open(AppFlowDirections.actionGlobalToUserSelection())
        app.click(app.string(R.string.more_options))
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        menu.performIdentifierAction((0 until menu.size()).map(menu::getItem).single { it.title == app.string(R.string.add_child) }.itemId, 0)
        app.waitForText(app.string(R.string.age_range)).activity.findViewById<ImageView>(R.id.avatar)!!.performClick()
        app.waitUntil { clickables(app).isNotEmpty() }
        clickables(app).first().invoke() // the first avatar
        app.waitUntil { app.destinationId == R.id.addKidProfileFragment }
        app.profile("Mia").waitForText(app.string(R.string.what_is_kids_english_level, "Mia"))
        app.click(app.string(R.string.intermediate)).click(app.string(R.string.add_child))
        app.waitUntil(message = { "still on ${app.navController.currentDestination}: ${app.texts()}" }) { app.destinationId == R.id.homeV2Fragment }
        val kid = app.server.store.first("users") { it["parentId"] == RunningApp.STUDENT_ID }!!
        assertEquals(KidAvatarsHelper.AVATAR_ID_TO_PATH[KidAvatarsHelper.AVATAR_IDS.first()], kid["avatarDynamicUrl"])
        app.open(AppFlowDirections.actionGlobalToUserSelection()).waitForText("Mia")
    }

    /** A pressed "Add child" stays off while the kid is being added, so a second tap can't add the kid twice. */
    @Test
    fun `EnglishLevelFragment turns the add button off once pressed, and the kid is added once`() {
        val app = addKid().profile("Mia")
        app.waitForText(app.string(R.string.what_is_kids_english_level, "Mia"))
        app.click(app.string(R.string.intermediate)).waitUntilEnabled(app.string(R.string.add_child))
        // The backend waits on its store while the test holds it: the request stays pending.
        synchronized(app.server.store) {
            app.click(app.string(R.string.add_child))
            app.waitUntil(seconds = 2, message = { "\"Add child\" still enabled while the kid is being added" }) {
                !app.isEnabled(app.string(R.string.add_child))
            }
        }
        app.waitUntil { app.destinationId != R.id.englishLevelFragment }
        assertEquals(1, app.server.store.find("users") { it["parentId"] == RunningApp.STUDENT_ID && it["displayName"] == "Mia" }.size)
    }

    /** The avatars on screen, in order: clickable composables without a role (the top bar's back arrow is a button). */
    private fun clickables(app: RunningApp): List<() -> Unit> = buildList {
        fun semantics(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsProperties.Role) == null) {
                node.config.getOrNull(SemanticsActions.OnClick)?.action?.let { add { it(); RunningApp.idle() } }
            }
            node.children.forEach(::semantics)
        }
        fun walk(v: View) {
            if (v is RootForTest) semantics(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(app.activity.window.decorView)
    }
}
