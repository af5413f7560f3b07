package com.quavavex.data.lessonparticipant

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.Repository
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.lessonparticipant.CancellationRefundEligibilityResponse
import com.quavavex.service.lessonparticipant.LessonParticipant
import com.quavavex.service.lessonparticipant.WhiteboardParam
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * The three getters below override the delegated ones, so the cache set up by
 * RepositoryWithCacheImpl is not used by them. Other RepositoryWithCache members still come from
 * the delegate.
 */
class LessonParticipantRepository @Inject constructor(
  coroutineScope: CoroutineScope,
  private val remoteDataSource: LessonParticipantRemoteDataSource,
  private val localDataSource: LessonParticipantLocalDataSource
) : Repository<String, LessonParticipant, LessonParticipantParameters>,
  RepositoryWithCache<String, LessonParticipant, LessonParticipantParameters> by RepositoryWithCacheImpl(
    coroutineScope = coroutineScope,
    remoteDataSource = remoteDataSource,
    localDataSource = localDataSource
  ) {

  /**
   * Data-class equality makes this the cache key, so list order and duplicates matter: ["a", "b"]
   * and ["b", "a"] are separate entries.
   */
  private data class ForLessonsQuery(
    val lessonIds: List<String>,
    val userId: String
  )

  /**
   * Cache key is the whole ForLessonsQuery. The source calls forLessons with its default
   * CacheOption.NONE, so a cache miss goes straight to the remote source and never re-enters this
   * mediator. Only the first emission is taken.
   */
  private val forLessonsMediator = DataSourceMediator(
    coroutineScope = coroutineScope,
    remoteDataSource = createOneShotSource { query: ForLessonsQuery ->
      forLessons(query.lessonIds, query.userId).first()
    },
    localDataSource = InMemoryCache()
  )

  /**
   * Fetches a single lesson participant straight from the remote source, bypassing the cache.
   */
  override fun getById(id: String): Flow<Result<LessonParticipant>> = flow {
    // The flow is cold: each collection makes a new remote call and emits exactly one Result.
    emit(remoteDataSource.getById(id))
  }

  /**
   * Fetches lesson participants by id straight from the remote source, bypassing the cache.
   */
  override fun getByIds(ids: Set<String>): Flow<Result<Map<String, LessonParticipant>>> = flow {
    emit(remoteDataSource.getByIds(ids))
  }

  /**
   * Fetches lesson participants matching [params] straight from the remote source, bypassing the cache.
   */
  override fun getMany(params: LessonParticipantParameters): Flow<Result<List<LessonParticipant>>> = flow {
    emit(remoteDataSource.getMany(params))
  }

  /**
   * Only the token string is kept from the remote response.
   */
  suspend fun getToken(id: String): Result<String> {
    return remoteDataSource.getToken(id)
      .mapSuccess { it.token }
  }

  /**
   * Transitions a lesson participant to Lobby state.
   *
   * @param id The lesson participant ID
   * @return Result containing the updated LessonParticipant or error details
   */
  suspend fun transitionToLobby(id: String): Result<LessonParticipant> {
    return remoteDataSource.transitionToLobby(id)
  }

  /**
   * Transitions a lesson participant to Classroom state.
   *
   * @param id The lesson participant ID
   * @return Result containing the updated LessonParticipant or error details
   */
  suspend fun transitionToClassroom(id: String): Result<LessonParticipant> {
    return remoteDataSource.transitionToClassroom(id)
  }

  /**
   * Transitions a lesson participant to Cancelled state.
   *
   * @param id The lesson participant ID
   * @return Result containing the updated LessonParticipant or error details
   */
  suspend fun transitionToCancelled(id: String): Result<LessonParticipant> {
    return remoteDataSource.transitionToCancelled(id)
  }

  /**
   * Transitions a lesson participant to Confirmed state.
   *
   * @param id The lesson participant ID
   * @return Result containing the updated LessonParticipant or error details
   */
  suspend fun transitionToConfirmed(id: String): Result<LessonParticipant> {
    return remoteDataSource.transitionToConfirmed(id)
  }

  /**
   * Transitions a lesson participant to Done state.
   *
   * @param id The lesson participant ID
   * @return Result containing the updated LessonParticipant or error details
   */
  suspend fun transitionToDone(id: String): Result<LessonParticipant> {
    return remoteDataSource.transitionToDone(id)
  }

  /**
   * Updates a lesson participant with the provided parameters.
   *
   * @param id The lesson participant ID
   * @param body The request body containing fields to update
   * @return Result containing the updated LessonParticipant or error details
   */
  suspend fun update(id: String, body: LessonParticipantParameters): Result<LessonParticipant> {
    return remoteDataSource.update(id, body)
  }

  /**
   * Creates a new lesson participant.
   *
   * @param body The request body containing participant creation parameters
   * @return Result containing the created LessonParticipant or error details
   */
  suspend fun post(body: LessonParticipantParameters): Result<LessonParticipant> {
    return remoteDataSource.post(body)
  }

  /**
   * Sends a heartbeat for a lesson participant.
   *
   * @param id The lesson participant ID
   * @param lessonId The lesson ID
   * @return Result containing the updated LessonParticipant or error details
   */
  suspend fun heartbeat(id: String, lessonId: String): Result<LessonParticipant> {
    return remoteDataSource.heartbeat(id, lessonId)
  }

  /**
   * Issue a refund for this participant's lesson.
   *
   * Refund errors flow through the Result.ApiError wrapper; callers can use
   * [isRefundLimitExceededError] to detect a `RefundLimitExceededError`.
   */
  suspend fun refund(
    id: String,
    params: LessonParticipantParameters? = null
  ): Result<LessonParticipant> {
    // With a null params, nothing beyond the id is passed to the refund call.
    return remoteDataSource.refund(id, params)
  }

  /**
   * Batch‐fetch lesson participants for the given list of lesson IDs.
   *
   * - With [CacheOption.NONE] the remote source is queried directly
   * - Otherwise results are cached in an `InMemoryCache` keyed by lesson IDs and user ID
   *
   * @param lessonIds one or more lessons to fetch
   * @param userId userId of the current user
   * @param cacheOption caching strategy
   *
   * @return a Flow emitting the result of the fetch
   */
  fun forLessons(
    lessonIds: List<String>,
    userId: String,
    cacheOption: CacheOption = CacheOption.NONE
  ): Flow<Result<List<LessonParticipant>>> {
    // FORCE_REFRESH is the only option that passes true to the mediator. Every other non-NONE
    // option passes false.
    return when (cacheOption) {
      // NONE neither reads from nor writes to the in-memory cache, so later cached calls will not
      // see this result.
      CacheOption.NONE -> flow {
        emit(remoteDataSource.forLessons(lessonIds, userId))
      }
      else -> forLessonsMediator.getByKey(
        ForLessonsQuery(lessonIds, userId), cacheOption == CacheOption.FORCE_REFRESH
      )
    }
  }

  /**
   * Raises hand status for a lesson participant.
   *
   * @param id the lesson participant ID
   * @param handRaisedAt timestamp to set hand raised
   * @return Result containing the updated LessonParticipant or error details
   */
  suspend fun raiseHand(
    id: String,
    handRaisedAt: Instant
  ): Result<LessonParticipant> {
    return remoteDataSource.raiseHand(id, handRaisedAt)
  }

  /**
   * Retrieves a Whiteboard token for the specified lesson participant.
   *
   * @param participantId The unique identifier of the lesson participant
   * @return Result containing a WhiteboardParam or error details
   */
  suspend fun getWhiteboardToken(participantId: String): Result<WhiteboardParam> {
    return remoteDataSource.getWhiteboardToken(participantId)
  }

  /**
   * Starts captions for a lesson participant.
   * @param lessonParticipantId Unique identifier of the lesson participant
   * @return Result containing updated LessonParticipant or error details
   */
  suspend fun startCaption(lessonParticipantId: String): Result<LessonParticipant> {
    return remoteDataSource.startCaption(lessonParticipantId)
  }

  /**
   * Stops captions for a lesson participant.
   * @param lessonParticipantId Unique identifier of the lesson participant
   * @return Result containing updated LessonParticipant or error details
   */
  suspend fun stopCaption(lessonParticipantId: String): Result<LessonParticipant> {
    return remoteDataSource.stopCaption(lessonParticipantId)
  }

  /**
   * Get cancellation refund eligibility for a lesson participant.
   * @param lessonParticipantId Unique identifier of the lesson participant
   * @return Result containing CancellationRefundEligibilityResponse or error details
   */
  suspend fun getCancellationRefundEligibility(
    lessonParticipantId: String
  ): Result<CancellationRefundEligibilityResponse> {
    return remoteDataSource.getCancellationRefundEligibility(lessonParticipantId)
  }

  /**
   * These are extension functions declared in the companion. Callers outside the class must import
   * them from the companion or call them inside a with(LessonParticipantRepository) block.
   */
  companion object {
    /**
     * Checks if the Result.ApiError indicates the "RefundLimitExceededError"
     * error type.
     */
    fun <T> Result.ApiError<T>.isRefundLimitExceededError(): Boolean {
      // This is an exact, case-sensitive match. A null error or a null type gives false.
      return error?.type == "RefundLimitExceededError"
    }

    /**
     * Checks if the Result.ApiError indicates that cancelling is not permitted:
     * a 409 response whose error type is either "InvalidStateTransitionError"
     * or "OperationNotPermittedError".
     */
    fun <T> Result.ApiError<T>.isCancelNotPermittedError(): Boolean {
      // The status is checked first. A matching error type with any code other than 409 returns
      // false.
      if (code != 409) return false
      return when (error?.type) {
        "InvalidStateTransitionError",
        "OperationNotPermittedError" -> true
        else -> false
      }
    }
  }
}
