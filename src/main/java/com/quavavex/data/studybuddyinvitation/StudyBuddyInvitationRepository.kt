/*
 * Repository for study buddy invitations that hands single-invitation caching to a delegated
 * RepositoryWithCacheImpl and adds three list queries: by user, by participants and by recipient.
 * Each list query either calls the remote source once when the option is NONE, or reads through
 * its own DataSourceMediator, which is backed by a separate InMemoryCache keyed by the query. The
 * refresh methods ask that mediator to refetch one key. Mutations call the remote source, store
 * the returned invitation in the shared local source under its id, and leave the per-query list
 * caches untouched.
 */
package com.quavavex.data.studybuddyinvitation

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
import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitation
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The delegate is built from the same remoteDataSource and localDataSource that the mutation
 * methods use, so invitations persisted here land in the store the delegated methods were given.
 */
class StudyBuddyInvitationRepository @Inject constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: StudyBuddyInvitationRemoteDataSource,
    private val localDataSource: LocalDataSource<String, StudyBuddyInvitation>
) : RepositoryWithCache<String, StudyBuddyInvitation, ApiRequestData> by RepositoryWithCacheImpl(
    coroutineScope, remoteDataSource, localDataSource
) {

    /**
     * Keyed by the whole query object, so every distinct combination of userId, state and lessonId
     * gets its own cached list, as far as ForUserQuery's equality allows.
     */
    private val forUserLocalDataSource: LocalDataSource<ForUserQuery, List<StudyBuddyInvitation>> =
        InMemoryCache()
    private val forUserMediator = DataSourceMediator(coroutineScope,
        createOneShotSource { query: ForUserQuery ->
            remoteDataSource.forUser(
                query.userId, query.state, query.lessonId
            )
        },
        forUserLocalDataSource
    )

    /**
     * Kotlin List equality depends on order, so ["a", "b"] and ["b", "a"] are two separate cache
     * entries and two remote fetches.
     */
    private val forParticipantsLocalDataSource: LocalDataSource<List<String>, List<StudyBuddyInvitation>> =
        InMemoryCache()
    private val forParticipantsMediator = DataSourceMediator(coroutineScope,
        createOneShotSource { participantIds: List<String> -> remoteDataSource.forParticipants(participantIds) },
        forParticipantsLocalDataSource
    )

    private val forRecipientLocalDataSource: LocalDataSource<ForRecipientQuery, List<StudyBuddyInvitation>> =
        InMemoryCache()
    private val forRecipientMediator = DataSourceMediator(coroutineScope,
        createOneShotSource { query: ForRecipientQuery ->
            remoteDataSource.forRecipient(
                query.recipientUserId, query.state
            )
        },
        forRecipientLocalDataSource
    )

    suspend fun forUser(
        userId: String,
        state: StudyBuddyInvitation.State? = null,
        lessonId: String? = null,
        cacheOption: CacheOption = CacheOption.NONE
    ): Flow<Result<List<StudyBuddyInvitation>>> {
        // Without caching, fetch straight from the remote source
        if (cacheOption == CacheOption.NONE) return flow {
            emit(
                remoteDataSource.forUser(
                    userId, state, lessonId
                )
            )
        }

        // Only FORCE_REFRESH passes true; any other non-NONE option passes false and lets the
        // mediator decide whether to serve cached data.
        return forUserMediator.getByKey(
            ForUserQuery(userId, state, lessonId),
            cacheOption == CacheOption.FORCE_REFRESH
        )
    }

    fun refreshForUser(
        userId: String, state: StudyBuddyInvitation.State?, lessonId: String?
    ) {
        // Nulls are part of the key, so the arguments must match the ones given to forUser
        // exactly. Refreshing (u, null, null) leaves the entry for (u, ACTIVE, null) as it was.
        forUserMediator.refresh(ForUserQuery(userId, state, lessonId))
    }

    suspend fun forParticipants(
        participantIds: List<String>, cacheOption: CacheOption = CacheOption.NONE
    ): Flow<Result<List<StudyBuddyInvitation>>> {
        if (cacheOption == CacheOption.NONE) return flow {
            emit(
                remoteDataSource.forParticipants(
                    participantIds
                )
            )
        }
        return forParticipantsMediator.getByKey(
            participantIds, cacheOption == CacheOption.FORCE_REFRESH
        )
    }

    /**
     * Pass the ids in the same order that forParticipants used, since order is part of the cache
     * key.
     */
    fun refreshForParticipants(participantIds: List<String>) {
        forParticipantsMediator.refresh(participantIds)
    }

    suspend fun forRecipient(
        recipientUserId: String,
        state: StudyBuddyInvitation.State?,
        cacheOption: CacheOption = CacheOption.NONE
    ): Flow<Result<List<StudyBuddyInvitation>>> {
        if (cacheOption == CacheOption.NONE) return flow {
            emit(
                remoteDataSource.forRecipient(
                    recipientUserId, state
                )
            )
        }
        return forRecipientMediator.getByKey(
            ForRecipientQuery(recipientUserId, state),
            cacheOption == CacheOption.FORCE_REFRESH
        )
    }

    fun refreshForRecipient(
        recipientUserId: String, state: StudyBuddyInvitation.State?
    ) {
        // Targets only the mediator entry for this exact recipient and state pair.
        forRecipientMediator.refresh(ForRecipientQuery(recipientUserId, state))
    }

    suspend fun invite(
        senderUserId: String, recipientUserId: String
    ): Result<StudyBuddyInvitation> {
        val result = remoteDataSource.invite(senderUserId, recipientUserId)
        // The lambda supplies the invitation's id as the storage key in the local source shared
        // with the delegate. The remote result is returned as received, whether or not anything
        // was persisted.
        result.persistIfPossible(localDataSource) { it.id }
        return result
    }

    suspend fun confirmInvitation(id: String): Result<StudyBuddyInvitation> {
        val result = remoteDataSource.confirmInvitation(id)
        result.persistIfPossible(localDataSource) { it.id }
        return result
    }

    /**
     * Follows the same call-then-persist pattern as invite, so the local copy takes the state the
     * server returns after the undo.
     */
    suspend fun undoInvite(id: String): Result<StudyBuddyInvitation> {
        val result = remoteDataSource.undoInvite(id)
        result.persistIfPossible(localDataSource) { it.id }
        return result
    }

    suspend fun optOut(id: String): Result<StudyBuddyInvitation> {
        val result = remoteDataSource.optOut(id)
        result.persistIfPossible(localDataSource) { it.id }
        return result
    }

    /**
     * Like the other mutations, this does not refresh any list cached by forUser, forParticipants
     * or forRecipient; callers must use the matching refresh method to see the change there.
     */
    suspend fun undoOptOut(id: String): Result<StudyBuddyInvitation> {
        val result = remoteDataSource.undoOptOut(id)
        result.persistIfPossible(localDataSource) { it.id }
        return result
    }
}
