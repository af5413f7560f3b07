/*
 * Tests LessonPlanDetailsViewModel without a backend: how slidesOf picks slides from module ids,
 * and where the start event leads for a zero and a non-zero minute balance. Dispatchers.Main is
 * replaced with an unconfined test dispatcher before each test and restored after. Coroutines
 * started on Main therefore run at once, and routes are recorded before the assertions. Start
 * requests, a buy-minutes marker and chat titles all go into one route list.
 */
package com.quavavex.featuredump.viewmodel

import android.app.Application
import com.quavavex.featuredump.FixedBalanceManager
import com.quavavex.featuredump.RecordingSessionManager
import com.quavavex.featuredump.navigation.routers.LessonPlanDetailsRouter
import com.quavavex.legacycommon.model.LessonModule
import com.quavavex.legacycommon.model.LessonRequestType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** LessonPlanDetailsFragment's view model: which slides show, and starting the lesson. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(ExperimentalCoroutinesApi::class)
class LessonPlanDetailsViewModelTest {
    private val routes = mutableListOf<Any>()
    private val router = LessonPlanDetailsRouter(
        onStartLessonClicked = { routes += it },
        onBuyMinutesClicked = { routes += "buyMinutes" },
        onChatClicked = { title, _, _ -> routes += "chat $title" },
    )

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun args(upcoming: Boolean) = LessonPlanDetailsViewModel.Args(
        lessonPlanId = "plan-1",
        title = "Small talk",
        preLessonModuleIds = listOf("pre-1", "missing"),
        lessonModuleIds = listOf("lesson-1"),
        enrollmentId = "enrollment-1",
        showPreLessonSlidesOnly = upcoming,
        isLessonCompleted = false,
    )

    private val modules = mapOf(
        "pre-1" to module("Warm-up", "https://img/pre-1.png"),
        "lesson-1" to module("Dialogue", "https://img/lesson-1.png"),
    )

    @Test
    fun anUpcomingLessonShowsOnlyItsPreLessonSlides() {
        // slidesOf returns a pair with the pre-lesson slides first. For an upcoming lesson the
        // second list is empty, even though lesson-1 has a module.
        val (pre, lesson) = LessonPlanDetailsViewModel.slidesOf(args(upcoming = true), modules)
        assertEquals(listOf(LessonPlanDetailsViewModel.Slide("Warm-up", "https://img/pre-1.png")), pre)
        assertEquals(emptyList<LessonPlanDetailsViewModel.Slide>(), lesson)
    }

    @Test
    fun otherwiseAllSlidesShow() {
        val (pre, lesson) = LessonPlanDetailsViewModel.slidesOf(args(upcoming = false), modules)
        assertEquals(1, pre.size)
        assertEquals(listOf("Dialogue"), lesson.map { it.title })
    }

    @Test
    fun startingTheLessonNeedsMinutes() {
        // With a balance of 0, starting is expected to route to buying minutes instead of
        // requesting the lesson.
        val broke = LessonPlanDetailsViewModel(router, RecordingSessionManager().manager, FixedBalanceManager(0))
        broke.setArgs(args(upcoming = true))
        broke.onEvent(LessonPlanDetailsEvent.StartLessonClicked)
        assertEquals(listOf<Any>("buyMinutes"), routes)

        // The shared route list is cleared so that the funded case is checked on its own.
        routes.clear()
        val funded = LessonPlanDetailsViewModel(router, RecordingSessionManager().manager, FixedBalanceManager(30))
        funded.setArgs(args(upcoming = true))
        // canStartLesson is read straight after setArgs, with no Initialized event sent.
        assertEquals(true, funded.uiState.value.canStartLesson)
        funded.onEvent(LessonPlanDetailsEvent.StartLessonClicked)
        assertEquals(listOf<Any>(LessonRequestType.OnDemandAssigned("enrollment-1", "plan-1", isLessonV2 = false)), routes)
    }

    /**
     * Each module carries a title and an image URL in its data, and everything else is null or
     * off. The Slide values in the tests hold just these two.
     */
    private fun module(title: String, image: String) = LessonModule(
        id = null,
        uiType = null,
        title = title,
        whiteboardEnabled = false,
        data = LessonModule.LessonModuleData(imgUrl = image, title = null, finalSuggestedNextLesson = null),
        suggestedMinutes = null,
        theme = null,
        creatorId = null,
    )
}
