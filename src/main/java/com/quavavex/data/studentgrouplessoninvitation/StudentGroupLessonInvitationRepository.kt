package com.quavavex.data.studentgrouplessoninvitation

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
import com.quavavex.service.studentgrouplessoninvitation.StudentGroupLessonInvitation
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Repository for [StudentGroupLessonInvitation] objects based on [ApiRequestData] parameters.
 *
 * The repository also provides read and write methods based upon specific queries.
 */
public class StudentGroupLessonInvitationRepository @Inject constructor(
  coroutineScope: CoroutineScope,
  private val remoteDataSource: StudentGroupLessonInvitationRemoteDataSource,
  private val localDataSource: LocalDataSource<String, StudentGroupLessonInvitation>
) : RepositoryWithCache<String, StudentGroupLessonInvitation, ApiRequestData> {
  /**
   * Lookups by id and by ApiRequestData go through localDataSource. The sender and recipient lists
   * use separate in-memory caches that the invite, accept and decline writes below do not update.
   */
  private val cacheDelegate =
    RepositoryWithCacheImpl(coroutineScope, remoteDataSource, localDataSource)

  /**
   * Keyed by the recipient and lesson pair, so a null lessonId gets its own entry apart from every
   * specific lesson. These lists live only in memory, never in localDataSource.
   */
  private val forRecipientMediator =
    DataSourceMediator<ForRecipientQuery, List<StudentGroupLessonInvitation>>(
      coroutineScope = coroutineScope,
      remoteDataSource = createOneShotSource { remoteDataSource.forRecipient(it.recipientUserId, it.lessonId) },
      localDataSource = InMemoryCache()
    )

  private val forSenderMediator =
    DataSourceMediator<String, List<StudentGroupLessonInvitation>>(
      coroutineScope = coroutineScope,
      remoteDataSource = createOneShotSource { remoteDataSource.forSender(it) },
      localDataSource = InMemoryCache()
    )

  override fun getById(id: String): Flow<Result<StudentGroupLessonInvitation>> =
    cacheDelegate.getById(id)

  override fun getById(
    id: String,
    cacheOption: CacheOption
  ): Flow<Result<StudentGroupLessonInvitation>> =
    cacheDelegate.getById(id, cacheOption)

  override fun getByIds(ids: Set<String>): Flow<Result<Map<String, StudentGroupLessonInvitation>>> =
    cacheDelegate.getByIds(ids)

  override fun getByIds(
    ids: Set<String>,
    cacheOption: CacheOption
  ): Flow<Result<Map<String, StudentGroupLessonInvitation>>> =
    cacheDelegate.getByIds(ids, cacheOption)

  override fun getMany(params: ApiRequestData): Flow<Result<List<StudentGroupLessonInvitation>>> =
    cacheDelegate.getMany(params)

  override fun getMany(
    params: ApiRequestData,
    cacheOption: CacheOption
  ): Flow<Result<List<StudentGroupLessonInvitation>>> =
    cacheDelegate.getMany(params, cacheOption)

  override fun refresh(id: String) {
    cacheDelegate.refresh(id)
  }

  override fun refreshAll(ids: Set<String>) {
    cacheDelegate.refreshAll(ids)
  }

  override fun refreshMany(params: ApiRequestData) {
    cacheDelegate.refreshMany(params)
  }

  /**
   * Retrieves [StudentGroupLessonInvitation]s based on the ID of the user they were sent to,
   * as well as the lesson they are associated with.
   *
   * Note that this function does not persist any of the results to a local data source.
   *
   * @param recipientUserId User's unique identifier.
   * @param lessonId the unique identifier of the [GroupLesson] the invitations point to.
   * @param cacheOption Cache usage option for retrieval.
   */
  public suspend fun forRecipient(
    recipientUserId: String,
    lessonId: String?,
    cacheOption: CacheOption = CacheOption.NONE
  ): Flow<Result<List<StudentGroupLessonInvitation>>> {
    // With NONE the mediator is bypassed. The cold flow issues a new remote call each time it is
    // collected, and its result never reaches the in-memory list cache.
    if (cacheOption == CacheOption.NONE) {
      return flow { emit(remoteDataSource.forRecipient(recipientUserId, lessonId)) }
    }
    // Any option other than NONE goes through the in-memory cache. Only FORCE_REFRESH forces a new
    // fetch.
    return forRecipientMediator.getByKey(
      key = ForRecipientQuery(recipientUserId, lessonId),
      forceRefresh = cacheOption == CacheOption.FORCE_REFRESH
    )
  }

  /**
   * Re-requests a particular [StudentGroupLessonInvitation] list specified by an ID of a [User](recipient)
   * and a [GroupLesson] they are invited to.
   */
  public fun refreshForRecipient(recipientUserId: String, lessonId: String?) {
    // Refreshes only the entry for this exact pair. A null lessonId refreshes the null-lesson
    // entry, not the lesson-specific ones.
    forRecipientMediator.refresh(ForRecipientQuery(recipientUserId, lessonId))
  }

  /**
   * Retrieves [StudentGroupLessonInvitation]s based on the ID of the user that sent them.
   *
   * Note that this function does not persist any of the results to a local data source.
   *
   * @param senderUserId [User]'s unique identifier.
   * @param cacheOption Cache usage option for retrieval.
   */
  public suspend fun forSender(
    senderUserId: String,
    cacheOption: CacheOption = CacheOption.NONE
  ): Flow<Result<List<StudentGroupLessonInvitation>>> {
    // With NONE the mediator is bypassed. Each collection triggers a fresh remote call that leaves
    // the in-memory cache untouched.
    if (cacheOption == CacheOption.NONE) {
      return flow { emit(remoteDataSource.forSender(senderUserId)) }
    }
    return forSenderMediator.getByKey(senderUserId, forceRefresh = cacheOption == CacheOption.FORCE_REFRESH)
  }

  /**
   * Re-requests a particular [StudentGroupLessonInvitation] list specified by an ID of a [User] that was
   * the sender.
   */
  public fun refreshForSender(senderUserId: String) {
    forSenderMediator.refresh(senderUserId)
  }

  /**
   * Gets or creates an invitation of [recipientUserId] to the specified [lessonId] and persists
   * the result locally when possible.
   */
  public suspend fun inviteToGroupLesson(
    senderUserId: String,
    recipientUserId: String,
    lessonId: String
  ): Result<StudentGroupLessonInvitation> {
    // The remote result is returned as is. Persistence is a side step keyed by invitation id, and
    // cached sender or recipient lists keep their prior contents until refreshed.
    return remoteDataSource.getOrCreate(
      senderUserId = senderUserId,
      recipientUserId = recipientUserId,
      lessonId = lessonId
    ).also { it.persistIfPossible(localDataSource) { invitation -> invitation.id } }
  }

  /**
   * Accepts an invitation specified by its [id] and persists the result locally when possible.
   */
  public suspend fun acceptInvitation(id: String): Result<StudentGroupLessonInvitation> {
    // Only the id-keyed local copy is updated. Cached sender or recipient lists still hold the
    // invitation's earlier state.
    return remoteDataSource.acceptInvitation(id)
      .also { it.persistIfPossible(localDataSource) { invitation -> invitation.id } }
  }

  /**
   * Declines an invitation specified by its [id] and persists the result locally when possible.
   */
  public suspend fun declineInvitation(id: String): Result<StudentGroupLessonInvitation> {
    // Only the id-keyed local copy is updated. Cached sender or recipient lists still hold the
    // invitation's earlier state.
    return remoteDataSource.declineInvitation(id)
      .also { it.persistIfPossible(localDataSource) { invitation -> invitation.id } }
  }
}
