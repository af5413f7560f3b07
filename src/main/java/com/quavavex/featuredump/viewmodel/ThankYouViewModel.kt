/*
 * Turns thank-you screen events into router navigation callbacks, a background favorite update, or
 * changes to the review flag. The flag is set once from the session's current user at construction
 * and can afterwards only drop from true to false.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.featuredump.navigation.routers.AfterChatPromptRouter
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.User
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class ThankYouViewModel @Inject constructor(
    private val router: AfterChatPromptRouter,
    private val userSessionManager: UserSessionManager,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Only this class writes it; the init block sets the first value and each ReviewStatusUpdated
     * event can only lower it.
     */
    var allowReview: Boolean = false
        private set

    /**
     * With no current user the safe call yields null, which is not NEVER_SUBSCRIBED, so a review
     * is allowed.
     */
    init {
        // Show the review badge unless the user has never subscribed.
        allowReview = userSessionManager.displayUserFlow.value?.subscriptionStatus !=
            User.SubscriptionStatus.NEVER_SUBSCRIBED
    }

    fun onEvent(event: ThankYouEvent) {
        when (event) {
            is ThankYouEvent.ReviewStatusUpdated -> {
                // If allowReview is true and reviewLeft is true, the result is false; a later
                // reviewLeft of false cannot make it true again.
                allowReview = allowReview && event.reviewLeft.not()
            }

            is ThankYouEvent.FavoriteClicked -> {
                updateFavoriteStatus(event.isFavorite, event.tutorId)
            }

            ThankYouEvent.LeaveReviewClicked -> {
                router.onLeaveReviewClicked.invoke()
            }

            is ThankYouEvent.ScheduleLessonClicked -> {
                router.onScheduleLessonClicked.invoke(event.tutorId)
            }

            ThankYouEvent.DoneClicked -> {
                router.onContinueClicked.invoke()
            }
        }
    }

    private fun updateFavoriteStatus(favorite: Boolean, tutorId: String) {
        // onEvent returns at once; any exception from the awaited call is logged at info level and
        // not rethrown.
        viewModelScope.launch {
            try {
                Webservice.Favorite.update(tutorId, favorite).await()
            } catch (e: Exception) {
                Timber.i(e, "Failed to update favorite status")
            }
        }
    }
}
