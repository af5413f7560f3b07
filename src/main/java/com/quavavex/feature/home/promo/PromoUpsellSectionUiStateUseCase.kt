/*
 * Builds the home screen's promo upsell card state from the promo data held for the currently
 * displayed user. Each user id from the session flow switches collection to that user's cached
 * promo stream, and each result is mapped to a card state. Failed results hide the card. The
 * stream is shared as a state flow in this use case's own scope and starts in a loading, hidden
 * state. The latest user id is kept so that refresh can ask the repository to reload that user's
 * promo.
 */
package com.quavavex.feature.home.promo

import com.quavavex.common.R
import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.user.UserRepository
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import com.quavavex.legacycommon.utils.toLocalizedMediumDate
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.user.BlackFridayPromo
import com.quavavex.utils.ResourceManager
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class PromoUpsellSectionUiStateUseCase @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val dispatcherProvider: DispatcherProvider,
    private val userRepository: UserRepository,
    private val resourceManager: ResourceManager,
    private val router: PromoUpsellSectionRouter,
    private val promoTermsUrlProvider: PromoTermsUrlProvider,
) : HomeCardUseCase<HomeCardUiState> {

    /**
     * Set inside the transformLatest block and read by refresh. It stays null until the first user
     * id arrives, so an earlier refresh does nothing.
     */
    private var userId: String? = null

    /**
     * The SupervisorJob keeps a failing child coroutine from cancelling the scope that stateIn
     * runs in.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + dispatcherProvider.default()

    /**
     * Lazy, so the shared state flow is only created in this scope the first time the property is
     * read.
     */
    override val homeCardUiState: Flow<HomeCardUiState> by lazy {
        userSessionManager.displayUserIdFlow()
            .transformLatest { userId ->
                this@PromoUpsellSectionUiStateUseCase.userId = userId
                // With transformLatest, a new user id cancels collection of the previous user's
                // promo stream, so an old user's result is never emitted after a switch.
                emitAll(
                    userRepository.getBlackFridayPromo(userId, CacheOption.USE_CACHE).map { result ->
                        if (result is Result.Success) {
                            // The data may be null, and the nullable-receiver mapper turns that
                            // into a hidden card with no content.
                            result.data.toUiState()
                        } else {
                            // If loading fails, show empty state without loading indicator
                            PromoUpsellSectionUiState(
                                content = null,
                                isLoading = false,
                                hideCard = true,
                            )
                        }
                    },
                )
            }.flowOn(dispatcherProvider.default())
            .stateIn(
                this,
                SharingStarted.WhileSubscribed(),
                PromoUpsellSectionUiState(
                    content = null,
                    isLoading = true,
                    hideCard = true,
                ),
            )
    }

    /**
     * Content is built only when discount, plan duration and expiration date are all present.
     * hideCard depends only on the promo and its promo code, so a promo with a code but a missing
     * discount gives a card that is not hidden but has null content.
     */
    private fun BlackFridayPromo?.toUiState(): PromoUpsellSectionUiState {
        val promo = this
        val discount = promo?.discount
        val planDurationMonths = promo?.planDurationMonths
        val expirationDate = promo?.expirationDate
        return PromoUpsellSectionUiState(
            content = if (promo != null && discount != null && planDurationMonths != null && expirationDate != null) {
                // Converts a fraction to a whole percent, truncating. For example, 0.25 gives 25,
                // and 0.199 gives 19.9, which becomes 19.
                val discountPercentage = (discount * 100f).toInt()
                // toDays counts only whole days, so 36 hours left gives 1. Once the expiration
                // date has passed, the negative result is clamped to 0.
                val daysLeft = Duration.between(Instant.now(), expirationDate).toDays().toInt().coerceAtLeast(0)
                // Read once so that the stored URL and the click handler always use the same
                // value.
                val termsUrl = promoTermsUrlProvider.provide()
                PromoUpsellSectionUiState.Content(
                    headline = resourceManager.getString(R.string.promo_upsell_headline),
                    description = resourceManager.getString(
                        R.string.promo_upsell_description,
                        discountPercentage,
                        planDurationMonths,
                    ),
                    offerEndsText = resourceManager.getString(
                        R.string.promo_upsell_offer_ends,
                        expirationDate.toLocalizedMediumDate(),
                    ),
                    badgeText = resourceManager.getQuantityString(
                        com.quavavex.common.R.plurals.promo_upsell_days_left,
                        daysLeft,
                        daysLeft,
                    ),
                    ctaText = resourceManager.getString(R.string.promo_upsell_cta, discountPercentage),
                    discountTagText = resourceManager.getString(
                        R.string.promo_upsell_discount_tag,
                        discountPercentage,
                    ),
                    ctaOnClick = {
                        router.onGetDiscountClick(promo.promoCode)
                    },
                    percentageDiscount = discountPercentage,
                    termsAndConditionsUrl = termsUrl,
                    onTermsAndConditionsClick = {
                        router.onTermsAndConditionsClick(termsUrl)
                    },
                )
            } else {
                null
            },
            isLoading = false,
            hideCard = promo == null || promo.promoCode == null,
        )
    }

    /**
     * Force refresh the home page Black Friday promo section.
     *
     * This triggers a refresh of the Black Friday promo data in UserRepository for the current user.
     */
    override suspend fun refresh() {
        // Uses the last user id seen by the state flow rather than reading the session again.
        userId?.let { userId ->
            (userRepository.refreshBlackFridayPromo(userId))
        }
    }
}
