/*
 * Drives the loading step from the fragment's calls and sends every outcome through the router: a
 * lobby, a permission explanation, the minutes offer, the tier-down modal, or leaving. A flag
 * keeps start() from running more than once at a time; failures emit a generic message on errors
 * and then exit.
 */
package com.quavavex.classroom.loading

import android.Manifest
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.classroom.ClassroomLoadingV2Router
import com.quavavex.classroom.refundflow.GetRefundInitDataUseCase
import com.quavavex.classroom.refundflow.RefundModalResource
import com.quavavex.classroom.usecase.UpdateLessonPlanPreferencesUseCase
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.domain.ondemand.CheckForOngoingLessonUseCase
import com.quavavex.domain.ondemand.CheckForUserMinutesOutcome
import com.quavavex.domain.ondemand.CheckForUserMinutesUseCase
import com.quavavex.domain.ondemand.GetOnDemandAssignedLessonTypeUseCase
import com.quavavex.domain.ondemand.GetOnDemandRequestedLessonTypeUseCase
import com.quavavex.domain.ondemand.RefundLessonV2UseCase
import com.quavavex.domain.ondemand.UpdateLessonMinutesRequestedUseCase
import com.quavavex.domain.paidtrial.GetPaidTrialInfoUseCase
import com.quavavex.email.verification.EmailVerificationHandler
import com.quavavex.environment.Environment
import com.quavavex.legacycommon.model.LessonRequestType
import com.quavavex.legacycommon.model.LessonV2Type
import com.quavavex.subfeature.tutoringtier.CheckTierDownOutcome
import com.quavavex.subfeature.tutoringtier.CheckTutoringTierDownUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Gets the student into the right lesson's lobby. The camera and microphone must be allowed
 * first. A lesson already under way wins; otherwise a reserved lesson is joined as it is, and an
 * on-demand one is created, once the student has minutes (else the minutes are offered) and, with
 * a chosen tutor, once the tutor's tier is no step down (else that is asked first).
 */
