/*
 * Drives the IELTS subscription upsell screen by watching the displayed user, fetching that user's
 * IELTS discount and publishing a fresh UiState for each result. Nothing loads until the lazy
 * initialize property is first read, which starts a collection bound to viewModelScope. A new user
 * emission cancels the discount fetch still running for the previous user. Each button callback in
 * the state navigates through the router, and all of them except the terms callback also log a
 * click under the onboarding IELTS pitch surface.
 */
package com.quavavex.feature.personalization.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.getOrNull
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.paidtrial.SnoozeAuthorizedStudentOnboardingUseCase
import com.quavavex.feature.personalization.logging.LoggingTags
import com.quavavex.feature.personalization.navigation.PersonalizationRouter
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.WebViewUrlProvider
import com.quavavex.network.addInterfaceLanguageToUrl
import com.quavavex.utils.LocaleProvider
import com.quavavex.utils.ResourceManager
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class IeltsUpsellScreenViewModel @Inject constructor(
    private val router: PersonalizationRouter,
    private val snoozeAuthorizedStudentOnboardingUseCase: SnoozeAuthorizedStudentOnboardingUseCase,
    private val loggingManager: LoggingManager,
    private val localeProvider: LocaleProvider,
    private val resourceManager: ResourceManager,
    private val webViewUrlProvider: WebViewUrlProvider,
    private val userSessionManager: UserSessionManager,
    private val ieltsPromoTermsUrlProvider: IeltsPromoTermsUrlProvider,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * The callbacks live in the state, so the screen only needs uiState. The defaults are no-ops
     * until the first load replaces them.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val wordConfettiList: ImmutableList<String> = persistentListOf(),
        val showTermsAndConditions: Boolean = false,
        val onLearnMoreClicked: () -> Unit = {},
        val onExplorePlansClicked: () -> Unit = {},
        val onNotReadyClicked: () -> Unit = {},
        val onTermsAndConditionsClick: () -> Unit = {}
    )

    /**
     * Reading this property starts loading. Because the delegate is lazy, reading it again does
     * not start a second collection.
     */
    val initialize by lazy {
        loadIeltsUpsell()
    }

    /**
     * The state starts as loading, so the screen shows progress until the first user or discount
     * value arrives.
     */
    private val _uiState = MutableStateFlow(UiState(isLoading = true))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Built again on each "learn more" click, so the current session token and language are in it.
     */
    private val url: String get() = run {
        // Wraps the IELTS page path, with the interface language added, as the url parameter of
        // the redirect URI, and adds the current session token as the token parameter.
        val toastUrl =
            Uri.parse(webViewUrlProvider.redirectUri())
                .buildUpon()
                .appendQueryParameter(
                    PARAM_URL,
                    addInterfaceLanguageToUrl("/en/student/ielts", localeProvider.getLanguage())
                )
                .appendQueryParameter(PARAM_TOKEN, userSessionManager.session?.token)

        toastUrl.build().toString()
    }

    private fun loadIeltsUpsell() {
        // transformLatest cancels the inner discount flow whenever the user changes, so a slow
        // result for an old user never overwrites a newer one.
        userSessionManager.displayUserFlow
            .transformLatest { user ->
                if (user == null) {
                    // With no user there is nothing to fetch. Emitting null still produces a
                    // non-loading state that has no discount and no terms link.
                    emitAll(flowOf(null))
                } else {
                    // Cached values may be emitted. A failed result maps to null in the next step
                    // and is shown the same way as having no discount.
                    emitAll(userRepository.getIeltsDiscount(user.userId, CacheOption.USE_CACHE))
                }
            }
            .map { discount -> discount?.getOrNull()?.discount }
            .onEach { discountData ->
                _uiState.value = UiState(
                    isLoading = false,
                    wordConfettiList = getWordConfettiList(discountData),
                    showTermsAndConditions = discountData != null,
                    onLearnMoreClicked = { onLearnMoreClicked() },
                    onExplorePlansClicked = { onExplorePlansClicked() },
                    onNotReadyClicked = { onNotReadyClicked() },
                    onTermsAndConditionsClick = { onTermsAndConditionsClick() }
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * Builds three tags. The first is a percent discount tag when a discount exists and the
     * generic tag otherwise. For example, 0.15 moves two places to 15. 0.125 becomes 12.5, and
     * toInt truncates it to 12.
     */
    private fun getWordConfettiList(discountData: Double?): ImmutableList<String> {
        return persistentListOf(
            if (discountData != null) {
                resourceManager.getString(
                    com.quavavex.common.R.string.promo_upsell_discount_tag,
                    BigDecimal.valueOf(discountData).movePointRight(2).toInt()
                )
            } else {
                resourceManager.getString(
                    com.quavavex.common.R.string.quavavex_tag
                )
            },
            resourceManager.getString(com.quavavex.common.R.string.search_token_ielts),
            resourceManager.getString(com.quavavex.common.R.string.test_prep_tag)
        )
    }

    /**
     * The URL is rebuilt on every click, so it carries the session token and language current at
     * that moment.
     */
    private fun onLearnMoreClicked() {
        router.goToIeltsLandingPage(url)
        loggingManager.logOnClick(
            LoggingTags.GO_TO_IELTS_PAGE,
            SurfaceTag.ONBOARDING_IELTS_SUBSCRIPTION_PITCH
        )
    }

    private fun onExplorePlansClicked() {
        router.goToSubscriptionPage()
        loggingManager.logOnClick(
            LoggingTags.GO_TO_SUBSCRIPTION_PAGE,
            SurfaceTag.ONBOARDING_IELTS_SUBSCRIPTION_PITCH
        )
    }

    /**
     * Snoozes the onboarding before leaving the screen, so the exit is recorded as a skip rather
     * than a plain back navigation.
     */
    private fun onNotReadyClicked() {
        snoozeAuthorizedStudentOnboardingUseCase()
        router.exit()
        loggingManager.logOnClick(
            LoggingTags.SKIP_SUBSCRIPTION_UPSELL,
            SurfaceTag.ONBOARDING_IELTS_SUBSCRIPTION_PITCH
        )
    }

    /**
     * This is the only action that logs no click. It is reachable when showTermsAndConditions is
     * true, which happens only when a discount was found.
     */
    private fun onTermsAndConditionsClick() {
        val termsAndConditionsUrl = ieltsPromoTermsUrlProvider.provide()
        router.onTermsAndConditionsClick(termsAndConditionsUrl)
    }

    /**
     * These are the query parameter names read by the redirect endpoint built in url.
     */
    companion object {
        private const val PARAM_URL = "url"
        private const val PARAM_TOKEN = "token"
    }
}
