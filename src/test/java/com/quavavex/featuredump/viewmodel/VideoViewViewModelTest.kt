/*
 * Drives VideoViewViewModel through its onEvent entry point and checks the resulting router call
 * and ui state. Around each test, the main dispatcher is replaced by an unconfined test
 * dispatcher. Coroutines dispatched to Main therefore run eagerly, and the state can be read right
 * after onEvent returns.
 */
package com.quavavex.featuredump.viewmodel

import android.app.Application
import com.quavavex.featuredump.navigation.routers.VideoViewRouter
import com.quavavex.featuredump.tutorFromJson
import com.quavavex.legacycommon.model.Chat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** VideoViewFragment's view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(ExperimentalCoroutinesApi::class)
class VideoViewViewModelTest {
    /**
     * Tutor ids passed to the router's onTutorClicked, in call order.
     */
    private val tutorIds = mutableListOf<String>()
    private val viewModel = VideoViewViewModel(VideoViewRouter(onTutorClicked = { tutorIds += it }))

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun theToolbarsTutorActionOpensTheTutorsProfile() {
        viewModel.onEvent(VideoViewEvent.TutorClickedEvent(tutorFromJson("""{"userId":"tutor-7","displayName":"Tina"}""")))
        assertEquals(listOf("tutor-7"), tutorIds)
    }

    @Test
    fun aChatWithoutALessonHasNothingToLoad() {
        viewModel.onEvent(VideoViewEvent.Initialized(chat(lessonId = null)))
        // The state is read right after the event: with a null lessonId there is nothing to fetch,
        // so the state must already be settled, with no loading, no failure and no messages.
        val state = viewModel.uiState.value
        assertFalse(state.isLoading)
        assertFalse(state.callFailed)
        assertEquals(emptyList<Any>(), state.messages)
    }

    /**
     * Every field except lessonId is fixed or null, so lessonId is the only input a test chooses.
     */
    private fun chat(lessonId: String?) = Chat(
        id = "chat-1", lessonId = lessonId, startTime = 0L, videoPlatform = null, studentToken = null, apiKey = null,
        sessionId = null, agora = null, tutorStreamId = null, screenshareStreamIds = null, cameraChannelId = null,
        allowCameraToggle = null,
    )
}