@HiltViewModel
internal class ClassroomLoadingViewModel @Inject constructor(
    private val router: ClassroomLoadingV2Router,
    private val getOnDemandRequestedLessonTypeUseCase: GetOnDemandRequestedLessonTypeUseCase,
    private val getOnDemandAssignedLessonTypeUseCase: GetOnDemandAssignedLessonTypeUseCase,
    private val checkForOngoingLessonUseCase: CheckForOngoingLessonUseCase,
    private val getRefundInitDataUseCase: GetRefundInitDataUseCase,
    private val refundLessonV2UseCase: RefundLessonV2UseCase,
    private val checkForUserMinutesUseCase: CheckForUserMinutesUseCase,
    private val updateLessonPlanPreferencesUseCase: UpdateLessonPlanPreferencesUseCase,
    private val updateLessonMinutesRequestedUseCase: UpdateLessonMinutesRequestedUseCase,
    private val resource: ClassroomLoadingResource,
    private val emailVerificationHandler: EmailVerificationHandler,
    private val getPaidTrialInfoUseCase: GetPaidTrialInfoUseCase,
    private val checkTutoringTierDownUseCase: CheckTutoringTierDownUseCase,
    private val refundModalResource: RefundModalResource,
    private val environment: Environment,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The request type must be in the navigation arguments; without it construction throws with
     * this message.
     */
    private val lessonRequestType: LessonRequestType =
        checkNotNull(savedStateHandle[ARG_LESSON_REQUEST_TYPE]) { "lessonRequestType is required" }

    /**
     * One slot of buffer lets emit return without waiting for a slow collector.
     */
    private val _errors = MutableSharedFlow<String>(extraBufferCapacity = 1)
    /** Messages to show before the classroom is left on a failure. */
    val errors: SharedFlow<String> = _errors

    /**
     * Set on the first start so repeated permission results do not launch a second lookup; reset
     * only in the tier-down case.
     */
    private var started = false

    /** The camera and microphone (and, from Android 12, Bluetooth headsets) are asked for first. */
    val requiredPermissions: List<String>
        get() = listOfNotNull(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.BLUETOOTH_CONNECT.takeIf { android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S },
        )

    /** A denied permission is explained before anything else happens. */
    fun onPermissionsResult(result: Map<String, Boolean>) {
        // The first permission not granted, in list order, is explained: with camera granted and
        // microphone refused, the microphone is explained; a permission absent from the result
        // counts as refused.
        val denied = requiredPermissions.firstOrNull { result[it] != true }
        if (denied != null) {
            // The router gets the explanation's string resource and the permission it is about.
            router.onShowPermissionMessage(explanationFor(denied), denied)
        } else {
            start()
        }
    }

    /** The student would not allow what the classroom needs: the classroom is left. */
    fun onPermissionExplanationCancelled() {
        router.exit()
    }

    private fun start() {
        if (started) return
        started = true
        viewModelScope.launch {
            // A failed check for an ongoing lesson is treated like having none.
            val ongoing = (checkForOngoingLessonUseCase.execute() as? Result.Success)?.data
            if (ongoing != null) {
                val tutorId = ongoing.tutorId
                // An ongoing lesson with a tutor is joined as reserved, one without as on-demand
                // assigned, whatever was requested.
                router.goToLobby(
                    if (tutorId != null) LessonV2Type.Reserved(ongoing.id, tutorId) else LessonV2Type.OnDemandAssigned(ongoing.id),
                )
                return@launch
            }
            when (val request = lessonRequestType) {
                is LessonRequestType.Reserved -> {
                    val lessonId = request.lessonId
                    // A reserved request without a lesson id cannot be joined and fails.
                    if (lessonId == null) fail() else router.goToLobby(LessonV2Type.Reserved(lessonId, request.tutorId))
                }
                is LessonRequestType.OnDemandRequested -> {
                    if (!hasMinutes()) return@launch
                    // Only the first outcome of the tier check is used.
                    if (checkTutoringTierDownUseCase(request.tutorId).first() == CheckTierDownOutcome.TierDown) {
                        // Clearing the flag lets a later permission result run start() again after
                        // the modal.
                        started = false
                        router.showTierDownModal()
                        return@launch
                    }
                    goToLobby(getOnDemandRequestedLessonTypeUseCase(request.tutorId))
                }
                is LessonRequestType.OnDemandAssigned -> {
                    if (!hasMinutes()) return@launch
                    val lessonPlanId = request.lessonPlanId
                    // An assigned request needs a lesson plan id; without one it fails.
                    if (lessonPlanId == null) fail() else goToLobby(getOnDemandAssignedLessonTypeUseCase(lessonPlanId))
                }
            }
        }
    }

    /** Without minutes, the minutes are offered instead of a lesson. */
    private suspend fun hasMinutes(): Boolean =
        when ((checkForUserMinutesUseCase.execute() as? Result.Success)?.data) {
            CheckForUserMinutesOutcome.HasMinutes -> true
            // Having no minutes and having no active plan both lead to the minutes offer, and no
            // lesson is started.
            CheckForUserMinutesOutcome.NoMinutes, CheckForUserMinutesOutcome.NoActivePlan -> {
                router.onUpsell("")
                false
            }
            // A failed minutes check fails the whole start.
            null -> {
                fail()
                false
            }
        }

    private suspend fun goToLobby(result: Result<LessonV2Type>) {
        // Anything but a success fails.
        if (result is Result.Success) router.goToLobby(result.data) else fail()
    }

    private suspend fun fail() {
        // The message is emitted before leaving so that the fragment can show it as the screen
        // closes.
        _errors.emit(resource.genericError)
        router.exit()
    }

    private fun explanationFor(permission: String): Int = when (permission) {
        // Any permission other than camera and microphone, here only Bluetooth, gets the Bluetooth
        // explanation.
        Manifest.permission.CAMERA -> R.string.camera_explanation
        Manifest.permission.RECORD_AUDIO -> R.string.record_audio_explanation
        else -> R.string.bluetooth_connect_explanation
    }

    companion object {
        /**
         * Key under which the request type is read from the saved state handle.
         */
        const val ARG_LESSON_REQUEST_TYPE = "lessonRequestType"
    }
}
