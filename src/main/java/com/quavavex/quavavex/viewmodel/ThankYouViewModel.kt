/*
 * Backs the post-chat thank-you screen. It decides whether a review may be left, forwards button
 * taps to the router, and sends a tutor's favorite change to the web service. A failed favorite
 * update surfaces as a one-shot NetworkError view effect.
 */
package com.quavavex.quavavex.viewmodel

import com.quavavex.quavavex.data.Webservice
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.model.User
import com.quavavex.quavavex.navigation.routers.AfterChatPromptRouter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject

class ThankYouViewModel
@Inject
constructor(router: AfterChatPromptRouter?, override val userSessionManager: UserSessionManager) :
    BaseViewModel() {

  private var router: AfterChatPromptRouter? = router

  // Whether the student can leave a review for this chat. Students who never subscribed can't,
  // and it is turned off once a review has been left.
  var allowReview: Boolean = false
    private set

  init {
    // A null displayUser also yields true, because null is not the NEVER_SUBSCRIBED constant.
    allowReview = displayUser?.subscriptionStatus !== User.SubscriptionStatus.NEVER_SUBSCRIBED
  }

  fun onEvent(event: ThankYouEvent) {
    when (event) {
      is ThankYouEvent.ReviewStatusUpdated ->
          allowReview = allowReview && !event.reviewLeft
      is ThankYouEvent.FavoriteClicked ->
          updateFavoriteStatus(event.isFavorite, event.tutorId)
      ThankYouEvent.LeaveReviewClicked -> router?.onLeaveReviewClicked?.invoke()
      ThankYouEvent.ScheduleLessonClicked -> router?.onScheduleLessonClicked?.invoke()
      ThankYouEvent.DoneClicked -> router?.onContinueClicked?.invoke()
    }
  }

  private fun updateFavoriteStatus(favorite: Boolean, tutorId: String) {
    // Success is ignored and any error posts NetworkError. The subscription goes into
    // compositeDisposable, which holds it alongside the view model's other work.
    val disposable =
        Webservice.Favorite.update(tutorId, favorite)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Action {},
                Consumer<Throwable> {
                  _viewEffect.postValue(SingleEvent(ViewEffect.NetworkError))
                })
    compositeDisposable.add(disposable)
  }

  override fun onCleared() {
    super.onCleared()
    router = null
  }
}
