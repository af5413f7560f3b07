/*
 * Builds the home screen's tutor search card by combining the onboarding and tutor recommendation
 * loader flows into one TutorSearchCardUiState per emission. Onboarding topics become search token
 * chips. Recommended tutors become pager items. The card's callbacks write a keyword into the
 * shared search filter state, run a tutor query, open tutor discovery and log the click. Results
 * that did not load leave the card with empty lists and a null heading instead of failing.
 */
package com.quavavex.feature.home.tutorrecommendation

import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.data.core.Result
import com.quavavex.data.searchfilter.SearchFilterStateHolder
import com.quavavex.data.searchfilter.State
import com.quavavex.data.searchfilter.TutorQuery
import com.quavavex.data.tutorprofile.accent
import com.quavavex.data.tutorprofile.accentFlag
import com.quavavex.data.tutorprofile.displayPercentPositiveReviews
import com.quavavex.data.tutorprofile.tutorRatingFromLegacy
import com.quavavex.data.tutorstatus.availability
import com.quavavex.domain.core.load
import com.quavavex.domain.searchfilter.SetSearchFilterAction
import com.quavavex.domain.tutor.AvatarResolution
import com.quavavex.domain.tutor.TutorUtils
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.feature.home.HomeCardUseCase
import com.quavavex.feature.home.LoggingTags
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.utils.time.toZonedDateTimeFormat
import java.time.format.DateTimeFormatter
import java.util.Locale
import com.quavavex.domain.algolia.TutorSearchTokens
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

class TutorSearchHomeCardUiStateUseCase
    @Inject
    constructor(
        private val dispatcherProvider: DispatcherProvider,
        private val tutorRecommendationDataLoader: TutorRecommendationDataLoader,
        private val nuxOnboardingDataLoader: NuxOnboardingDataLoader,
        private val router: TutorRecommendationCardRouter,
        private val tutorUtils: TutorUtils,
        private val searchFilterAction: SetSearchFilterAction,
        private val searchFilterStateHolder: SearchFilterStateHolder,
        private val loggingManager: LoggingManager,
    ) : HomeCardUseCase<HomeCardUiState> {

        companion object {
            /**
             * Caps the topic chips after matching, so ten matched onboarding topics show only the
             * first eight, in onboarding order.
             */
            const val MAX_TOPIC_ITEMS = 8
        }

        // Each read builds a fresh SupervisorJob on the default dispatcher, so coroutines launched
        // from click handlers share no parent job.
        override val coroutineContext: CoroutineContext
            get() = SupervisorJob() + dispatcherProvider.default()

        // Only the onboarding loader is refreshed here, and the recommendation loader keeps
        // whatever it last produced.
        override suspend fun refresh() {
            nuxOnboardingDataLoader.refresh()
        }

        // Lazy, so every collector shares this one flow instance. The combine emits nothing until
        // both loaders have emitted once, then emits again whenever either loader emits.
        override val homeCardUiState: Flow<TutorSearchCardUiState> by lazy {
            combine(
                nuxOnboardingDataLoader.load(false),
                tutorRecommendationDataLoader.load(false),
                ::Pair,
            ).map { (nuxOnboardingResult, tutorRecommendationResult) ->
                val nuxOnboarding = (nuxOnboardingResult as? Result.Success)?.data
                // Any result that is not Result.Success, whether still loading or failed, becomes
                // null here.
                val tutorRecommendation = (tutorRecommendationResult as? Result.Success)?.data
                // Each topic picks the first token whose key matches it ignoring case, and
                // unmatched topics are dropped. For example, onboarding topics "MATH" and
                // "unknown" yield only the token keyed "math", if one exists.
                TutorSearchCardUiState(
                    topics = nuxOnboarding?.topics.orEmpty().mapNotNull { topic -> TutorSearchTokens.tokens.firstOrNull { it.key.equals(topic, ignoreCase = true) } }.take(MAX_TOPIC_ITEMS).toImmutableList(),
                    tutorPagerUiStates = tutorRecommendation?.tutors.orEmpty().map { it.toUiState() }.toImmutableList(),
                    heading = tutorRecommendation?.heading,
                    onTutorProfileClick = router.onTutorProfileClick,
                    onTopicClick = { chip ->
                        goToTutorDiscovery(chip)
                        loggingManager.logOnClick(
                            loggingTag = LoggingTags.DASHBOARD_TUTOR_SEARCH_CHIP,
                            surfaceTag = SurfaceTag.HOME,
                            metadata = LoggingMetadata()
                                    .text(chip),
                        )
                    },
                    onSearch = { input ->
                        goToTutorDiscovery(input)
                        loggingManager.logOnClick(
                            loggingTag = LoggingTags.DASHBOARD_TUTOR_SEARCH_BAR,
                            surfaceTag = SurfaceTag.HOME,
                            metadata = LoggingMetadata()
                                    .details(input),
                        )
                    },
                    onExploreAllTutorsClick = {
                        goToTutorDiscovery("")
                        loggingManager.logOnClick(
                            loggingTag = LoggingTags.DASHBOARD_TUTOR_SEE_ALL_SEARCH_TOKEN,
                            surfaceTag = SurfaceTag.HOME,
                        )
                    },
                )
            }
                .flowOn(dispatcherProvider.default())
                .catch {
                    // The failure is logged and the flow then completes without emitting. Later
                    // loader updates no longer reach collectors of this flow.
                    Timber.e("Failed to fetch tutors onboarding data for student: $it")
                }
        }

        // Fields the profile lacks stay null rather than defaulting. The avatar is always
        // requested at high resolution, and isAvailable falls back to false when the status is
        // missing.
        private fun TutorRecommendationDomainModel.Tutor.toUiState(): TutorPagerUiState {
            val profileImageUrl =
                tutorUtils.buildAvatarUrl(
                    tutorId = id,
                    resolution = AvatarResolution.HIGH,
                )

            // startYear keeps only the year of approvedTime, formatted in the device locale, so an
            // approval time in 2021 gives "2021". It is null when approvedTime is missing.
            return TutorPagerUiState(
                tutorId = id,
                name = displayName,
                avatarUrl = profileImageUrl,
                percentPositiveReviews = profile.tutorRatingFromLegacy?.displayPercentPositiveReviews,
                accentStringResId = profile.accent,
                flagResId = profile.accentFlag,
                startYear = approvedTime?.let { time ->
                    time.toZonedDateTimeFormat(
                        DateTimeFormatter.ofPattern(
                            "yyyy",
                            Locale.getDefault()
                        )
                    )
                },
                isAvailable = status?.availability ?: false,
            )
        }

        // Applies the query to the search filter in the background, then opens tutor discovery.
        private fun goToTutorDiscovery(queryText: String) {
            // The filter is updated before the query runs, so TutorQuery executes after the
            // keyword and active search flag are set.
            launch {
                searchFilterStateHolder.update(State(isSearchActive = true, keyword = queryText))
                searchFilterAction.execute(TutorQuery())
            }
            // Navigation runs immediately and does not wait for the launched coroutine, so
            // discovery may open before the filter update and query finish.
            router.goToTutorDiscovery()
        }
    }
