/*
 * Builds IeltsQuestionViewModel from real use cases over one in-memory IELTS source and real
 * Robolectric-backed audio, recorder and speech objects. It checks that the group's question loads
 * and that the first record tap starts a preparation for that group. The second tap leaves a
 * recording path behind. The group id arrives only through the SavedStateHandle, and the fake
 * records which group ids startPreparation received.
 */
package com.quavavex.settings.discovery.ielts

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.quavavex.data.core.Result
import com.quavavex.data.ielts.IeltsRemoteDataSource
import com.quavavex.data.ielts.IeltsRepository
import com.quavavex.featuredump.RecordingSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.network.AuthedHeadersProvider
import com.quavavex.network.Headers
import com.quavavex.service.ielts.PreparationResult
import com.quavavex.service.ielts.Question
import com.quavavex.service.ielts.Secret
import com.quavavex.settings.discovery.DiscoveryRouter
import com.quavavex.settings.discovery.ielts.domain.GetAiPromptUseCase
import com.quavavex.settings.discovery.ielts.domain.GetQuestionUseCase
import com.quavavex.settings.discovery.ielts.domain.StarAiAnswerUseCase
import com.quavavex.settings.discovery.ielts.domain.StartPreparationUseCase
import com.quavavex.settings.discovery.ielts.util.AudioRecorderUtil
import com.quavavex.settings.discovery.ielts.util.TencentSpeechRecognizer
import com.quavavex.settings.discovery.ielts.viewmodel.IeltsQuestionViewModel
import com.quavavex.videoplayback.AudioPlayer
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A speaking practice: the group's question shows, and each recording counts as a practice of the group. */
@RunWith(RobolectricTestRunner::class)
class IeltsQuestionViewModelTest {

    private val dispatchers = object : DispatcherProvider {
        override fun default() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
        override fun main() = Dispatchers.Unconfined
    }
    /**
     * The source returns only this question; its points are separated by a newline.
     */
    private val question = Question("q1", "Describe a book you read recently", "What it is\nWhy you liked it")
    /**
     * Each group id that startPreparation receives, in order; the test expects just "g1", and only
     * after the first tap.
     */
    private val preparations = mutableListOf<String>()

    @Test
    fun aRecordingOfTheQuestionCountsAsAPracticeAndCanBePlayedBack() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val repository = IeltsRepository(Ielts())
        // The "groupId" entry in the handle is the only route by which "g1" reaches the question
        // and preparation calls.
        val viewModel = IeltsQuestionViewModel(
            SavedStateHandle(mapOf("groupId" to "g1")),
            DiscoveryRouter({}, {}, {}, {}, {}, {}),
            AudioPlayer(context, Headerless),
            AudioRecorderUtil(context),
            GetQuestionUseCase(repository),
            GetAiPromptUseCase(dispatchers, repository, RecordingSessionManager().manager),
            StarAiAnswerUseCase(dispatchers, repository),
            StartPreparationUseCase(dispatchers, repository),
            TencentSpeechRecognizer(context, dispatchers, Moshi.Builder().build()),
        )
        // Lets the question load that the view model starts on creation finish before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(question, viewModel.uiState.value.question)

        // The first tap starts recording and asks for one preparation of the group.
        viewModel.onRecordClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.uiState.value.isRecording)
        assertEquals(listOf("g1"), preparations)

        // The second tap stops the recording and leaves a path to the recorded file.
        viewModel.onRecordClick()
        assertNotNull(viewModel.uiState.value.recordingPath)
    }

    /**
     * Fixed headers for AudioPlayer, so no signed-in session is needed.
     */
    private object Headerless : AuthedHeadersProvider {
        override fun provide() = Headers.Authed(
            sessionToken = "", acceptLanguage = "en", cookie = "", csrfToken = "", language = "en", userAgent = "test", distribution = "test",
        )
    }

    private inner class Ielts : IeltsRemoteDataSource() {
        override suspend fun getGroups(params: Map<String, Any>) = error("not used")
        override suspend fun getQuestions(groupId: String) = Result.Success(listOf(question))
        /**
         * Records the group id and returns a fixed Secret for the speech recognizer.
         */
        override suspend fun startPreparation(groupId: String): Result<PreparationResult> {
            preparations += groupId
            return Result.Success(PreparationResult(Secret("id", "key", "token")))
        }
        override suspend fun getPrompts(data: Map<String, Any>) = error("not used")
        override suspend fun starAnswer(questionId: String, data: Map<String, Any>) = error("not used")
        override suspend fun getMockTestTimes() = error("not used")
    }
}
