package com.quavavex.feature.apprating

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.quavavex.feature.apprating.usecase.AckUserHappyMomentUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Asks whether the user likes the app after a happy moment (the "userHappyMomentId" argument),
 * which counts as acknowledged once asked. A like leads to the store's review sheet, a dislike to
 * the feedback dialog.
 */
@HiltViewModel
class ReviewDialogViewModel @Inject constructor(
    ackHappyMomentUseCase: AckUserHappyMomentUseCase,
    private val router: AppRatingRouter,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val _dismiss = MutableStateFlow(false)

    /**
     * Becomes true when the modal has done its part and should close.
     */
    val dismiss: StateFlow<Boolean> = _dismiss.asStateFlow()

    init {
        savedStateHandle.get<String>(ARG_USER_HAPPY_MOMENT_ID)?.let { ackHappyMomentUseCase(it) }
    }

    fun onLikeClick() {
        router.launchReview { _dismiss.value = true }
    }

    fun onDislikeClick() {
        router.showGiveFeedbackDialog()
    }

    private companion object {
        const val ARG_USER_HAPPY_MOMENT_ID = "userHappyMomentId"
    }
}
