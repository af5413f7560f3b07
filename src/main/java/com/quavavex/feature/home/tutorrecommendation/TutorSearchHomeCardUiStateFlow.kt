/*
 * Turns each pair of onboarding and recommendation results from the source flow into one tutor
 * search card state, so every upstream emission yields exactly one downstream emission. The use
 * case supplies the click handlers and the tutor mapping, and its router supplies the
 * profile-click callback.
 */
package com.quavavex.feature.home.tutorrecommendation

import com.quavavex.data.core.Result
import com.quavavex.domain.algolia.TutorSearchTokens
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingResponse
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TutorSearchHomeCardUiStateFlow(
    private val source: Flow<Pair<Result<NuxOnboardingResponse>,
        Result<TutorRecommendationDomainModel>>>,
    private val useCase: TutorSearchHomeCardUiStateUseCase,
) : Flow<TutorSearchCardUiState> {

    override suspend fun collect(collector: FlowCollector<TutorSearchCardUiState>) {
        source.collect { (nuxResult, searchResult) ->
            val nux = (nuxResult as? Result.Success)?.data
            // Any result other than Result.Success becomes null, so the heading stays null and the
            // tutor list is empty.
            val recommendations = (searchResult as? Result.Success)?.data

            // Without onboarding topics, the first eight tokens are offered instead.
            val searchTokens = nux?.topics
                ?.map { topic ->
                    TutorSearchTokens.tokens.firstOrNull {
                        // Unmatched topics are dropped, so topics that match nothing give an empty
                        // list; the eight-token fallback applies only when nux or its topics are
                        // null.
                        it.key.equals(topic, ignoreCase = true)
                    }
                }
                ?.filterNotNull()
                ?.toPersistentList()
                ?: TutorSearchTokens.tokens.take(8).toPersistentList()

            // isLoading is always false because a state is built only after source emits.
            collector.emit(
                TutorSearchCardUiState(
                    isLoading = false,
                    headingText = recommendations?.heading,
                    tapTokens = searchTokens,
                    onTapToken = useCase::onTapToken,
                    onSearchByVoiceClick = useCase::onSearchByVoiceClick,
                    tutors = recommendations?.tutors
                        ?.map(useCase::toUiState)
                        ?.toImmutableList()
                        ?: persistentListOf(),
                    onSeeAllClick = useCase::onSeeAllClick,
                    onTutorClick = useCase.router.onTutorProfileClick,
                ),
            )
        }
    }
}
