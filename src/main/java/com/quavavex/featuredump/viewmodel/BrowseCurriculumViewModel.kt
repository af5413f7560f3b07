/*
 * Loads curriculum sections, curricula and the user's enrollments from the web service and
 * publishes them as one immutable UI state for a browse screen. It also hands curriculum clicks to
 * the router as JSON strings. The Initialized event marks the state as loading and starts a timing
 * event. loadData fetches sections and curricula in parallel, then fetches enrollments limited to
 * new-style curricula, and either flags failure or fills the state and completes the timing. Each
 * fetch wraps a Retrofit callback in a suspend function that returns null instead of throwing, and
 * onCleared cancels the timing.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.featuredump.courses.BrowseCurriculumFragmentArgs
import com.quavavex.featuredump.logging.InstrumentationEvents
import com.quavavex.featuredump.navigation.routers.BrowseCurriculumRouter
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.Curriculum
import com.quavavex.legacycommon.model.CurriculumSection
import com.quavavex.legacycommon.model.Enrollment
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class BrowseCurriculumViewModel
@Inject
constructor(
    private val router: BrowseCurriculumRouter,
    private val userSessionManager: UserSessionManager,
    private val loggingManager: LoggingManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    // Read once at construction from the navigation arguments, so a later change to the saved
    // state does not affect it.
    private val selectedCategory = BrowseCurriculumFragmentArgs.fromSavedStateHandle(savedStateHandle).selectedCategory

    private val _uiState: MutableStateFlow<BrowseCurriculumUiState> = MutableStateFlow(BrowseCurriculumUiState())
    val uiState: StateFlow<BrowseCurriculumUiState> = _uiState.asStateFlow()
    // Reads the latest snapshot only; observers that need updates must collect uiState instead.
    val isLoading: Boolean
        get() = uiState.value.isLoading

    val callFailed: Boolean
        get() = uiState.value.callFailed

    // Holds the category from the navigation arguments, or an empty string when none was given;
    // nothing in this class ever changes it.
    val scrollToSection: StateFlow<String> = MutableStateFlow(selectedCategory.orEmpty())


    fun loadData() {
        // Clearing callFailed here lets a retry hide an earlier error while the new fetches run.
        _uiState.update { it.copy(isLoading = true, callFailed = false) }

        viewModelScope.launch {
            // coroutineScope waits for both concurrent fetches; since each returns null on failure
            // rather than throwing, the pair is always produced.
            val (curriculumSections, curricula) =
                coroutineScope {
                    val curriculumSectionsDeferred = async { fetchCurriculumSections() }
                    val curriculaDeferred = async { fetchCurricula() }

                    curriculumSectionsDeferred.await() to curriculaDeferred.await()
                }
            // One missing list fails the whole load, and the state keeps whatever curricula and
            // sections it held before.
            if (curriculumSections == null || curricula == null) {
                _uiState.update { it.copy(isLoading = false, callFailed = true) }
                return@launch
            }

            // Only new-style curricula count, so enrollments for any other curriculum are dropped
            // by fetchEnrollments.
            val setOfLiveCurriculaIds =
                curricula.filter { it.isNewStyleCourse() }
                    .map { it.id }.toSet()
            // Runs only after both earlier fetches, because it needs the curriculum ids to filter
            // by.
            val enrolledCurricula =
                fetchEnrollments(setOfLiveCurriculaIds)

            if(enrolledCurricula == null) {
                _uiState.update { it.copy(isLoading = false, callFailed = true) }
            } else {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        callFailed = false,
                        curricula = curricula,
                        curriculumSections = curriculumSections,
                        enrollments = enrolledCurricula
                    )
                }
                // Timing completes only on success; after a failure it stays started, so a
                // successful retry can still complete it.
                loggingManager.completeTimingEvent(InstrumentationEvents.TTI_BROWSE_CURRICULUM)
            }
        }
    }


    private suspend fun fetchEnrollments(setOfLiveCurriculaIds: Set<String>): List<Enrollment>? {
        return suspendCancellableCoroutine { cont ->
            Webservice.fetchUserEnrollments().enqueue(object : Callback<QuavavexClient.Result<List<Enrollment>>> {
                override fun onResponse(call: Call<QuavavexClient.Result<List<Enrollment>>>, response: Response<QuavavexClient.Result<List<Enrollment>>>) {
                    // Skips resuming when the coroutine was already cancelled, for example after
                    // viewModelScope ends.
                    if (!cont.isActive) return
                    if (response.isSuccessful) {
                        // A null body or null result resumes with null, which loadData treats as
                        // failure, while an empty list passes through as an empty result.
                        response.body()?.result?.filter { setOfLiveCurriculaIds.contains(it.curriculumId) }?.let {
                            // We want to keep only one enrollment for a given curriculum.
                            // Either the active one, or, if none are active, the complete one.
                            // If there exists more than one per category, whatever.
                            val enrolledCurricula = mutableMapOf<String, Enrollment>()
                            // Example for one curriculum: complete e1 then active e2 leaves e2,
                            // because the active one overwrites; active e2 then complete e1 also
                            // leaves e2, because an active entry is never replaced. Enrollments
                            // that are neither active nor complete are ignored, and among several
                            // active ones the last one wins.
                            it.forEach { enrollment ->
                                if (enrollment.active) {
                                    enrolledCurricula[enrollment.curriculumId] = enrollment
                                }
                                // complete is compared with true because it may be null, and null
                                // counts as not complete.
                                if (enrollment.complete == true) {
                                    if (enrolledCurricula.keys.contains(enrollment.curriculumId)) {
                                        // A complete enrollment replaces the stored one only when
                                        // the stored one is not active and its id compares lower,
                                        // so the higher id wins; with nothing to compare, 0 keeps
                                        // the stored one.
                                        if (enrolledCurricula[enrollment.curriculumId]?.active != true &&
                                            (enrolledCurricula[enrollment.curriculumId]?.id?.compareTo(enrollment.id) ?: 0) < 0) {
                                            enrolledCurricula[enrollment.curriculumId] = enrollment
                                        }
                                    } else {
                                        enrolledCurricula[enrollment.curriculumId] = enrollment
                                    }
                                }
                            }

                            // We also want the active enrollment to be at the top
                            val enrolledCourse = mutableListOf<Enrollment>().apply { addAll(enrolledCurricula.values) }
                            // The map keeps insertion order, and each active entry moves to the
                            // front in turn, so values A, B (active), C (active) become C, B, A.
                            enrolledCurricula.values.toList().forEach { enrollment ->
                                if (enrollment.active) {
                                    enrolledCourse.remove(enrollment)
                                    enrolledCourse.add(0, enrollment)
                                }
                            }
                            cont.resume(enrolledCourse)
                        } ?: cont.resume(null)
                    } else {
                        Timber.i("couldn't fetch enrollments")
                        // A non-2xx response yields null and is logged only at info level.
                        cont.resume(null)
                    }
                }

                override fun onFailure(call: Call<QuavavexClient.Result<List<Enrollment>>>, t: Throwable) {
                    Timber.i(t, "couldn't fetch enrollments")
                    // A transport failure, or an exception from the callback machinery, also
                    // yields null, unless the coroutine is already cancelled.
                    if (cont.isActive) cont.resume(null)
                }
            })
        }
    }

    // Resumes with the body's result as is, so a missing body or result gives null and fails
    // loadData.
    private suspend fun fetchCurriculumSections(): List<CurriculumSection>? {
        return suspendCancellableCoroutine { cont ->
            Webservice.fetchCurriculumSections().enqueue(object : Callback<QuavavexClient.Result<List<CurriculumSection>>> {
                override fun onResponse(call: Call<QuavavexClient.Result<List<CurriculumSection>>>, response: Response<QuavavexClient.Result<List<CurriculumSection>>>) {
                    if (!cont.isActive) return
                    if (response.isSuccessful) {
                        cont.resume(response.body()?.result)
                    } else {
                        Timber.i("couldn't fetch curriculum sections")
                        cont.resume(null)
                    }
                }

                override fun onFailure(call: Call<QuavavexClient.Result<List<CurriculumSection>>>, t: Throwable) {
                    Timber.i(t, "couldn't fetch curriculum sections")
                    if (cont.isActive) cont.resume(null)
                }
            })
        }
    }

    // Same null-on-failure contract as the other fetches; every curriculum is returned, and
    // loadData does the filtering.
    private suspend fun fetchCurricula(): List<Curriculum>? {
        return suspendCancellableCoroutine { cont ->
            Webservice.Curriculums.fetchAll().enqueue(object : Callback<QuavavexClient.Result<List<Curriculum>>> {
                override fun onResponse(call: Call<QuavavexClient.Result<List<Curriculum>>>, response: Response<QuavavexClient.Result<List<Curriculum>>>) {
                    if (!cont.isActive) return
                    if (response.isSuccessful) {
                        cont.resume(response.body()?.result)
                    } else {
                        Timber.i("couldn't fetch curricula")
                        cont.resume(null)
                    }
                }

                override fun onFailure(call: Call<QuavavexClient.Result<List<Curriculum>>>, t: Throwable) {
                    Timber.i(t, "couldn't fetch curricula")
                    if (cont.isActive) cont.resume(null)
                }
            })
        }
    }

    // Cancels the timing started by Initialized when the ViewModel is destroyed, which covers
    // loads that never succeeded.
    override fun onCleared() {
        loggingManager.cancelTimingEvent(InstrumentationEvents.TTI_BROWSE_CURRICULUM)
        super.onCleared()
    }

    fun onEvent(event: BrowseCurriculumEvent) {
        // Uses the client's configured Gson, so the router receives JSON strings built with the
        // same bindings the client uses.
        val gson = QuavavexClient.getGsonWithBindings()
        when (event) {
           is BrowseCurriculumEvent.CurriculumClicked -> {
               // Optional enrollment arguments stay null instead of being serialized, so the
               // router can tell when no enrollment was selected.
               router.onCurriculumClicked(
                   gson.toJson(event.selectedCurriculum),
                   event.selectedEnrollment?.let { gson.toJson(it) },
                   event.enrolledCurriculum?.let { gson.toJson(it) }
               )
           }
            is BrowseCurriculumEvent.Initialized -> {
               // Only marks the state as loading and starts timing; loadData must still be called
               // to fetch the data and clear isLoading.
               _uiState.update { it.copy(isLoading = true) }
                loggingManager.startTimingEvent(InstrumentationEvents.TTI_BROWSE_CURRICULUM)
            }
        }
    }
}
