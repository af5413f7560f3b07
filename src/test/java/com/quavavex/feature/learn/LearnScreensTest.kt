package com.quavavex.feature.learn

import com.quavavex.common.R as CR
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Test

class LearnScreensTest : AppJobTest() {

    private fun RunningApp.string(id: Int) = activity.getString(id)

    /** The learn tab (LearnNavigator.start) shows the lesson kinds; "Take a private lesson" opens the private lessons page. */
    @Test
    fun learnTabOpensPrivateLessons() {
        val app = RunningApp.launch().open(CR.id.graph_learn)
        app.waitForText(app.string(CR.string.learn_in_small_groups)).click(app.string(CR.string.take_a_private_lesson))
        app.waitUntil(message = { "stayed; at ${app.navController.currentDestination}; on screen: ${app.texts()}" }) {
            app.destinationId == CR.id.privateLessonsFragment
        }
    }

    /** The learn tab's "Explore courses" opens the course list, which lists the courses under their section; a course opens its lessons. */
    @Test
    fun learnTabCoursesListTheCoursesAndOpenOne() {
        val app = RunningApp.launch().open(CR.id.graph_learn)
        app.waitForText(app.string(CR.string.explore_courses)).click(app.string(CR.string.explore_courses))
        app.waitForText(app.string(CR.string.my_courses)).waitForText("General English").waitForText("English for Work")
        app.click("English for Work").waitForText("Small talk at the office").waitForText("Running a meeting")
    }

    /** Private lessons (LearnNavigator's action from the learn tab): the seeded student may reserve, so "schedule for later" opens the Tutors tab. */
    @Test
    fun privateLessonsScheduleOpensTheTutorsTab() {
        val app = RunningApp.launch().open(CR.id.graph_learn).open(LearnFragmentDirections.actionLearnFragmentToPrivateLessonsFragment())
        app.waitForText(app.string(CR.string.take_a_private_lesson)).click(app.string(CR.string.schedule_for_later))
        app.waitUntil(message = { "not on the Tutors tab; at ${app.navController.currentDestination}; on screen: ${app.texts()}" }) {
            app.navController.currentDestination?.parent?.id == CR.id.tutor_discovery_flow
        }
    }

    /** Group lessons (LearnNavigator's action): a student with neither a plan nor groups (the second seeded one) is offered the plans on "join"; subscribing opens them. */
    @Test
    fun groupLessonsJoinOffersThePlans() {
        val app = RunningApp.launch(signedInAs = "second.student@example.com").open(CR.id.graph_learn).open(LearnFragmentDirections.actionLearnFragmentToGroupLessonsFragment())
        app.waitForText(app.string(CR.string.learn_in_small_groups)).click(app.string(CR.string.join_a_group_lesson))
        app.waitForText(app.string(CR.string.subscribe_header)).click(app.string(CR.string.subscribe))
        app.waitUntil(message = { "no plans; at ${app.navController.currentDestination}; on screen: ${app.texts()}" }) {
            app.destinationId == CR.id.minutesFragment
        }
    }
}
