/*
 * Drives the testimonial sheet. On creation it reads the tutor id from the saved state and loads
 * the tutor and the student's feedback options, and it shows the sheet only when the tutor was
 * found. Submitting merges the picked options' names and the trimmed review into one text and
 * sends it when it is not empty. In every case it ends by hiding the sheet and setting
 * isSubmitted, which the fragment watches to close itself.
 */
package com.quavavex.feature.rebookingtestimonial

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.core.getOrNull
import com.quavavex.data.studenttestimonial.StudentTestimonialRepository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.data.tutorfeedbackoptions.TutorFeedbackOptionsRepository
import com.quavavex.data.tutorreview.TutorReviewRepository
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.service.studenttestimonial.CreateStudentTestimonialDataV2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Asks a student who booked a tutor again for a testimonial of them: the qualities they liked and
 * a few words. The picked qualities and the words together make the testimonial's text.
 */
@HiltViewModel
class RebookingTestimonialBottomSheetViewModel @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val tutorRepository: TutorRepository,
    private val tutorFeedbackOptionsRepository: TutorFeedbackOptionsRepository,
    @Suppress("UnusedPrivateProperty") private val tutorReviewRepository: TutorReviewRepository,
    private val studentTestimonialRepository: StudentTestimonialRepository,
    private val imageUrlProvider: ImageUrlProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Throws when tutorId or tutorReviewId is missing, so the view model cannot be built without
     * both.
     */
    private val args = RebookingTestimonialBottomSheetFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * The submit callback is wired in from the start, so it works before the tutor has loaded; it
     * reads feedbackOptions at click time.
     */
    private val _uiState = MutableStateFlow(TestimonialUiState(isReview = true, onSubmitClick = ::onSubmit))
    val uiState: StateFlow<TestimonialUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            val studentId = userSessionManager.displayUserFlow.value?.userId
            val tutor = tutorRepository.getById(args.tutorId, CacheOption.USE_CACHE).first().getOrNull()
            // A failed options load leaves feedbackOptions null; onSubmit then treats it as empty,
            // so only the written text can count.
            val options = tutorFeedbackOptionsRepository.getTutorFeedbackOptions(studentId).getOrNull()
            _uiState.update {
                it.copy(
                    tutorName = tutor?.displayName.orEmpty(),
                    avatarUrl = imageUrlProvider.getAvatarUrl(tutor?.avatarDynamicUrl),
                    feedbackOptions = options?.filter { option -> option.visible },
                    showBottomSheet = tutor != null,
                )
            }
        }
    }

    private fun onSubmit(selectedOptionIds: List<String>, reviewText: String) {
        val picked = _uiState.value.feedbackOptions.orEmpty().filter { it.id in selectedOptionIds }.map { it.name }
        // Example: picking Patient and Clear and typing " Great " gives "Patient, Clear" with
        // "Great" on the next line; with nothing picked, the blank first part is dropped and the
        // text is just "Great".
        val text = listOf(picked.joinToString(", "), reviewText.trim()).filter { it.isNotBlank() }.joinToString("\n")
        if (text.isEmpty()) {
            _uiState.update { it.copy(showBottomSheet = false, isSubmitted = true) }
            return
        }
        viewModelScope.launch {
            val result = studentTestimonialRepository.createStudentTestimonial(
                CreateStudentTestimonialDataV2(
                    studentId = userSessionManager.displayUserFlow.value?.userId,
                    tutorId = args.tutorId,
                    testimonialText = text,
                ),
            )
            // A failed send is only logged; the sheet still closes as it does on success.
            if (result !is Result.Success) Timber.e("Sending the testimonial failed: $result")
            _uiState.update { it.copy(showBottomSheet = false, isSubmitted = true) }
        }
    }
}
