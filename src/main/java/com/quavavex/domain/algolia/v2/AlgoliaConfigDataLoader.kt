/*
 * Supplies the Algolia search configuration for tutor search as a DataLoader flow, with the source
 * chosen by the environment's platform. On Classic it returns the repository's fetchConfig flow
 * for the config name. On Kids it emits one locally built configuration, already wrapped as a
 * success, with no repository call. Both params and forceRefresh are ignored, and refresh does
 * nothing, so each load call decides the source again from the platform alone.
 */
package com.quavavex.domain.algolia.v2

import com.quavavex.data.algolia.AlgoliaSearchRepository
import com.quavavex.data.core.Result
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.domain.core.DataLoader
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.service.algolia.AlgoliaConfig
import com.quavavex.service.algolia.SearchOptions

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AlgoliaConfigDataLoader @Inject constructor(
    private val algoliaSearchRepository: AlgoliaSearchRepository,
    private val environment: Environment
): DataLoader<Unit, Result<AlgoliaConfig>> {

    companion object {
        /**
         * CONFIG_NAME is the key the Classic path passes to fetchConfig. KIDS_INDEX is the index
         * name put into the locally built Kids config.
         */
        const val CONFIG_NAME = "tutor"
        const val KIDS_INDEX = "kids_tutors"
    }

    override fun load(
        params: Unit,
        forceRefresh: Boolean
    ): Flow<Result<AlgoliaConfig>> {
        // Only the platform value decides the branch. The same loader object can therefore give
        // remote or local configuration, depending on the environment it was injected with.
        return when (environment.platform) {
            Platform.Classic -> algoliaSearchRepository.fetchConfig(CONFIG_NAME)
            // Kids uses a fixed, locally defined search configuration
            Platform.Kids -> flow {
                // This cold flow builds and emits the same config once per collection, then
                // completes, with no failure path. SearchOptions gets four positional lists. The
                // first, third and fourth hold the same eight attributes, and the second holds 31
                // field names, so editing one attribute list does not update the others.
                emit(
                    AlgoliaConfig(
                        index = KIDS_INDEX,
                        searchOptions = SearchOptions(
                            listOf(
                                "displayName",
                                "kids_intro_blurb",
                                "from",
                                "language_local_names",
                                "interests",
                                "profession",
                                "education",
                                "tutor_certificates"
                            ),
                            listOf(
                                "_id",
                                "avatarDynamicUrl",
                                "avatarUrl",
                                "avatarUrlDict",
                                "country",
                                "displayName",
                                "english_accent",
                                "english_accent_region",
                                "firstChat",
                                "from",
                                "hasAnyAvailability",
                                "hoursAvailableByTens",
                                "id",
                                "ielts",
                                "intro_blurb",
                                "isSuperTutor",
                                "language",
                                "objectID",
                                "publicVideoArchiveId",
                                "spokenLanguages",
                                "spoken_languages",
                                "tutorRating",
                                "tutorRatingNumber",
                                "tutor_badges",
                                "preferredLevels",
                                "tutor_certificates",
                                "tutor_qualified_to_teach",
                                "tutorProfileId",
                                "tutoringTier",
                                "userId",
                                "userlink"
                            ),
                            listOf(
                                "displayName",
                                "kids_intro_blurb",
                                "from",
                                "language_local_names",
                                "interests",
                                "profession",
                                "education",
                                "tutor_certificates"
                            ),
                            listOf(
                                "displayName",
                                "kids_intro_blurb",
                                "from",
                                "language_local_names",
                                "interests",
                                "profession",
                                "education",
                                "tutor_certificates"
                            ),
                        )
                    ).wrapInSuccess()
                )
            }
        }
    }

    /**
     * There is no cached state to reset here. The Classic branch gets a new repository flow on
     * each load, and the Kids branch rebuilds its config on each collection.
     */
    override fun refresh() {}
}
