/*
 * Decides whether the student may book a lesson of a given length at a given time. It reads the
 * first emission of the balance, subscription and product flows on the default dispatcher.
 * checkCanBook turns the outcome into one kind of BookLessonErrorModalUiState, or null, and
 * publishes it in uiState. dismiss clears it, and every modal's secondary button points back to
 * dismiss. A failed balance or subscription load lets the booking go ahead rather than block it.
 */
package com.quavavex.lessonv2.schedule.reservation

import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.core.getOrNull
import com.quavavex.data.product.ProductRepository
import com.quavavex.data.studentbalance.StudentBalanceRepository
import com.quavavex.domain.subscription.SubscriptionsForCurrentUserDataLoader
import com.quavavex.environment.Environment
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.toLocalizedMediumDate
import com.quavavex.lessonv2.schedule.navigation.BookLessonV2Router
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.product.Product
import com.quavavex.service.studentbalance.timeRangeContains
import com.quavavex.utils.CurrencyHelper
import com.quavavex.utils.ResourceManager
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Checks, before a booking, that the student can spend the lesson's minutes: a student with no
 * plan and no anytime minutes is sent to the plans, a snoozed plan to the subscription's settings,
 * and a student short of minutes to buy extra minutes (or told the week's minutes are used up
 * when none are on sale). The reason is kept in [uiState] for the modal.
 */
