/*
 * Backs a curriculum details screen: it loads lesson plans and enrollments, tracks whether the
 * user has an active plan, enrolls, re-enrolls or unenrolls through Webservice, and routes
 * navigation through the router. All screen state lives in one MutableStateFlow that is changed
 * only by copy inside update, so concurrent coroutines never overwrite each other's fields.
 * One-off modals go through a buffered channel instead of state, so they fire once rather than
 * replaying. Each network action first sets isLoading true and clears callFailed, then ends by
 * clearing isLoading and storing either the result or callFailed = true. pastEnrollment is filled
 * by loadData and read later by EnrollClicked and reEnroll.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.featuredump.navigation.routers.CurriculumDetailsRouter
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.ViewEffect
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.hasActiveGroupsOnlyPlan
import com.quavavex.legacycommon.model.Enrollment
import com.quavavex.legacycommon.model.LessonRequestType
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class CurriculumDetailsViewModel
    @Inject
    constructor(
        private val router: CurriculumDetailsRouter,
        private val userSessionManager: UserSessionManager,
        private val studentBalanceManager: StudentBalanceManager,
    ) : ViewModel() {
        // Set only when loadData finds a resumable enrollment whose next lesson plan is in the
        // loaded map; while it is non-null, EnrollClicked shows the continue-course modal instead
        // of enrolling again.
        var pastEnrollment: PastEnrollmentProgress? = null

        private val _uiState = MutableStateFlow(CurriculumDetailsUiState())
        val uiState = _uiState.asStateFlow()

        // With BUFFERED, send suspends only once the buffer is full, and receiveAsFlow hands each
        // effect to just one collector.
        private val _viewEffects = Channel<ViewEffect>(Channel.BUFFERED)
        val viewEffects = _viewEffects.receiveAsFlow()

        // The user refresh and the balance refresh start here, so they run once per ViewModel
        // instance.
        init {
            userSessionManager.refreshDisplayUserLegacy()

            viewModelScope.launch {
                studentBalanceManager.refreshBalance()
            }
            viewModelScope.launch {
                // Keeps isSubscribed in step with the session user; a null user counts as not
                // subscribed.
                userSessionManager.displayUserFlow.collect {
                    _uiState.update { uiState ->
                        uiState.copy(isSubscribed = it?.hasActivePlan() ?: false)
                    }
                }
            }
        }

        fun loadData(
            curriculumId: String,
            lessonPlanIds: List<String>,
            enrollmentId: String?,
        ) {
            // Set before launching so the UI shows loading at once, even before the coroutine is
            // dispatched.
            _uiState.update { it.copy(isLoading = true, callFailed = false) }

            viewModelScope.launch {
                try {
                    // coroutineScope rethrows a failure from any child load here, so the catch
                    // below handles it in one place.
                    val (lessonPlanMap, enrollments) =
                        coroutineScope {
                            loadLessonPlansAndEnrollments(lessonPlanIds)
                        }

                    // When no enrollment has this id, including when enrollmentId is null,
                    // curEnrollment stays null and the screen shows the not-enrolled state.
                    val curEnrollment: Enrollment? = enrollments!!.find { it.id == enrollmentId }
                    // Takes the first enrollment of this curriculum that is inactive, not marked
                    // complete and partly done. For example, active = false, complete = null and
                    // percentComplete = 40 qualifies, but complete = true or percentComplete = 0
                    // does not.
                    val pastCandidate =
                        enrollments.find {
                            it.curriculumId == curriculumId &&
                                !it.active &&
                                it.complete != true &&
                                it.percentComplete > 0
                        }
                    // The candidate is kept only when its nextLessonId resolves in the loaded map,
                    // because the continue-course modal needs that plan's title.
                    pastCandidate?.let { candidate ->
                        lessonPlanMap!![candidate.nextLessonId]?.let { prevLessonPlan ->
                            pastEnrollment =
                                PastEnrollmentProgress(
                                    enrollment = candidate,
                                    prevLessonPlan = prevLessonPlan,
                                )
                        }
                    }

                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            lessonPlansById = lessonPlanMap!!,
                            enrollment = curEnrollment,
                        )
                    }
                } catch (e: CancellationException) {
                    // rethrow so cancellation propagates
                    throw e
                } catch (e: Exception) {
                    // Any non-cancellation failure lands here, including a NullPointerException
                    // from the !! assertions above.
                    Timber.i(
                        e,
                        "couldn't fetch lesson plans/enrollments for CurriculumDetails",
                    )
                    _uiState.update { it.copy(isLoading = false, callFailed = true) }
                }
            }
        }

        fun enroll(curriculumId: String) {
            // Users with a groups-only plan are sent to a prompt instead of enrolling, and no
            // loading state is set.
            if (userSessionManager.displayUserFlow.hasActiveGroupsOnlyPlan()) {
                router.onPromptGroupUser()
                return
            }
            _uiState.update { it.copy(isLoading = true, callFailed = false) }

            viewModelScope.launch {
                // Turns Retrofit's callback into a suspend result. An HTTP error gives a null
                // body, and a null body, a null result or a transport failure all resume with
                // null.
                val enrollment: Enrollment? =
                    suspendCancellableCoroutine { continuation ->
                        Webservice
                            .enroll(curriculumId)
                            .enqueue(
                                object : Callback<QuavavexClient.Result<Enrollment>> {
                                    override fun onResponse(
                                        call: Call<QuavavexClient.Result<Enrollment>>,
                                        response: Response<QuavavexClient.Result<Enrollment>>,
                                    ) = continuation.resume(response.body()?.result)

                                    override fun onFailure(
                                        call: Call<QuavavexClient.Result<Enrollment>>,
                                        t: Throwable,
                                    ) = continuation.resume(null)
                                },
                            )
                    }

                // A null enrollment covers every failure path above, so it becomes callFailed.
                if (enrollment != null) {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            enrollment = enrollment,
                        )
                    }
                } else {
                    _uiState.update { it.copy(isLoading = false, callFailed = true) }
                }
            }
        }

        // The loading flag is set first. The request itself starts only when pastEnrollment has an
        // enrollment id.
        fun reEnroll() {
            _uiState.update { it.copy(isLoading = true, callFailed = false) }

            pastEnrollment?.enrollment?.id?.let { id ->
                viewModelScope.launch {
                    // reEnrollCourse writes state through the passed ViewModel rather than through
                    // this.
                    reEnrollCourse(id, this@CurriculumDetailsViewModel)
                }
            }
        }

        // On success the current enrollment is cleared and unenrolled is set. Any failure keeps
        // the old enrollment and sets callFailed.
        fun unenroll(enrollmentId: String) {
            _uiState.update { it.copy(isLoading = true, callFailed = false) }

            viewModelScope.launch {
                val success: Boolean =
                    suspendCancellableCoroutine { continuation ->
                        Webservice
                            .unenroll(enrollmentId)
                            .enqueue(
                                object : Callback<QuavavexClient.Result<Enrollment>> {
                                    // Only a successful HTTP status counts as success. An error
                                    // status or a transport failure yields false.
                                    override fun onResponse(
                                        call: Call<QuavavexClient.Result<Enrollment>>,
                                        response: Response<QuavavexClient.Result<Enrollment>>,
                                    ) = continuation.resume(response.isSuccessful)

                                    override fun onFailure(
                                        call: Call<QuavavexClient.Result<Enrollment>>,
                                        t: Throwable,
                                    ) = continuation.resume(false)
                                },
                            )
                    }

                if (success) {
                    // Unlike enroll, success here depends only on the HTTP status, not on the
                    // body.
                    _uiState.update { it.copy(isLoading = false, enrollment = null, unenrolled = true) }
                } else {
                    _uiState.update { it.copy(isLoading = false, callFailed = true) }
                }
            }
        }

        // Maps each UI event to an effect, an enrollment action or a router call.
        fun onEvent(event: CurriculumDetailsEvent) {
            when (event) {
                is CurriculumDetailsEvent.StartLessonClicked -> {
                    onStartLessonClicked()
                }
                is CurriculumDetailsEvent.EnrollClicked -> {
                    // Reads the current user synchronously. Users with no active plan get the
                    // subscribe modal even when a past enrollment exists.
                    if (userSessionManager.displayUserFlow.value?.hasActivePlan() != true) {
                        viewModelScope.launch {
                            _viewEffects.send(ViewEffect.SubscribeModal)
                        }
                    } else {
                        // With a plan, a resumable past enrollment triggers the continue-course
                        // modal; otherwise enroll runs, and it may still divert groups-only users.
                        pastEnrollment?.let {
                            viewModelScope.launch {
                                _viewEffects.send(
                                    ViewEffect.ContinueCourseModal(
                                        lastLessonPlanTitle = it.prevLessonPlan.title,
                                    ),
                                )
                            }
                        } ?: enroll(event.selectedCurriculum.id)
                    }
                }
                is CurriculumDetailsEvent.LessonClicked -> {
                    router.onLessonClicked(
                        event.selectedLessonPlan,
                        event.enrollment,
                    )
                }
                is CurriculumDetailsEvent.BuyMinutesClicked -> router.onBuyMinutesClicked()
            }
        }

        // Does nothing while there is no current enrollment. Otherwise it asks for the
        // enrollment's next lesson as an on-demand assigned lesson.
        private fun onStartLessonClicked() {
            uiState.value.enrollment?.let {
                router.onStartLessonClicked(
                    LessonRequestType.OnDemandAssigned(
                        it.id,
                        it.nextLessonId,
                        isLessonV2 = false,
                    ),
                )
            }
        }

        // await suspends on the Rx source that Webservice.reEnroll returns. Any exception it
        // throws is logged and turned into callFailed.
        private suspend fun reEnrollCourse(enrollmentId: String, viewModel: CurriculumDetailsViewModel) {
            try {
                val enrollment = Webservice.reEnroll(enrollmentId).await()
                viewModel._uiState.update { it.copy(isLoading = false, enrollment = enrollment) }
            } catch (e: Exception) {
                Timber.i(e, "couldn't re-enroll")
                viewModel._uiState.update { it.copy(isLoading = false, callFailed = true) }
            }
        }

        // Clears errorMessage inside a launched coroutine and returns that Job.
        fun onErrorMessageShown() =
            viewModelScope.launch {
                _uiState.update { it.copy(errorMessage = null) }
            }
    }
