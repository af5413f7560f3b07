/*
 * End-to-end Robolectric tests: each one launches the app through RunningApp and reaches one
 * screen by a Directions action, a destination id or a settings deep link. It then acts on that
 * screen by visible text and asserts either the destination that follows or a record in
 * Backend.server.store. Data a test needs is inserted into the store first. Tests that change
 * seeded records put them back in finally blocks, so later tests see the seeded values. Private
 * helpers wait for web pages to load, build lessons and profiles, follow deep links, simulate
 * rating-bar touches and collect clickable Compose nodes.
 */
package com.quavavex.featuredump

import android.content.res.Configuration
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.RatingBar
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import com.quavavex.classroom.LessonOutcome
import com.quavavex.navigationimpl.AppFlowDirections
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.R
import com.quavavex.quavavex.RunningApp
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import com.quavavex.classroom.R as ClassroomR
import com.quavavex.common.R as CommonR
import com.quavavex.featuredump.R as FeaturedumpR

/**
 * The screens of featuredump as the app opens them (their Directions on MainActivity's
 * NavController), against the backend replacement, signed in as the seeded student.
 */
class FeaturedumpScreensTest : AppJobTest() {

    /**
     * Formats through the running activity's resources, so the expected strings match what the
     * screens render.
     */
    private fun RunningApp.string(id: Int, vararg args: Any) = activity.getString(id, *args)

    /**
     * These are compared with tutorId fields in the store, and the tests expect names to appear on
     * screen for them.
     */
    private val amelia = "5f1a00000000000000000101"
    private val daniel = "5f1a00000000000000000102"
    private val kidId = "5f1a00000000000000000091"

    /** The page the screen's web view was sent to, as a Uri. */
    private fun RunningApp.loadedPage(): Uri {
        var url: String? = null
        // Polls until the WebView exists and Robolectric's shadow reports a loaded URL. On a
        // timeout, the message lists the texts on screen, which shows the screen that was open
        // instead.
        waitUntil(message = { "no page loaded; on screen: ${texts()}" }) {
            // findViewById gives null until the web screen is inflated. The safe call keeps the
            // wait going instead of throwing.
            url = activity.findViewById<WebView>(R.id.webview)?.let { shadowOf(it).lastLoadedUrl }
            url != null
        }
        // url is assigned inside the wait's lambda, so it holds the last loaded page once
        // waitUntil returns. Parsing it lets callers read the query parameters.
        return Uri.parse(url)
    }

    /** A signed-in page: through the redirect page, with the session's token. */
    private fun RunningApp.assertSignedInPage(path: String) {
        val page = loadedPage()
        // For example, the account settings test expects url to be /en/student/settings and token
        // to be the saved session's token.
        assertEquals(path, page.getQueryParameter("url"))
        // !! makes the test fail at once if no session was saved.
        assertEquals(com.quavavex.legacycommon.model.Session.get()!!.token, page.getQueryParameter("token"))
    }

    @Test
    fun `BaseActivity reloads the saved session when the app starts again, and it has the device that the sign-in registered`() {
        // The store must hold exactly one device after this sign-in; single() throws for none or
        // for several.
        val app = RunningApp.launch()
        val device = app.server.store.all("devices").single()["id"]
        // With signedInAs null nobody signs in, so any session the app ends up with has to be the
        // one saved by the first launch.
        RunningApp.launch(signedInAs = null) // the system starts MainActivity again; the session is saved
        // Passes only once the reloaded session carries the same device id that the first sign-in
        // stored.
        app.waitUntil(message = { "the session has no device" }) { com.quavavex.legacycommon.model.Session.get()?.deviceId == device }
    }

    @Test
    fun `SettingsFragment shows the plan and its items, and opens the one clicked`() {
        // The plan line is written in hours: 30 minutes on 4 days makes 120 minutes, which is 2
        // hours, so 2f is passed as the format argument.
        val app = RunningApp.launch().open(R.id.settings_flow)
        // The seeded student's plan: 30 minutes on 4 days a week.
        app.waitForText(app.string(CommonR.string.other_hours_per_week, 2f)).waitForText(app.string(CommonR.string.edit_account))
        app.click(app.string(CommonR.string.edit_account))
        assertEquals(R.id.editAccountFragment, app.destinationId)
    }

