package com.quavavex.data.tutorprofile

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.tutorprofile.TranslatableFieldHolder
import com.quavavex.service.tutorprofile.TutorProfile
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class TutorProfileRepository(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: TutorProfileRemoteDataSource,
) {
    private data class ForTutorsQuery(val tutorIds: List<String>, val platform: TutorProfile.TutorPlatform)

    private val forTutorsMediator = DataSourceMediator(
        coroutineScope = coroutineScope,
        remoteDataSource = createOneShotSource { query: ForTutorsQuery ->
            remoteDataSource.forTutors(query.tutorIds, query.platform)
        },
        localDataSource = InMemoryCache(),
    )

    /**
     * The profiles of [tutorIds] on [platform]. NONE asks the server on each collection and caches
     * nothing; the other options go through the cache, and FORCE_REFRESH asks the server again.
     */
    fun forTutors(
        tutorIds: List<String>,
        platform: TutorProfile.TutorPlatform,
        cacheOption: CacheOption = CacheOption.USE_CACHE,
    ): Flow<Result<List<TutorProfile>>> =
        if (cacheOption == CacheOption.NONE) {
            flow { emit(remoteDataSource.forTutors(tutorIds, platform)) }
        } else {
            forTutorsMediator.getByKey(
                ForTutorsQuery(tutorIds, platform),
                forceRefresh = cacheOption == CacheOption.FORCE_REFRESH,
            )
        }

    /**
     * The profile of one tutor, or null when the tutor has none on [platform].
     */
    fun forTutor(
        tutorId: String,
        platform: TutorProfile.TutorPlatform,
        cacheOption: CacheOption = CacheOption.USE_CACHE,
    ): Flow<Result<TutorProfile?>> =
        forTutors(listOf(tutorId), platform, cacheOption).map { result -> result.mapSuccess { it.firstOrNull() } }

    /**
     * The translatable fields of [tutorProfile] in the device's language; null when there is no
     * profile or the translation fails.
     */
    fun translatedFieldsForTutor(tutorProfile: TutorProfile?): Flow<TranslatableFieldHolder?> {
        if (tutorProfile == null) return flowOf(null)
        return flow {
            val result = remoteDataSource.getTranslations(tutorProfile.id, TRANSLATABLE_FIELDS, Locale.getDefault().language)
            emit((result as? Result.Success)?.data)
        }
    }

    private companion object {
        val TRANSLATABLE_FIELDS = listOf(
            "aboutMe",
            "introBlurb",
            "teachingStyle",
            "ieltsExperience",
            "ieltsPreparationStrategy",
            "education",
            "workExperience",
        )
    }
}
