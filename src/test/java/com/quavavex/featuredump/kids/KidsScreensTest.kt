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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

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

    @Test
    fun `EnglishLevelFragment adds the kid to the account and leaves the flow`() {
        val app = addKid().profile("Leo")
        app.waitForText(app.string(R.string.what_is_kids_english_level, "Leo"))
        app.click(app.string(R.string.intermediate)).click(app.string(R.string.add_child))
        app.waitUntil(message = { "still on ${app.navController.currentDestination}: ${app.texts()}" }) {
            app.navController.currentBackStack.value.none { it.destination.id == R.id.englishLevelFragment }
        }
        try {
            val kid = app.server.store.all("users").single { "Leo" in it.values }
            val parent = app.server.store.get("users", RunningApp.STUDENT_ID)!!
            assertTrue(parent.toString(), (parent["kidIds"] as List<*>).contains(kid["id"]))
        } finally {
            app.server.store.update("users", RunningApp.STUDENT_ID, mapOf("kidIds" to emptyList<String>()))
        }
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
