/*
 * Serves lesson data by combining a generic cached repository for lookups by id, by id set and by
 * parameters with two extra caches: one for per-student lesson lists keyed by a query object, and
 * one for video session ids. The interface methods all pass straight to the delegate. For the
 * per-student list and the video session id, a cacheOption of NONE calls the remote source
 * directly. Other options go through a DataSourceMediator, and FORCE_REFRESH is passed on as
 * forceRefresh. Writes and the remaining reads always call the remote source.
 */
package com.quavavex.data.lessonv2

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.Result
import com.quavavex.data.core.SortOrder
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.lessonv2.AllowableDurationInfo
import com.quavavex.service.lessonv2.AvailableLessonsCounts
import com.quavavex.service.lessonv2.LessonV2
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class LessonV2Repository @Inject constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: LessonV2RemoteDataSource,
    private val localDataSource: LessonV2LocalDataSource,
    videoSessionLocalDataSource: LessonV2VideoSessionLocalDataSource,
) : RepositoryWithCache<String, LessonV2, LessonV2Parameters> {
    /**
     * Handles every RepositoryWithCache method. It shares the same remote and local sources that
     * the write methods below use.
     */
    private val delegate = RepositoryWithCacheImpl(
        coroutineScope = coroutineScope,
        remoteDataSource = remoteDataSource,
        localDataSource = localDataSource,
    )

    /**
     * The fetch calls this class's own forStudent without a cacheOption, so it takes the default
     * NONE branch and hits the remote source directly rather than looping back into this mediator.
     * Cache entries are keyed by ForStudentQuery equality, so identical arguments share one entry.
     */
    private val forStudentMediator = DataSourceMediator<ForStudentQuery, List<LessonV2>>(
        coroutineScope = coroutineScope,
        remoteDataSource = createOneShotSource { query ->
            forStudent(
                studentId = query.studentId,
                minScheduledStartAt = query.minScheduledStartAt,
                maxScheduledStartAt = query.maxScheduledStartAt,
                schedulingType = query.schedulingType,
                isGroup = query.isGroup,
                states = query.states,
                studyBuddyId = query.studyBuddyId,
                limit = query.limit,
                sort = query.sort,
                includeCancelled = query.includeCancelled,
            ).first()
        },
        localDataSource = InMemoryCache(),
    )

    /**
     * Fetches video session ids one at a time by lesson id and stores them in the injected
     * video-session local source.
     */
    private val videoSessionMediator = DataSourceMediator<String, String>(
        coroutineScope = coroutineScope,
        remoteDataSource = createOneShotSource { lessonId ->
            remoteDataSource.getVideoSessionId(lessonId)
        },
        localDataSource = videoSessionLocalDataSource,
    )

    override fun getById(id: String): Flow<Result<LessonV2>> = delegate.getById(id)

    /**
     * The lesson while it loads successfully, null otherwise.
     */
    fun findLessonV2ById(id: String): Flow<LessonV2?> = getById(id).map { (it as? Result.Success)?.data }

    override fun getById(
        id: String,
        cacheOption: CacheOption,
    ): Flow<Result<LessonV2>> = delegate.getById(id, cacheOption)

    override fun getByIds(ids: Set<String>): Flow<Result<Map<String, LessonV2>>> = delegate.getByIds(ids)

    override fun getByIds(
        ids: Set<String>,
        cacheOption: CacheOption,
    ): Flow<Result<Map<String, LessonV2>>> = delegate.getByIds(ids, cacheOption)

    override fun getMany(params: LessonV2Parameters): Flow<Result<List<LessonV2>>> =
        delegate.getMany(params)

    override fun getMany(
        params: LessonV2Parameters,
        cacheOption: CacheOption,
    ): Flow<Result<List<LessonV2>>> = delegate.getMany(params, cacheOption)

    override fun refresh(id: String) = delegate.refresh(id)

    override fun refreshAll(ids: Set<String>) = delegate.refreshAll(ids)

    override fun refreshMany(params: LessonV2Parameters) = delegate.refreshMany(params)

    /**
     * The default NONE skips the mediator entirely. A null option falls into the else branch and
     * reads through the mediator with forceRefresh false. first() returns the mediator's first
     * emission, which may be the cached id.
     */
    suspend fun getVideoSessionId(
        lessonId: String,
        cacheOption: CacheOption? = CacheOption.NONE,
    ): Result<String> =
        when (cacheOption) {
            CacheOption.NONE -> remoteDataSource.getVideoSessionId(lessonId)
            else ->
                videoSessionMediator
                    .getByKey(lessonId, forceRefresh = cacheOption == CacheOption.FORCE_REFRESH)
                    .first()
        }

    /**
     * Writes go straight to the remote source, and nothing here refreshes the delegate or
     * forStudent caches afterwards.
     */
    suspend fun post(params: LessonV2Parameters) = remoteDataSource.post(params)

    suspend fun update(
        id: String,
        params: LessonV2Parameters,
    ) = remoteDataSource.update(id, params)

    suspend fun getAllowableDurationInfo(
        lessonId: String,
        tutorId: String,
    ): Result<AllowableDurationInfo> = remoteDataSource.getAllowableDurationInfo(lessonId, tutorId)

    suspend fun assignTutor(
        lessonId: String,
        params: LessonV2Parameters,
    ) = remoteDataSource.assignTutor(lessonId, params)

    /**
     * Gives one of two flows depending on cacheOption. For example, NONE yields a cold flow that
     * calls the remote source again on every collection. FORCE_REFRESH reads through
     * forStudentMediator and forces a new fetch.
     */
    fun forStudent(
        studentId: String,
        minScheduledStartAt: Instant? = null,
        maxScheduledStartAt: Instant? = null,
        schedulingType: LessonV2.SchedulingType? = null,
        isGroup: Boolean? = null,
        states: List<LessonV2.State>? = null,
        studyBuddyId: String? = null,
        cacheOption: CacheOption = CacheOption.NONE,
        limit: Int? = null,
        sort: SortOrder? = null,
        includeCancelled: Boolean? = null,
    ): Flow<Result<List<LessonV2>>> =
        if (cacheOption == CacheOption.NONE) {
            // Emits exactly one Result and then completes.
            flow {
                emit(
                    remoteDataSource.forStudent(
                        studentId = studentId,
                        minScheduledStartAt = minScheduledStartAt,
                        maxScheduledStartAt = maxScheduledStartAt,
                        schedulingType = schedulingType,
                        isGroup = isGroup,
                        states = states,
                        studyBuddyId = studyBuddyId,
                        limit = limit,
                        sort = sort?.value,
                        includeCancelled = includeCancelled,
                    ),
                )
            }
        } else {
            // The key holds the SortOrder itself, while the remote call in the other branch
            // receives sort?.value.
            forStudentMediator.getByKey(
                ForStudentQuery(
                    studentId = studentId,
                    minScheduledStartAt = minScheduledStartAt,
                    maxScheduledStartAt = maxScheduledStartAt,
                    schedulingType = schedulingType,
                    isGroup = isGroup,
                    states = states,
                    studyBuddyId = studyBuddyId,
                    limit = limit,
                    sort = sort,
                    includeCancelled = includeCancelled,
                ),
                forceRefresh = cacheOption == CacheOption.FORCE_REFRESH,
            )
        }

    /**
     * The key is built with includeCancelled set to null, so only entries cached for a forStudent
     * call that left includeCancelled at null and passed the same other arguments are refreshed.
     */
    fun refreshForStudent(
        studentId: String,
        minScheduledStartAt: Instant? = null,
        maxScheduledStartAt: Instant? = null,
        schedulingType: LessonV2.SchedulingType? = null,
        isGroup: Boolean? = null,
        states: List<LessonV2.State>? = null,
        studyBuddyId: String? = null,
        limit: Int? = null,
        sort: SortOrder? = null,
    ) {
        forStudentMediator.refresh(
            ForStudentQuery(
                studentId = studentId,
                minScheduledStartAt = minScheduledStartAt,
                maxScheduledStartAt = maxScheduledStartAt,
                schedulingType = schedulingType,
                isGroup = isGroup,
                states = states,
                studyBuddyId = studyBuddyId,
                limit = limit,
                sort = sort,
                includeCancelled = null,
            ),
        )
    }

    /**
     * Calls the remote source directly with no caching.
     */
    suspend fun getAvailableGroupCountsPerTime(
        startTime: Instant,
        endTime: Instant,
    ): Result<AvailableLessonsCounts> = remoteDataSource.getAvailableGroupCountsPerTime(startTime, endTime)

    suspend fun getTutorSubstitutesNoShow(
        lessonId: String,
        numOptions: Int,
    ) = remoteDataSource.getTutorSubstitutesNoShow(lessonId, numOptions)

    /**
     * Calls the remote source directly, converting sort to its value as forStudent does.
     */
    suspend fun forStudentAndTutor(
        studentId: String,
        tutorId: String,
        states: List<LessonV2.State>? = null,
        limit: Int? = null,
        sort: SortOrder? = null,
    ) = remoteDataSource.forStudentAndTutor(studentId, tutorId, states, limit, sort?.value)

    /**
     * Calls the remote source directly with no caching.
     */
    suspend fun getAvailableLessonLengths(userId: String) =
        remoteDataSource.getAvailableLessonLengths(userId)

    /**
     * Cache key for forStudentMediator. Data-class equality compares every field, including the
     * states list by content, so any differing argument makes a separate cache entry.
     */
    data class ForStudentQuery(
        val studentId: String,
        val minScheduledStartAt: Instant? = null,
        val maxScheduledStartAt: Instant? = null,
        val schedulingType: LessonV2.SchedulingType? = null,
        val isGroup: Boolean? = null,
        val states: List<LessonV2.State>? = null,
        val studyBuddyId: String? = null,
        val limit: Int? = null,
        val sort: SortOrder? = null,
        val includeCancelled: Boolean? = null,
    )
}
