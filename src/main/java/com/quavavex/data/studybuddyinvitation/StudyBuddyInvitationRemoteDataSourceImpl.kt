/*
 * Carries out each study buddy invitation call through the API service, passing the role that
 * AuthRoleProvider gives at the moment of the request, and turns the Retrofit response into a
 * Result through one private helper. The helper runs the request: any exception except
 * cancellation is logged and becomes a NetworkError. A successful response must carry a result in
 * its body. An unsuccessful one becomes an ApiError with the status code and the body parsed by
 * the inherited error handler, logged through logUnlessIgnorable with the request's method and
 * URL.
 */
package com.quavavex.data.studybuddyinvitation

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.Result
import com.quavavex.data.core.logUnlessIgnorable
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitation
import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitationApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import timber.log.Timber

/**
 * Every request is sent as the role current at that moment.
 */
class StudyBuddyInvitationRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: StudyBuddyInvitationApiService,
    errorHandler: ErrorResponseHandler,
) : StudyBuddyInvitationRemoteDataSource(errorHandler) {

    /**
     * The role is read inside the lambda, so it is fetched when call runs the request, not when
     * this object is built.
     */
    override suspend fun getById(id: String): Result<StudyBuddyInvitation> =
        call { apiService.getById(authRoleProvider.provide(), id) }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, StudyBuddyInvitation>> =
        call { apiService.getByIds(authRoleProvider.provide(), ids) }

    override suspend fun getMany(params: ApiRequestData): Result<List<StudyBuddyInvitation>> =
        call { apiService.getMany(authRoleProvider.provide(), params) }

    /**
     * State and lessonId reach the service as given, nulls included.
     */
    override suspend fun forUser(
        userId: String,
        state: StudyBuddyInvitation.State?,
        lessonId: String?,
    ): Result<List<StudyBuddyInvitation>> =
        call { apiService.forUser(authRoleProvider.provide(), userId, state, lessonId) }

    override suspend fun forParticipants(participantIds: List<String>): Result<List<StudyBuddyInvitation>> =
        call { apiService.forParticipants(authRoleProvider.provide(), participantIds) }

    override suspend fun forRecipient(
        recipientUserId: String,
        state: StudyBuddyInvitation.State?,
    ): Result<List<StudyBuddyInvitation>> =
        call { apiService.forRecipient(authRoleProvider.provide(), recipientUserId, state) }

    override suspend fun invite(senderUserId: String, recipientUserId: String): Result<StudyBuddyInvitation> =
        call { apiService.invite(authRoleProvider.provide(), senderUserId, recipientUserId) }

    /**
     * From here on the id comes before the role in the service's parameters, unlike the queries
     * and invite above.
     */
    override suspend fun confirmInvitation(id: String): Result<StudyBuddyInvitation> =
        call { apiService.confirmInvitation(id, authRoleProvider.provide()) }

    override suspend fun undoInvite(id: String): Result<StudyBuddyInvitation> =
        call { apiService.undoInvite(id, authRoleProvider.provide()) }

    override suspend fun optOut(id: String): Result<StudyBuddyInvitation> =
        call { apiService.optOut(id, authRoleProvider.provide()) }

    override suspend fun undoOptOut(id: String): Result<StudyBuddyInvitation> =
        call { apiService.undoOptOut(id, authRoleProvider.provide()) }

    /**
     * A failed call is logged and reported as a network error; a success without a result throws.
     */
    private inline fun <T> call(request: () -> Response<QuavavexResponse<T>>): Result<T> {
        // Only the request is guarded; reading the response below runs outside the try, so its
        // exceptions propagate.
        val response = try {
            request()
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops, instead of being turned into a
            // network error.
            if (e is CancellationException) throw e
            // The original exception is kept only in this log.
            Timber.w(e)
            // A new IOException with no message or cause is wrapped, so callers cannot tell one
            // failure from another.
            return Result.NetworkError(IOException())
        }
        // Retrofit counts codes 200 to 299 as successful; for example a 404 goes to the else
        // branch.
        return if (response.isSuccessful) {
            // A successful response whose body or result is null throws IllegalStateException
            // through error() rather than returning a failure Result.
            Result.Success(response.body()?.result ?: error("Incorrect data type from server is unexpected"))
        } else {
            // The request that was actually sent, taken from the raw OkHttp response, gives the
            // method and URL for the log.
            val sent = response.raw().request
            // The status code and the parsed error body make the ApiError; also logs it and still
            // returns it.
            Result.ApiError<T>(response.code(), errorHandler.parse(response.errorBody())).also {
                // The parsed error's type is passed, or null when there is no parsed error,
                // together with the method and URL.
                it.logUnlessIgnorable(it.error?.type, sent.method, sent.url.toString())
            }
        }
    }
}
