package com.quavavex.feature.tutorprofile

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.lesson.MakeReservationUseCase
import com.quavavex.domain.lesson.PendingBookingDataLoader
import com.quavavex.domain.rebooking.ShowTestimonialDataLoader
import com.quavavex.domain.user.CanReserveUseCase
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.experiment.ExperimentUseCase
import com.quavavex.legacycommon.experiment.Experiments
import com.quavavex.legacycommon.model.Curriculum
import com.quavavex.legacycommon.model.Enrollment
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.squareup.moshi.Moshi
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class TutorProfileCambioViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionManager: UserSessionManager,
    private val userRepository: UserRepository,
    private val canReserveUseCase: CanReserveUseCase,
    private val tutorProfileCambioRouter: TutorProfileCambioRouter,
    private val moshi: Moshi,
    private val showTestimonialDataLoader: ShowTestimonialDataLoader,
    private val experimentFactory: ExperimentUseCase.Factory,
    @ApplicationScope private val applicationScope: CoroutineScope,
    @ApplicationContext private val context: Context,
    private val makeReservationUseCase: MakeReservationUseCase,
    private val pendingBookingDataLoader: PendingBookingDataLoader,
) : ViewModel() {

    private companion object {
        val OBJECT_ID_REGEX = "[0-9a-fA-F]{24}".toRegex()
    }

    fun handleScheduleClicked() {
        viewModelScope.launch {
            val hasMinutes = canReserveUseCase()
            if (hasMinutes) {
                // -1L matches the default initialDayEpoch of handleSeeFullScheduleClickedV3.
                tutorProfileCambioRouter.onScheduleClicked(getTutorId(), -1L)
            } else {
                tutorProfileCambioRouter.onBuyMinutesClicked()
            }
        }
    }

    fun handleSeeFullScheduleClickedV3(initialDayEpoch: Long = -1) {
        tutorProfileCambioRouter.onScheduleClicked(getTutorId(), initialDayEpoch)
    }

    /**
     * collectLatest cancels the previous collector run whenever the experiment emits a new result.
     * The returned Job lets the caller stop collection, which otherwise lasts until viewModelScope
     * is cleared.
     */
    fun onHandleScheduleClicked(): Job = viewModelScope.launch {
        this@TutorProfileCambioViewModel.experimentFactory.create(Experiments.Experiment.TUTOR_PROFILE_V3_ANDROID)
            .resultFlow
            .collectLatest { result -> onHandleScheduleClickedCollector(result) }
    }

    fun onCurriculumClicked(
        selectedCurriculum: Curriculum,
        selectedEnrollment: Enrollment?,
        enrolledCurriculum: Curriculum?,
    ) {
        // The required curriculum is not wrapped in try, so its serialization errors propagate to
        // the caller.
        val serializedCurriculum = moshi.adapter(Curriculum::class.java).toJson(selectedCurriculum)
        // If an optional value fails to serialize, it is logged and passed as null, so navigation
        // still happens.
        val serializedEnrollment = selectedEnrollment?.let {
            try {
                moshi.adapter(Enrollment::class.java).toJson(selectedEnrollment)
            } catch (argException: IllegalArgumentException) {
                Timber.e("TutorProfileCambioViewModel enrollment parsing illegalArgument: ${argException.message}")
                null
            } catch (e: Exception) {
                Timber.e("TutorProfileCambioViewModel enrollment parsing general exception: ${e.message}")
                null
            }
        }
        val serializedEnrolledCurriculum = enrolledCurriculum?.let {
            try {
                moshi.adapter(Curriculum::class.java).toJson(enrolledCurriculum)
            } catch (argException: IllegalArgumentException) {
                Timber.e("TutorProfileCambioViewModel enrolledCurriculum parsing illegalArgument: ${argException.message}")
                null
            } catch (e: Exception) {
                Timber.e("TutorProfileCambioViewModel enrolledCurriculum parsing general exception: ${e.message}")
                null
            }
        }

        tutorProfileCambioRouter.onCurriculumClicked(
            serializedCurriculum,
            serializedEnrollment,
            serializedEnrolledCurriculum
        )
    }

    fun goToTestimonial(tutorId: String) {
        // This runs in applicationScope rather than viewModelScope, so the prompt check keeps
        // going after this ViewModel is cleared.
        applicationScope.launch {
            val userFlow = userSessionManager.displayUserFlow.first()
            val userId = userFlow?.userId ?: return@launch
            val result = userRepository.promptForTestimonial(userId, tutorId)

            // The flow continues only on Success with data true. A failure or false ends it
            // silently.
            if (result is com.quavavex.data.core.Result.Success && result.data) {
                val testimonialResult = showTestimonialDataLoader.shouldShowTestimonial(userId, tutorId)

                if (testimonialResult.shouldShow) {
                    // Navigation is switched to the main dispatcher because applicationScope's own
                    // dispatcher is not assumed to be main.
                    withContext(dispatcherProvider.main()) {
                        goToTestimonialNavigation(
                            testimonialResult = testimonialResult,
                            tutorId = tutorId
                        )
                    }
                }
            }
        }
    }

    suspend fun continueBookingAfterPurchaseFinished() {
        // Only the first emission is read. Null means there is no pending booking, and nothing
        // happens.
        pendingBookingDataLoader.load(this.getTutorId(), false).first()?.let {
            // A pending booking for a different tutor is not booked from this profile.
            if (getTutorId() == it.tutorId) {
                this.bookPrivateLesson2(
                    it.tutorId,
                    it.startTime,
                    it.durationMinutes
                )
            }
        }
    }

    private fun bookPrivateLesson2(
        tutorId: String,
        startTime: Instant,
        durationMinutes: Int,
    ) {
        // The reservation runs in applicationScope so it is not cancelled when this screen goes
        // away.
        applicationScope.launch {
            val response = makeReservationUseCase(
                tutorId           = tutorId,
                startTime         = startTime,
                durationMinutes   = durationMinutes
            )

            // Slots are reloaded only on Success. Failures are not surfaced here.
            if (response is com.quavavex.data.core.Result.Success) {
                loadFirstDayAvailableTimeSlots()
            }
        }
    }

}