    @Test
    fun `EditAccountFragment opens the account settings page signed in`() {
        // Settings is opened first because SettingsFragmentDirections actions are looked up on the
        // current destination.
        val app = RunningApp.launch().open(R.id.settings_flow).open(SettingsFragmentDirections.actionToEditAccount())
        app.assertSignedInPage("/en/student/settings")
    }

    @Test
    fun `UpdatePaymentInformationFragment opens the payment page signed in`() {
        val app = RunningApp.launch().open(R.id.settings_flow).open(SettingsFragmentDirections.actionToUpdatePaymentInformation())
        app.assertSignedInPage("/en/student/updatePaymentInformation")
    }

    @Test
    fun `SubscriptionMenuFragment shows the student's plan and opens the plan change`() {
        val app = RunningApp.launch().open(SettingsFragmentDirections.actionToSubscriptionMenuFlow())
        // The same seeded plan as the settings test, this time shown in minutes: 30 × 4 = 120.
        app.waitForText(app.string(CommonR.string.n_minutes_a_week, 120))
        app.click(app.string(CommonR.string.change_plan))
        app.waitUntil { app.destinationId == R.id.changeSubscriptionFragment }
    }

    @Test
    fun `ChangeSubscriptionFragment opens the subscription page signed in`() {
        // The subscription menu is opened first so that its action exists on the current
        // destination.
        val app = RunningApp.launch().open(SettingsFragmentDirections.actionToSubscriptionMenuFlow())
            .open(SubscriptionMenuFragmentDirections.actionToChangeSubscription())
        app.assertSignedInPage("/en/student/settings/subscription")
    }

    @Test
    fun `MinutesFragment opens the plans page with the promo code and goes back once the purchase is made`() {
        val app = RunningApp.launch()
        app.open(AppFlowDirections.actionGlobalToMinutes(null, "SPRING"))
        val page = app.loadedPage()
        // The promo code sits two levels down: it is the promoCode parameter of the URL carried in
        // the url parameter of the loaded redirect page.
        assertEquals("SPRING", Uri.parse(page.getQueryParameter("url")).getQueryParameter("promoCode"))
        val webView = app.activity.findViewById<WebView>(R.id.webview)
        // Calls the fragment's WebViewClient directly with the student home page, as the web page
        // would after a purchase. The test then expects the screen to be left.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://www.lessons.example/en/student")
        app.waitUntil { app.destinationId != R.id.minutesFragment }
    }

    @Test
    fun `SupportFragment opens the help page signed in and sends the student page out of the web view`() {
        val app = RunningApp.launch().open(AppFlowDirections.actionGlobalToSupport())
        val page = app.loadedPage()
        // Only the path of the inner URL is compared, so query parameters on the help page are
        // ignored.
        assertEquals("/support", Uri.parse(page.getQueryParameter("url")).path)
        assertEquals(com.quavavex.legacycommon.model.Session.get()!!.token, page.getQueryParameter("token"))
        val webView = app.activity.findViewById<WebView>(R.id.webview)
        // A true return means the web view does not load this URL itself, so the fragment must
        // have started an outside activity for it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://www.lessons.example/en/student"))
        // Takes the intent that Robolectric recorded when the activity was started.
        val started = shadowOf(app.activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, started.action)
        // The expected address is the backend replacement's base URL followed by student, not the
        // address passed to the client above.
        assertEquals(Backend.server.url() + "student", started.dataString)
    }

    @Test
    fun `UpSellDialogFragment takes the student to buy minutes`() {
        val app = RunningApp.launch().open(AppFlowDirections.actionGlobalToUpSell())
        app.waitForText(app.string(CommonR.string.up_sell_title))
        app.click(app.string(CommonR.string.buy_minutes))
        app.waitUntil { app.destinationId == R.id.minutesFragment }
    }

