package com.quavavex.feature.home.learningtargets

import androidx.lifecycle.ViewModelProvider
import com.quavavex.common.R
import com.quavavex.feature.home.HomeV2ViewModel
import com.quavavex.featuredump.Backend
import com.quavavex.navigationimpl.AppFlowDirections
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

class LearningTargetsCardTest : AppJobTest() {

    /**
     * A parent who switched to their kid (a subscriber with targets) edits the kid's targets on home: the card's Edit,
     * then the sheet's field and Save calls. The targets are saved for the kid, with the parent as their creator.
     */
    @Test
    @Config(qualifiers = "h2000dp") // tall enough for the learning targets card below the top actions and lessons
    fun `a parent viewing their kid saves the kid's learning targets as their creator`() {
        val kid = "5f1a00000000000000000091"
        val store = Backend.server.store
        store.insert("users", mapOf("id" to kid, "userId" to kid, "displayName" to "Nina", "accountTypes" to listOf("kid"), "parentId" to RunningApp.STUDENT_ID))
        store.update("users", RunningApp.STUDENT_ID, mapOf("kidIds" to listOf(kid)))
        store.insert("subscriptions", mapOf("userId" to kid, "planUntil" to 4102444800000L, "productId" to "plan-weekly-120"))
        store.insert("student_learning_targets", mapOf("studentId" to kid, "version" to 1, "accepted" to true, "learningTargets" to listOf(mapOf("title" to "Order a meal"))))

        val app = RunningApp.launch().open(AppFlowDirections.actionGlobalToUserSelection()).click("Nina").waitForText("Order a meal")
        app.click(app.activity.getString(R.string.learning_targets_edit))
        val home = ViewModelProvider(app.activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!)[HomeV2ViewModel::class.java]
        var sheet: EditLearningTargetsBottomSheetState? = null
        app.waitUntil(message = { "no edit sheet; on screen: ${app.texts()}" }) {
            sheet = home.uiState.value.bottomSheetState as? EditLearningTargetsBottomSheetState
            sheet != null
        }
        sheet!!.onTargetChanged(0, "Order a drink")
        sheet!!.onSaveClick()

        fun saved() = store.find("student_learning_targets") { it["creatorId"] != null }
        app.waitUntil(message = { "no targets saved" }) { saved().isNotEmpty() }
        assertEquals(listOf(kid, RunningApp.STUDENT_ID), saved().single().let { listOf(it["studentId"], it["creatorId"]) })
    }
}
