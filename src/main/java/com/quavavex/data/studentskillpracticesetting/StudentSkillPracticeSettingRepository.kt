/*
 * Provides student skill practice settings by combining lookups delegated to a shared cached
 * repository with a separate cache of each student's settings list. Reads for a student either go
 * straight to the remote source or through a mediator that pairs a one-shot remote fetch with an
 * in-memory cache keyed by student id. Writes call the remote source first, then offer the
 * returned setting to that same in-memory cache as a one-element list.
 */
package com.quavavex.data.studentskillpracticesetting

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.cache.utils.persistIfPossible
import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studentskillpracticesetting.CreateStudentSkillPracticeSettingsData
import com.quavavex.service.studentskillpracticesetting.StudentSkillPracticeSetting
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Operations keyed by a setting's own id are delegated to RepositoryWithCacheImpl, built on the
 * same remote source that the per-student methods below use.
 */
@Singleton
class StudentSkillPracticeSettingRepository @Inject constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: StudentSkillPracticeSettingRemoteDataSource,
) : RepositoryWithCache<String, StudentSkillPracticeSetting, ApiRequestData> by RepositoryWithCacheImpl(
    coroutineScope,
    remoteDataSource
) {

    /**
     * Keyed by student id and kept apart from the delegate's cache, so the mediator reads from it
     * and the write methods persist into it.
     */
    private val forStudentLocalDataSource: LocalDataSource<String, List<StudentSkillPracticeSetting>> = InMemoryCache()
    private val forStudentMediator: DataSourceMediator<String, List<StudentSkillPracticeSetting>> =
        DataSourceMediator(
            coroutineScope,
            createOneShotSource { studentId: String -> remoteDataSource.forStudent(studentId) },
            forStudentLocalDataSource,
        )

    /**
     * Returns a flow of the student's settings
     */
    suspend fun forStudent(
        studentId: String,
        cacheOption: CacheOption = CacheOption.NONE,
    ): Flow<Result<List<StudentSkillPracticeSetting>>> {
        // NONE skips both the mediator and the in-memory cache; any other option is served through
        // the mediator.
        return if (cacheOption == CacheOption.NONE) {
            // The flow is cold, so the remote call runs again each time the flow is collected, and
            // only one result is ever emitted.
            flow { emit(remoteDataSource.forStudent(studentId)) }
        } else {
            // The second argument is true only for FORCE_REFRESH, so any other non-NONE option
            // lets the mediator use what it already has.
            forStudentMediator.getByKey(
                studentId,
                cacheOption == CacheOption.FORCE_REFRESH
            )
        }
    }

    fun refreshForStudent(studentId: String) {
        forStudentMediator.refresh(studentId)
    }

    suspend fun create(
        studentId: String,
        translationLanguage: StudentSkillPracticeSetting.TranslationLanguage,
    ): Result<StudentSkillPracticeSetting> {
        val createData = CreateStudentSkillPracticeSettingsData(
            studentId,
            translationLanguage
        )
        val result = remoteDataSource.create(createData)
        // The key comes from the studentId argument, and the remote result is returned unchanged
        // whatever the persist step does.
        result.mapSuccess { listOf(it) }.persistIfPossible(forStudentLocalDataSource, { studentId })
        return result
    }

    suspend fun updateTranslationLanguage(
        id: String,
        translationLanguage: StudentSkillPracticeSetting.TranslationLanguage,
    ): Result<StudentSkillPracticeSetting> {
        val result = remoteDataSource.updateTranslationLanguage(id, translationLanguage)
        // Only the setting id is passed in, so the student key is read from the first element of
        // the one-item list built from the returned setting.
        result.mapSuccess { listOf(it) }.persistIfPossible(forStudentLocalDataSource, { it.first().studentId })
        return result
    }

    suspend fun updatePronunciationAccent(
        id: String,
        pronunciationAccent: StudentSkillPracticeSetting.PronunciationAccent,
    ): Result<StudentSkillPracticeSetting> {
        val result = remoteDataSource.updatePronunciationAccent(id, pronunciationAccent)
        result.mapSuccess { listOf(it) }.persistIfPossible(forStudentLocalDataSource, { it.first().studentId })
        return result
    }
}