    @Test
    fun `EmailDialogFragment saves the email on the account`() {
        val app = RunningApp.launch().open(AppFlowDirections.actionGlobalToEmailDialog())
        app.waitForText(app.string(CommonR.string.add_your_email))
        app.type("sam.new@example.com", into = "email_edit_text").click(app.string(CommonR.string.save))
        try {
            // The email is saved by a server call that can finish after the click, so the store is
            // polled.
            app.waitUntil { app.server.store.get("users", RunningApp.STUDENT_ID)?.get("email") == "sam.new@example.com" }
        } finally {
            // Restores the seeded email even when the wait fails, so other tests still find the
            // student's original address.
            app.server.store.update("users", RunningApp.STUDENT_ID, mapOf("email" to RunningApp.STUDENT_EMAIL))
        }
    }

    /** Opens the report screen, writes [content] about the first kind listed and sends it; that kind. */
    private fun RunningApp.sendReport(content: String): String {
        open(AppFlowDirections.actionGlobalToReportFragment())
        // More than one text means the kinds have loaded next to the screen title.
        waitUntil { texts().size > 1 }
        // Skipping the Report title leaves the first kind, whatever its wording, so the test does
        // not depend on the seeded kind names.
        val kind = texts().first { it != string(CommonR.string.report) }
        click(kind).type(content, into = string(CommonR.string.describe_what_happened))
        click(string(CommonR.string.send))
        // The kind is returned so the caller can match it against the complaint's title.
        return kind
    }

    @Test
    fun `ReportFragment sends the report written about the chosen kind`() {
        val app = RunningApp.launch()
        val kind = app.sendReport("He shouted at me")
        app.waitForText(app.string(CommonR.string.sent_success))
        // The stored complaint must pair the typed content with the chosen kind as its title.
        app.waitUntil { app.server.store.all("complaints").any { it["content"] == "He shouted at me" && it["title"] == kind } }
    }

    @Test
    fun `ReportFragment says nothing was sent when the server refuses the report`() {
        val asked = AtomicBoolean()
        // The derive function runs when complaints are requested, and throwing inside it makes the
        // replacement answer with a server error. asked records that the request actually arrived.
        Backend.server.store.derive("complaints") { asked.set(true); error("complaints are down") } // a 500
        try {
            val app = RunningApp.launch()
            app.sendReport("He shouted at me")
            // The test first waits for the refused request and then idles. Any success text would
            // have been rendered by then, so its absence is meaningful.
            app.waitUntil { asked.get() }
            RunningApp.idle()
            assertFalse(app.string(CommonR.string.sent_success) in app.texts())
        } finally {
            // Swaps in a handler that returns an empty map, so reports in later tests are no
            // longer refused.
            Backend.server.store.derive("complaints") { emptyMap() }
        }
    }

    @Test
    fun `FavoriteTutorsFragment lists the saved tutors and unsaves one`() {
        // active true is what counts as saved, and unsaving is checked as no active row left for
        // this tutor.
        Backend.server.store.insert("favorite_tutors", mapOf("userId" to RunningApp.STUDENT_ID, "tutorId" to amelia, "active" to true))
        ameliaProfile()
        // This screen is reached through the settings deep link savedTutors, not through a
        // Directions action.
        val app = RunningApp.launch().openDeepLink("savedTutors")
        app.waitForText("Amelia Hart")
        // last with null text picks the final icon-only clickable, and second() runs its click and
        // idles.
        clickables(app).last { it.first == null }.second() // the bookmark on the card (after the back arrow and the card)
        // none is used instead of checking one row, so the test passes whether the row was
        // deactivated or deleted.
        app.waitUntil { app.server.store.all("favorite_tutors").none { it["tutorId"] == amelia && it["active"] == true } }
    }

    @Test
    fun `ChatHistoryFragment lists the recorded lessons with their dates and plays the one clicked`() {
        // 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms before now, which the list is expected to show
        // as 3 days ago.
        val threeDaysAgo = System.currentTimeMillis() - 3 * 24 * 60 * 60 * 1000L
        Backend.server.store.insert(
            "chats",
            mapOf("userId" to RunningApp.STUDENT_ID, "tutor" to amelia, "startTime" to threeDaysAgo, "duration" to 1500, "hasVideo" to true, "videoURL" to "https://video.example/1.mp4"),
        )
        // As the lesson history's View archived lesson history does (SettingsTabNavigator.goToArchivedLessonHistory).
        val app = RunningApp.launch().open(AppFlowDirections.actionGlobalToChatHistory())
        app.waitForText("Amelia Hart").waitForText("3 days ago")
        app.click("Amelia Hart")
        // The video screen is a nested graph, so the whole back stack is searched for the graph's
        // id rather than checking the current destination.
        app.waitUntil { app.navController.currentBackStack.value.any { it.destination.id == R.id.graph_video_view_flow } }
    }

