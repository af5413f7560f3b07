package com.quavavex.data.studentprofile

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.studentprofile.StudentProfileField
import com.quavavex.service.studentprofile.UpdateStudentProfileFieldRequestBody
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StudentProfileFieldRepository @Inject constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: StudentProfileFieldRemoteDataSource,
) {
    private data class ForUserQuery(val userId: String, val supportedFieldTypes: Set<String>)

    private val forUserMediator = DataSourceMediator(
        coroutineScope = coroutineScope,
        remoteDataSource = createOneShotSource { query: ForUserQuery ->
            remoteDataSource.forUser(query.userId, query.supportedFieldTypes)
        },
        localDataSource = InMemoryCache(),
    )

    /**
     * The profile fields of a user, of the given types. NONE asks the server on each collection
     * and caches nothing; the other options go through the cache, and FORCE_REFRESH asks the
     * server again.
     */
    fun forUser(
        userId: String,
        supportedFieldTypes: Set<String>,
        cacheOption: CacheOption = CacheOption.NONE,
    ): Flow<Result<List<StudentProfileField>>> =
        if (cacheOption == CacheOption.NONE) {
            flow { emit(remoteDataSource.forUser(userId, supportedFieldTypes)) }
        } else {
            forUserMediator.getByKey(
                ForUserQuery(userId, supportedFieldTypes),
                forceRefresh = cacheOption == CacheOption.FORCE_REFRESH,
            )
        }

    fun refreshForUser(userId: String, supportedFieldTypes: Set<String>) {
        forUserMediator.refresh(ForUserQuery(userId, supportedFieldTypes))
    }

    /**
     * Sends the answer to one profile field; the cached lists keep their earlier state until
     * refreshed.
     */
    suspend fun update(body: UpdateStudentProfileFieldRequestBody): Result<StudentProfileField> =
        remoteDataSource.update(body)
}