class BookLessonErrorModalSubViewModel @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val dispatcherProvider: DispatcherProvider,
    private val environment: Environment,
    private val resourceManager: ResourceManager,
    private val productRepository: ProductRepository,
    private val studentBalanceRepository: StudentBalanceRepository,
    private val subscriptionsForCurrentUserDataLoader: SubscriptionsForCurrentUserDataLoader,
    private val formatCurrencyUseCase: CurrencyHelper,
    private val router: BookLessonV2Router,
) {
    /**
     * Null means no modal. Only checkCanBook and dismiss write it.
     */
    private val _uiState = MutableStateFlow<BookLessonErrorModalUiState?>(null)
    val uiState: StateFlow<BookLessonErrorModalUiState?> = _uiState

    /** True when [minutes] can be booked at [startAt]; false with the reason in [uiState] otherwise. */
    suspend fun checkCanBook(startAt: Instant, minutes: Int): Boolean = withContext(dispatcherProvider.default()) {
        // Without a signed-in user the check fails but leaves uiState untouched, so no modal
        // reason is set.
        val userId = userSessionManager.displayUser?.userId ?: return@withContext false
        // Only the first emission is read. If it is not a success, getOrNull gives null and the
        // booking proceeds without changing uiState.
        val balances = studentBalanceRepository.forStudent(userId, startAt).first().getOrNull()
            ?: return@withContext true
        // Picks the first balance whose time range holds the lesson's start. It is null when none
        // does, and the checks below then treat all minutes as 0.
        val balance = balances.firstOrNull { it.timeRangeContains(startAt) }
        val subscriptionResult = subscriptionsForCurrentUserDataLoader.load(Unit, false).first()
        // No subscription comes as IllegalStateError, which still means no plan; only a failed load skips the check.
        if (subscriptionResult is Result.NetworkError || subscriptionResult is Result.ApiError) return@withContext true
        // Null for any result that is not a success, including the no-subscription case that still
        // reaches this point.
        val subscription = subscriptionResult.getOrNull()
        // Counts as subscribed only when the plan ends strictly after the lesson starts. A missing
        // plan, a missing end, or an end equal to the start all count as not subscribed.
        val isSubscribed = subscription?.planUntil?.isAfter(startAt) == true
        // The first matching branch wins, so the order decides the reason. Not subscribed with 30
        // anytime minutes for a 45-minute lesson gives NotSubscribed, even if snoozed. Not
        // subscribed with 60 anytime minutes falls through to the later checks. A subscribed,
        // snoozed balance gives SubscriptionSnoozed, even with enough minutes. Subscribed with 20
        // minutes for 30 gives BuyExtraMinutes when a minutes product exists, else
        // MinutesExhausted. A 0-minute request can only fail as snoozed.
        val error = when {
            !isSubscribed && (balance?.anytimeMinutesAvailable ?: 0) < minutes -> notSubscribed()
            balance?.isSnoozed == true -> subscriptionSnoozed()
            (balance?.allMinutes ?: 0) < minutes -> extraMinutesProduct(userId)?.let { buyExtraMinutes(it, balance?.endTime) }
                ?: minutesExhausted()
            else -> null
        }
        // Every finished check overwrites the state, so a passing check also clears an earlier
        // reason.
        _uiState.value = error
        error == null
    }

    /**
     * Also the secondary action of every modal kind built here. The primary buttons of
     * NotSubscribed, SubscriptionSnoozed and BuyExtraMinutes only navigate and leave the reason in
     * place.
     */
    fun dismiss() {
        _uiState.value = null
    }

    /**
     * Looks only at one-time products, with premium excluded, and takes the first whose type is
     * ANYTIME_MINUTES. It returns null when the load fails or no product matches, which turns a
     * shortage into MinutesExhausted.
     */
    private suspend fun extraMinutesProduct(userId: String): Product? =
        productRepository.forStudent(userId, setOf(ONE_TIME_PURCHASE), includePremium = false).first().getOrNull()
            ?.firstOrNull { it.productInfo?.type == Product.ProductType.ANYTIME_MINUTES }

    /**
     * The primary button opens the plans through the router. The secondary button just closes the
     * modal.
     */
    private fun notSubscribed() = BookLessonErrorModalUiState.NotSubscribed(
        headline = resourceManager.getString(R.string.book_lesson_not_subscribed_title),
        body = resourceManager.getString(R.string.book_lesson_not_subscribed_body),
        primaryButtonText = resourceManager.getString(R.string.book_lesson_see_plans),
        onPrimaryButtonClicked = router.goToPlans,
        onSecondaryButtonClicked = ::dismiss,
    )

    /**
     * The primary button opens the subscription's settings through the router.
     */
    private fun subscriptionSnoozed() = BookLessonErrorModalUiState.SubscriptionSnoozed(
        headline = resourceManager.getString(R.string.book_lesson_snoozed_title),
        body = resourceManager.getString(R.string.book_lesson_snoozed_body),
        primaryButtonText = resourceManager.getString(R.string.book_lesson_manage_subscription),
        onPrimaryButtonClicked = router.goToManageSubscription,
        onSecondaryButtonClicked = ::dismiss,
    )

    /**
     * Missing product info gives 0 minutes. The price prefers displayPrice. Otherwise floatPrice
     * is widened to Double, or 0.0 when absent, and formatted in the product's currency or
     * DEFAULT_CURRENCY. The expiration date is the balance's end time as a medium date, or an
     * empty string when there is no balance or end. The primary button starts the purchase with
     * the product's id.
     */
    private fun buyExtraMinutes(product: Product, expiresAt: Instant?) = BookLessonErrorModalUiState.BuyExtraMinutes(
        headline = resourceManager.getString(R.string.buy_extra_minutes_modal_title),
        body = resourceManager.getString(R.string.buy_extra_minutes_modal_body, product.productInfo?.minutes ?: 0),
        primaryButtonText = resourceManager.getString(R.string.next),
        minutes = product.productInfo?.minutes ?: 0,
        price = product.displayPrice
            ?: formatCurrencyUseCase.format(product.floatPrice?.toDouble() ?: 0.0, product.currencyCode ?: DEFAULT_CURRENCY),
        expirationDate = expiresAt?.toLocalizedMediumDate().orEmpty(),
        onPrimaryButtonClicked = { router.buyExtraMinutes(product.id) },
        onSecondaryButtonClicked = ::dismiss,
    )

    /**
     * Offers nothing to buy, so both buttons only dismiss.
     */
    private fun minutesExhausted() = BookLessonErrorModalUiState.MinutesExhausted(
        headline = resourceManager.getString(R.string.book_lesson_minutes_exhausted_title),
        body = resourceManager.getString(R.string.book_lesson_minutes_exhausted_body),
        primaryButtonText = resourceManager.getString(R.string.okay),
        onPrimaryButtonClicked = ::dismiss,
        onSecondaryButtonClicked = ::dismiss,
    )

    private companion object {
        // Passed to the product lookup as the only product kind to fetch.
        const val ONE_TIME_PURCHASE = "oneTime"
        // Used only when a product without displayPrice also lacks a currency code.
        const val DEFAULT_CURRENCY = "USD"
    }
}