    @Test
    fun `VideoViewFragment keeps the chat on screen in landscape when the lesson has no recording`() {
        val app = RunningApp.launch()
            .open(AppFlowDirections.actionGlobalToVideoView("Amelia Hart", """{"userId":"$amelia"}""", """{"id":"no-video","tutor":"$amelia"}"""))
        app.waitUntil { app.destinationId == R.id.videoViewFragment }
        // Calls onConfigurationChanged with a landscape copy of the current configuration instead
        // of rotating the device. The visibility is read immediately afterwards, without idling.
        app.activity.onConfigurationChanged(Configuration(app.activity.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        // requireViewById throws if fragment_wrapper is missing, so this also checks that the chat
        // container exists.
        assertEquals(View.VISIBLE, app.activity.requireViewById<View>(FeaturedumpR.id.fragment_wrapper).visibility)
    }

    @Test
    fun `ReservationsFragment lists the student's lessons and opens scheduling`() {
        val app = RunningApp.launch().openDeepLink("reservations")
        app.waitForText(app.string(CommonR.string.schedule_private_lesson))
        app.click(app.string(CommonR.string.schedule_private_lesson))
        // Any change of destination counts; which scheduling screen opens is not checked.
        app.waitUntil { app.destinationId != R.id.reservationsFragment }
    }

    @Test
    fun `ReservationsFragment shows a booked lesson as confirmed and one awaiting its tutor as pending`() {
        // 3,600,000 ms is one hour. Now is rounded down to the whole hour and 48 hours are added,
        // so 10:20 becomes 10:00 two days later. The lessons therefore lie in the future and start
        // on the hour.
        val start = System.currentTimeMillis() / 3_600_000 * 3_600_000 + 48 * 3_600_000
        // As booking stores them: a confirmed lesson whose tutor's participant is confirmed; a proposed one with the student's alone.
        lesson(amelia, "confirmed", start, "booked-student" to RunningApp.STUDENT_ID, "booked-tutor" to amelia)
        // One hour later; only the student's participant exists, so the tutor has not yet accepted
        // this lesson.
        lesson(daniel, "proposed", start + 3_600_000, "proposed-student" to RunningApp.STUDENT_ID)
        val app = RunningApp.launch().openDeepLink("reservations")
        app.waitForText("Amelia Hart").waitForText("Daniel Brooks")
        val pending = app.string(CommonR.string.pending_tutor_approval_subtitle)
        // Filtering to the two names and the pending label keeps their order. The label must
        // appear once, after the second name only, so the confirmed lesson carries no pending
        // label.
        assertEquals(listOf("Amelia Hart", "Daniel Brooks", pending), app.texts().filter { it == "Amelia Hart" || it == "Daniel Brooks" || it == pending })
    }

    @Test
    fun `ReservationsFragment cancels the lesson awaiting the tutor whose Cancel is clicked`() {
        val start = System.currentTimeMillis() / 3_600_000 * 3_600_000 + 48 * 3_600_000
        // Same shape as the lesson helper, but the single participant id is chosen here. The row
        // inserted next therefore matches the id already listed in lessonPartIds.
        val lesson = Backend.server.store.insert("lessons_v2", mapOf("tutorId" to amelia, "state" to "proposed", "schedulingType" to "reserved",
            "classSize" to 1, "numOpenSpots" to 0, "studentIds" to listOf(RunningApp.STUDENT_ID), "lessonPartIds" to listOf("pending-place"),
            "showLessonMaterials" to true, "showWhiteboard" to true, "scheduledStartAt" to start, "scheduledEndAt" to start + 30 * 60_000))
        Backend.server.store.insert("lesson_participants", mapOf("id" to "pending-place", "lessonId" to lesson["id"], "userId" to RunningApp.STUDENT_ID, "role" to "student", "state" to "confirmed"))
        val app = RunningApp.launch().openDeepLink("reservations")
        app.waitForText("Amelia Hart").click(app.string(CommonR.string.cancel))
        // The first Cancel opens a confirmation, and its button is then waited for and clicked.
        app.waitForText(app.string(CommonR.string.cancel_lesson_button)).click(app.string(CommonR.string.cancel_lesson_button))
        // !! requires the lesson to still exist: it is expected to be kept with state cancelled,
        // not removed.
        app.waitUntil { app.server.store.get("lessons_v2", lesson["id"].toString())!!["state"] == "cancelled" }
    }

    @Test
    fun `RateTutorFragment sends the rating of the lesson that the student left with the feedback option picked, and a bad one offers the report`() {
        // This lesson has no state or times. Only the participant row, in state done, ties the
        // student to it.
        val lesson = Backend.server.store.insert("lessons_v2", mapOf("tutorId" to amelia, "classSize" to 1, "studentIds" to listOf(RunningApp.STUDENT_ID),
            "lessonPartIds" to listOf("rated-place"), "numOpenSpots" to 0, "schedulingType" to "reserved", "showLessonMaterials" to true, "showWhiteboard" to true))
        Backend.server.store.insert(
            "lesson_participants",
            mapOf("id" to "rated-place", "lessonId" to lesson["id"], "userId" to RunningApp.STUDENT_ID, "role" to "student", "state" to "done"),
        )
        // The lesson-ended screen that leaving the classroom opens; its Continue leads to the rating.
        val app = RunningApp.launch()
            .open(ClassroomR.id.graph_post_classroom, bundleOf("lessonId" to lesson["id"], "lessonOutcome" to LessonOutcome.STUDENT_LEFT))
        app.waitForText("Continue").click("Continue")
        app.waitForText(app.string(CommonR.string.rate_your_tutor, "Amelia Hart"))
        // giveStars simulates a user touch. The one-star rating should lead to the low-rating
        // feedback options below.
        giveStars(app.activity.findViewById<RatingBar>(R.id.tutor_rating)!!, 1)
        // A seeded feedback option that 1 star offers.
        app.waitForText("Joined the lesson late").click("Joined the lesson late")
        app.click(app.string(CommonR.string.submit))
        app.waitUntil {
            app.server.store.all("tutor_reviews").any {
                // The rating may be stored as any Number type, so it is compared after toInt().
                // The option list must contain exactly the one picked option's id.
                it["tutorId"] == amelia && (it["tutorRating"] as? Number)?.toInt() == 1 && it["selectedTutorFeedbackOptionIds"] == listOf("5f1a00000000000000000501")
            }
        }
        // A one-star rating is expected to end on the report variant of the review screen; on a
        // timeout the message shows where navigation stopped.
        app.waitUntil(message = { "no report offered; at ${app.navController.currentDestination}" }) { app.destinationId == R.id.reviewTutorFragmentReportMode }
    }

    @Test
    fun `ReviewTutorFragment posts the review written`() {
        val app = RunningApp.launch().open(AppFlowDirections.actionGlobalToReviewTutor(amelia, "Amelia Hart", null))
        app.waitForText(app.string(CommonR.string.review_tutor_title, "Amelia Hart"))
        app.click(app.string(CommonR.string.leave_a_review))
        app.type("Patient and clear; my grammar got better.")
        app.click(app.string(CommonR.string.save))
        app.click(app.string(CommonR.string.submit))
        app.waitUntil {
            // The stored testimonial must carry exactly the typed text for this tutor.
            app.server.store.all("student_testimonials").any { it["tutorId"] == amelia && it["testimonialText"] == "Patient and clear; my grammar got better." }
        }
    }

    @Test
    fun `ThankYouFragment saves the tutor when the student marks them`() {
        val app = RunningApp.launch().open(AppFlowDirections.actionGlobalToThankYou(amelia, null, false, false, false, 5))
        app.waitForText(app.string(CommonR.string.thank_you_for_feedback))
        app.click(app.string(CommonR.string.save_tutor))
        // The favorite must be active and belong to this student and this tutor.
        app.waitUntil { app.server.store.all("favorite_tutors").any { it["userId"] == RunningApp.STUDENT_ID && it["tutorId"] == amelia && it["active"] == true } }
    }

    @Test
    fun `ThankYouFragment's Schedule next lesson shows the tutor's free times`() {
        val app = RunningApp.launch().open(AppFlowDirections.actionGlobalToThankYou(amelia, null, false, false, false, 5))
        app.waitForText(app.string(CommonR.string.schedule_next_lesson)).click(app.string(CommonR.string.schedule_next_lesson))
        app.waitForText("Amelia Hart's availability").waitForText("Timeslot bound")
    }

    @Test
    fun `LessonCompletionFragment marks the lesson plan complete on the enrollment`() {
        // The enrollment is inserted for the student, and its generated id is passed on to the
        // flow.
        val enrollment = Backend.server.store.insert("enrollments", mapOf("studentId" to RunningApp.STUDENT_ID, "curriculumId" to "business"))
        val app = RunningApp.launch()
        app.open(AppFlowDirections.actionGlobalToLessonCompletionFlow("Business English", "Negotiating", "plan-7", enrollment["id"].toString(), true))
        // The heading joins the first two Directions arguments with a colon.
        app.waitForText("Business English: Negotiating")
        app.click(app.string(CommonR.string.submit))
        // The whole record's string form is searched for plan-7, so the field in which the plan id
        // is saved does not matter.
        app.waitUntil { app.server.store.get("enrollments", enrollment["id"].toString())?.toString()?.contains("plan-7") == true }
    }

    @Test
    fun `ConfirmDeletionFragment lists the accounts and deletes them`() {
        // A snapshot of the student record, used to find the display name on screen and to
        // reinsert the student afterwards.
        val student = Backend.server.store.get("users", RunningApp.STUDENT_ID)!!
        // The deletion flow is entered first, then confirmDeletionFragment is opened by id.
        val app = RunningApp.launch().open(SettingsFragmentDirections.actionToDeleteAccountFlow()).open(R.id.confirmDeletionFragment)
        app.waitForText(student["displayName"].toString())
        app.click(app.string(CommonR.string.permanently_delete_title))
        try {
            app.waitUntil { app.server.store.get("users", RunningApp.STUDENT_ID) == null }
            // Once the account is deleted, the app is expected to end on the landing page.
            app.waitUntil { app.destinationId == R.id.landingPageFragment }
        } finally {
            // Reinserts the snapshot even when a wait fails, so later tests still have the
            // signed-in student.
            app.server.store.insert("users", student)
        }
    }

    @Test
    fun `UserSelectionFragment lists the kids and switches to the one chosen`() {
        // The kid is a users record with account type kid and the student as parentId.
        val kid = Backend.server.store.insert(
            "users",
            mapOf("id" to kidId, "userId" to kidId, "displayName" to "Nina", "accountTypes" to listOf("kid"), "parentId" to RunningApp.STUDENT_ID),
        )
        // kidIds on the parent is what links the kid to the selection list.
        Backend.server.store.update("users", RunningApp.STUDENT_ID, mapOf("kidIds" to listOf(kid["id"])))
        try {
            val app = RunningApp.launch().open(AppFlowDirections.actionGlobalToUserSelection())
            app.waitForText("Nina")
            app.click("Nina")
            app.waitUntil { app.destinationId == R.id.homeV2Fragment }
        } finally {
            // Empties kidIds again, so other tests see a student without kids.
            Backend.server.store.update("users", RunningApp.STUDENT_ID, mapOf("kidIds" to emptyList<String>()))
        }
    }

    @Test
    fun `ExpandProfileFieldFragment shows the whole field the student opened on the tutor's profile`() {
        // The text is long enough that the profile shows it cut short, with a Read more link.
        val work = "Taught English for business at a language school in Manchester for six years, preparing adults " +
            "for interviews, presentations and negotiations, then ran the school's exam preparation courses."
        ameliaProfile(work)
        val app = RunningApp.launch().open(AppFlowDirections.actionGlobalToTutorProfileFlow(amelia))
        // This is the work experience title inserted by ameliaProfile.
        app.waitForText("Language school")
        app.click(app.string(CommonR.string.read_more))
        app.waitUntil { app.destinationId == R.id.expandedProfileFieldFragment }
        app.waitForText(work)
        app.waitForText("Amelia Hart")
    }

    /** A 30-minute lesson of [tutorId] for the student, in [state], with a confirmed participant for each (id to user). */
    private fun lesson(tutorId: String, state: String, start: Long, vararg participants: Pair<String, String>) {
        // lessonPartIds keeps the given participant ids in order. The end time is start plus 30 ×
        // 60,000 = 1,800,000 ms.
        val lesson = Backend.server.store.insert("lessons_v2", mapOf("tutorId" to tutorId, "state" to state, "schedulingType" to "reserved",
            "classSize" to 1, "numOpenSpots" to 0, "studentIds" to listOf(RunningApp.STUDENT_ID), "lessonPartIds" to participants.map { it.first },
            "showLessonMaterials" to true, "showWhiteboard" to true, "scheduledStartAt" to start, "scheduledEndAt" to start + 30 * 60_000))
        for ((id, userId) in participants) {
            // The role is tutor when the user id equals the lesson's tutor id and student
            // otherwise. Every participant is confirmed, so only the lesson's own state tells the
            // lessons apart.
            Backend.server.store.insert("lesson_participants", mapOf("id" to id, "lessonId" to lesson["id"], "userId" to userId,
                "role" to if (userId == tutorId) "tutor" else "student", "state" to "confirmed"))
        }
    }

    /** Amelia's adult profile (seed.json has none), with one work experience. */
    private fun ameliaProfile(work: String = "Language school teacher") {
        // The profile is for the adults platform and holds one localized work experience: its
        // title is shown on the profile and its description is work.
        Backend.server.store.insert(
            "tutor_profiles",
            mapOf("id" to "profile-amelia", "tutorId" to amelia, "platform" to "adults", "from" to "United Kingdom",
                "introBlurb" to "Grammar, exams and everyday conversation.",
                "localizedWorkExperience" to listOf(mapOf("title" to "Language school", "tags" to listOf("Business"), "description" to work))),
        )
    }

    /** Follows the settings deep link [path] as the settings tab's navigator does (quavavex:/settings/<path>). */
    private fun RunningApp.openDeepLink(path: String): RunningApp = apply {
        // appendPath encodes each argument as a single segment, so a slash inside path would not
        // split it into two segments.
        val uri = Uri.Builder().scheme("quavavex").appendPath("settings").appendPath(path).build()
        // A NavDeepLinkRequest is matched against the deep links declared in the graph instead of
        // an action id.
        navController.navigate(androidx.navigation.NavDeepLinkRequest.Builder.fromUri(uri).build())
        // Idles so the navigation has settled before the caller reads the screen.
        RunningApp.idle()
    }

    /** The student's [stars], as the bar reports a touch (from the user). */
    private fun giveStars(bar: RatingBar, stars: Int) {
        // Setting the rating alone reports the change with fromUser false, so the listener is then
        // called again by hand with true.
        bar.rating = stars.toFloat()
        bar.onRatingBarChangeListener.onRatingChanged(bar, stars.toFloat(), true)
        // Idles so whatever the screen does in response to the rating has run before the test
        // continues.
        RunningApp.idle()
    }

    /** The clickable composables on screen with the text they show, if any (icons show none). */
    private fun clickables(app: RunningApp): List<Pair<String?, () -> Unit>> = buildList {
        // Walks the semantics tree depth first and records every node that has an OnClick action,
        // together with its first Text value or null when it shows none.
        fun semantics(node: androidx.compose.ui.semantics.SemanticsNode) {
            val click = node.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick)?.action
            if (click != null) {
                val text = node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.firstOrNull()?.text
                // Each recorded click also idles the app, so the caller can read the result
                // straight away.
                add(text to { click(); RunningApp.idle() })
            }
            node.children.forEach(::semantics)
        }
        fun walk(v: android.view.View) {
            // Each Compose root contributes its unmerged semantics tree, so clickables nested
            // inside a clickable parent are listed on their own.
            if (v is androidx.compose.ui.node.RootForTest) semantics(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        // Starting from the decor view, views are walked depth first, so the list follows view
        // order and then semantics order inside each root.
        walk(app.activity.window.decorView)
    }
}
