/*
 * setArgs must come before the Initialized event, because load and startLesson do nothing while
 * args is null. load fetches the needed modules in one call and publishes the slides, then fetches
 * past lessons, their chats and their tutors in turn. Only a module failure sets callFailed; a
 * past-lesson failure leaves that list empty. Starting a lesson checks the balance first and opens
 * buying minutes when none are left.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.getOrNull
import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.featuredump.navigation.routers.LessonPlanDetailsRouter
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.Chat
import com.quavavex.legacycommon.model.Lesson
import com.quavavex.legacycommon.model.LessonModule
import com.quavavex.legacycommon.model.LessonRequestType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import retrofit2.awaitResponse
import timber.log.Timber

/**
 * One lesson of a course: its slides (only the pre-lesson ones while the lesson is still ahead),
 * the student's earlier lessons on it, and starting it.
 */
class LessonPlanDetailsViewModel @Inject constructor(
    private val router: LessonPlanDetailsRouter,
    private val userSessionManager: UserSessionManager,
    private val studentBalanceManager: StudentBalanceManager,
) : ViewModel() {

    /** The lesson as the course screen passed it. */
    data class Args(
        val lessonPlanId: String,
        val title: String?,
        val preLessonModuleIds: List<String>,
        val lessonModuleIds: List<String>,
        val enrollmentId: String?,
        val showPreLessonSlidesOnly: Boolean,
        val isLessonCompleted: Boolean,
    )

    /**
     * Both fields may be null; slidesOf takes the module's data title before its own title.
     */
    data class Slide(val title: String?, val imageUrl: String?)

    /**
     * isLoading starts true and is cleared by load once it ends, whether it succeeds or fails.
     */
    data class UiState(
        val isLoading: Boolean = true,
        val callFailed: Boolean = false,
        val preLessonSlides: List<Slide> = emptyList(),
        val lessonSlides: List<Slide> = emptyList(),
        val pastLessons: List<ChatWithTutor> = emptyList(),
        val canStartLesson: Boolean = false,
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private var args: Args? = null

    /** Takes the lesson to show; only the first call counts. */
    fun setArgs(args: Args) {
        if (this.args != null) return
        this.args = args
        // Example: showPreLessonSlidesOnly true and isLessonCompleted false give canStartLesson
        // true; any other pair of flags gives false.
        _uiState.update { it.copy(canStartLesson = args.showPreLessonSlidesOnly && !args.isLessonCompleted) }
    }

    fun onEvent(event: LessonPlanDetailsEvent) {
        when (event) {
            LessonPlanDetailsEvent.Initialized -> load()
            LessonPlanDetailsEvent.BuyMinutesClicked -> router.onBuyMinutesClicked()
            LessonPlanDetailsEvent.StartLessonClicked -> startLesson()
            is LessonPlanDetailsEvent.ChatClicked -> {
                val gson = QuavavexClient.getGsonWithBindings()
                // The tutor's display name becomes the title; tutor and chat go as JSON from the
                // app's Gson.
                router.onChatClicked(event.tutor.displayName, gson.toJson(event.tutor), gson.toJson(event.chat))
            }
        }
    }

    private fun load() {
        val args = args ?: return
        _uiState.update { it.copy(isLoading = true, callFailed = false) }
        viewModelScope.launch {
            // Example: pre [a] and lesson [b, c] fetch [a, b, c], or only [a] when
            // showPreLessonSlidesOnly is set.
            val moduleIds = if (args.showPreLessonSlidesOnly) args.preLessonModuleIds else args.preLessonModuleIds + args.lessonModuleIds
            val modules = fetchModules(moduleIds)
            if (modules == null) {
                _uiState.update { it.copy(isLoading = false, callFailed = true) }
                return@launch
            }
            val slides = slidesOf(args, modules)
            _uiState.update { it.copy(preLessonSlides = slides.first, lessonSlides = slides.second) }
            val past = pastLessons(args.lessonPlanId)
            _uiState.update { it.copy(isLoading = false, pastLessons = past) }
        }
    }

    private suspend fun fetchModules(ids: List<String>): Map<String, LessonModule>? {
        // No ids give an empty map without a call, so load shows no slides and no error.
        if (ids.isEmpty()) return emptyMap()
        return runCatching {
            val response = Webservice.fetchLessonModules(ids).awaitResponse()
            // A non-2xx reply, a missing result or an exception all yield null, which load reports
            // as callFailed.
            if (response.isSuccessful) response.body()?.result else null
        }.onFailure { Timber.i(it, "couldn't fetch lesson modules") }.getOrNull()
    }

    /** The student's earlier lessons on this lesson plan that have a chat, with their tutors. */
    private suspend fun pastLessons(lessonPlanId: String): List<ChatWithTutor> = runCatching {
        // A missing display user sends a null id; a failed reply's null body counts as no lessons.
        val lessons = Webservice.fetchLessons(userSessionManager.displayUser?.userId).awaitResponse().body()?.result.orEmpty()
        val onThisPlan = lessonsOnPlan(lessons, lessonPlanId)
        val chatIds = onThisPlan.mapNotNull { it.currentChatId }
        // With no chat ids, the chat and tutor calls are both skipped.
        if (chatIds.isEmpty()) return@runCatching emptyList()
        val chats = Webservice.fetchChatsById(chatIds).awaitResponse().body()?.result.orEmpty()
        val tutorIds = onThisPlan.flatMap { it.tutorIds.orEmpty() }.distinct()
        val tutors = if (tutorIds.isEmpty()) emptyMap() else Webservice.fetchTutorsByIds(tutorIds).await()
        // A lesson is dropped when its chat did not come back or when none of its tutors did.
        onThisPlan.mapNotNull { lesson ->
            val chat: Chat = lesson.currentChatId?.let { chats[it] } ?: return@mapNotNull null
            // Example: tutor ids [t1, t2] with only t2 returned pair the chat with t2.
            val tutor = lesson.tutorIds?.firstNotNullOfOrNull { tutors[it] } ?: return@mapNotNull null
            ChatWithTutor(chat, tutor)
        }
    }.onFailure { Timber.i(it, "couldn't fetch the earlier lessons") }.getOrDefault(emptyList())

    private fun startLesson() {
        val args = args ?: return
        viewModelScope.launch {
            // A failed balance fetch counts as zero minutes and leads to buying minutes.
            val minutes = studentBalanceManager.getCurrentBalance().getOrNull()?.allMinutes ?: 0
            if (minutes > 0) {
                router.onStartLessonClicked(LessonRequestType.OnDemandAssigned(args.enrollmentId, args.lessonPlanId, isLessonV2 = false))
            } else {
                router.onBuyMinutesClicked()
            }
        }
    }

    /**
     * Both helpers read only their arguments. Example for lessonsOnPlan with plan p: lessons x (id
     * p), y (id q) and z (ids [q, p]) give [z, x].
     */
    companion object {
        /** Lessons that used [lessonPlanId], newest first. */
        internal fun lessonsOnPlan(lessons: List<Lesson>, lessonPlanId: String): List<Lesson> =
            lessons.filter { it.lessonPlanId == lessonPlanId || it.lessonPlanIds.orEmpty().contains(lessonPlanId) }.asReversed()

        /** The pre-lesson and the lesson slides, each in the order of its id list; unknown ids are skipped. */
        internal fun slidesOf(args: Args, modules: Map<String, LessonModule>): Pair<List<Slide>, List<Slide>> {
            // Null module data falls back to the module's own title and gives no image.
            fun slides(ids: List<String>) = ids.mapNotNull { modules[it] }.map { Slide(it.data?.title ?: it.title, it.data?.imgUrl) }
            val pre = slides(args.preLessonModuleIds)
            // Example: pre [a, b], lesson [c] and modules holding a and c give ([a], [c]); in
            // pre-only mode they give ([a], []), even though lessonModuleIds is not empty.
            val lesson = if (args.showPreLessonSlidesOnly) emptyList() else slides(args.lessonModuleIds)
            return pre to lesson
        }
    }
}
