/*
 * Test doubles shared by the conversation paging tests. Subclasses of the real remote data sources
 * answer only the calls the mediator makes from fixed data; any other call throws. They all use
 * one error handler that parses nothing, and dispatchers that run coroutines in place on the
 * caller's thread.
 */
package com.quavavex.paging.conversations

import com.quavavex.data.core.ErrorResponse
import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.Result
import com.quavavex.data.puffinconversation.MarkAsReadParams
import com.quavavex.data.puffinconversation.PuffinConversationRemoteDataSource
import com.quavavex.data.puffinconversation.SendMessageBodyParams
import com.quavavex.data.tutor.TutorRemoteDataSource
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.puffinconversation.PuffinConversation
import com.quavavex.service.tutor.AlgoliaTutors
import com.quavavex.service.tutor.FreeTrialTutors
import com.quavavex.service.tutor.Tutor
import com.quavavex.service.tutor.TutorQueryParams
import com.quavavex.service.tutor.TutorQueryResult
import com.quavavex.service.tutor.TutorStat
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody

/**
 * Returns null for every error body; the fakes are built on it because they never parse a
 * response.
 */
internal val noErrorBodies = object : ErrorResponseHandler {
    override fun parse(errorBody: ResponseBody?): ErrorResponse? = null
}

internal object UnconfinedDispatchers : DispatcherProvider {
    override fun default() = Dispatchers.Unconfined
    override fun io() = Dispatchers.Unconfined
    override fun main() = Dispatchers.Unconfined
}

/** Serves the given pages of conversations and records the cursor of each request. */
internal class FakeConversations(var result: Result<List<PuffinConversation>>) :
    PuffinConversationRemoteDataSource(noErrorBodies) {
    /**
     * Records each request's startingAfter in call order, null included, so tests can tell which
     * cursor a load sent.
     */
    val cursors = mutableListOf<String?>()

    /**
     * Ignores userId, limit and sort, and returns the same result on every call; result is a var
     * so a test can swap it before loading.
     */
    override suspend fun getConversations(userId: String, limit: Int, sort: Int, startingAfter: String?): Result<List<PuffinConversation>> {
        cursors += startingAfter
        return result
    }

    /**
     * error("unused") throws IllegalStateException, so any call the tests do not expect makes them
     * fail.
     */
    override suspend fun sendMessage(id: String, params: SendMessageBodyParams) = error("unused")
    override suspend fun markMessageAsRead(id: String, params: MarkAsReadParams) = error("unused")
    override suspend fun post(participantIds: List<String>) = error("unused")
    override suspend fun getConversation(id: String) = error("unused")
    override suspend fun getById(id: String) = error("unused")
    override suspend fun getByIds(ids: Set<String>) = error("unused")
    override suspend fun getMany(params: ApiRequestData) = error("unused")
}

/** Serves the given tutors by id and counts the requests. */
internal class FakeTutors(private val tutors: Map<String, Tutor>) : TutorRemoteDataSource(noErrorBodies) {
    /**
     * Counts getById calls, whether they succeed or not.
     */
    var getByIdCalls = 0

    /**
     * An unknown id gives ApiError(404) instead of throwing, so tests can exercise the
     * missing-tutor path.
     */
    override suspend fun getById(id: String): Result<Tutor> {
        getByIdCalls++
        return tutors[id]?.let { Result.Success(it) } ?: Result.ApiError(404)
    }

    /**
     * Ids that are not known are simply left out of the map, so a batch request still succeeds
     * with fewer tutors.
     */
    override suspend fun getByIds(ids: Set<String>): Result<Map<String, Tutor>> = Result.Success(tutors.filterKeys { it in ids })
    override suspend fun getMany(params: ApiRequestData) = error("unused")
    override suspend fun queryTutors(params: TutorQueryParams): Result<TutorQueryResult> = error("unused")
    override suspend fun getTutorStat(tutorId: String): Result<TutorStat> = error("unused")
    override suspend fun fetchIdByUserLink(userlink: String): Result<String> = error("unused")
    override suspend fun forFreeTrial(): Result<FreeTrialTutors> = error("unused")
    override suspend fun algoliaSearch(params: Map<String, Any>): Result<AlgoliaTutors> = error("unused")
}

/**
 * userId defaults to "u-" plus the id, so tutor("t1") has userId "u-t1".
 */
internal fun tutor(id: String, userId: String = "u-$id") = Tutor(
    id = id,
    userId = userId,
    displayName = "Tutor $id",
    avatarDynamicUrl = "/avatar/$id",
    isIeltsApproved = null,
    tutoringTier = null,
)
