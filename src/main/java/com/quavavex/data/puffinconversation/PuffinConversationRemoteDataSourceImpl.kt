/*
 * Fetches, creates and updates puffin conversations through a remote API and turns each call's
 * outcome into a Result. Each supported method calls PuffinConversationService with the role held
 * in viewAs, turns any thrown exception other than cancellation into a NetworkError, and passes
 * the HTTP response to toResult. Request bodies are assembled with ApiRequestBuilder, either
 * inline or through the private extension functions at the end. toResult unwraps successful
 * bodies, and it logs most 4xx failures before returning an ApiError.
 */
package com.quavavex.data.puffinconversation

import com.quavavex.data.core.ErrorResponse
import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.puffinconversation.PuffinConversation
import com.quavavex.service.puffinconversation.PuffinConversationService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.Request
import retrofit2.Response
import timber.log.Timber

class PuffinConversationRemoteDataSourceImpl @Inject constructor(
    authRoleProvider: AuthRoleProvider,
    private val apiService: PuffinConversationService,
    private val apiRequestBuilder: ApiRequestBuilder,
    errorHandler: ErrorResponseHandler
) : PuffinConversationRemoteDataSource(errorHandler) {

  companion object {
    private const val PARAM_SENDER_ID = "senderId"
    private const val PARAM_MESSAGE_PARTS = "messageParts"

    private const val PARTICIPANT_IDS = "participantIds"
    private const val PARTICIPANT_ID = "participantId"
    private const val LAST_MESSAGE_ID = "lastMessageId"
  }

  /**
   * The role is read once, when the instance is built, so a role change afterwards is not seen by
   * this instance.
   */
  private val viewAs: String = authRoleProvider.provide()

  override suspend fun getConversations(
    userId: String, limit: Int, sort: Int, startingAfter: String?): Result<List<PuffinConversation>> {
    val response = try {
      apiService.getConversations(userId, viewAs, limit, sort, startingAfter)
    } catch (exception: Exception) {
      // Rethrown so that coroutine cancellation still spreads; the catch-all below would otherwise
      // turn it into a NetworkError.
      if (exception is CancellationException) throw exception
      Timber.w(exception)
      // The original exception is only logged, and callers get a new IOException that carries none
      // of its details.
      return Result.NetworkError(IOException())
    }
    return response.toResult()
  }

  override suspend fun sendMessage(id: String,
                                   params: SendMessageBodyParams): Result<PuffinConversation> {
    val response = try {
      apiService.sendMessage(id, viewAs, params.toApiRequestData())
    } catch (exception: Exception) {
      if (exception is CancellationException) throw exception
      Timber.w(exception)
      return Result.NetworkError(IOException())
    }
    return response.toResult()
  }

  override suspend fun markMessageAsRead(id: String,
                                         params: MarkAsReadParams): Result<PuffinConversation> {
    val response = try {
      apiService.markMessageAsRead(id, viewAs, params.toApiRequestData())
    } catch (exception: Exception) {
      if (exception is CancellationException) throw exception
      Timber.w(exception)
      return Result.NetworkError(IOException())
    }
    return response.toResult()
  }

  override suspend fun post(participantIds: List<String>): Result<PuffinConversation> {
    val response = try {
      // viewAs is passed by name, and the body holds the participant list under the participantIds
      // key.
      apiService.post(viewAs = viewAs,
          apiRequestBuilder.beginRequest().apply { put(PARTICIPANT_IDS,
              participantIds) }.build())
    } catch (exception: Exception) {
      if (exception is CancellationException) throw exception
      Timber.w(exception)
      return Result.NetworkError(IOException())
    }
    return response.toResult()
  }

  override suspend fun getConversation(id: String): Result<PuffinConversation> {
    val response = try {
      apiService.getConversationById(id, viewAs)
    } catch (exception: Exception) {
      if (exception is CancellationException) throw exception
      Timber.w(exception)
      return Result.NetworkError(IOException())
    }
    return response.toResult()
  }

  override suspend fun getById(id: String): Result<PuffinConversation> {
    val response = try {
      // Unlike getConversationById, this service call takes viewAs before id.
      apiService.getById(viewAs, id)
    } catch (exception: Exception) {
      if (exception is CancellationException) throw exception
      Timber.w(exception)
      return Result.NetworkError(IOException())
    }
    return response.toResult()
  }

  override suspend fun getByIds(ids: Set<String>): Result<Map<String, PuffinConversation>> {
    // Throws instead of returning a Result, so callers must not route bulk lookups here.
    throw UnsupportedOperationException("endpoint does not support this method")
  }

  override suspend fun getMany(params: ApiRequestData): Result<List<PuffinConversation>> {
    throw UnsupportedOperationException("endpoint does not support this method")
  }

  /**
   * Maps the response to a result. Client errors other than 401 are logged, as a warning when
   * they are ignorable and as an error otherwise.
   */
  private inline fun <reified T> Response<QuavavexResponse<T>>.toResult(): Result<T> {
    if (isSuccessful) {
      val result = body()?.result
      // A successful response whose body or result is null fails this check for a non-null T and
      // throws. This call sits outside the callers' try blocks, so the exception reaches the
      // caller rather than becoming a Result.
      if (result !is T) {
        throw IllegalStateException("Incorrect data type from server is unexpected")
      }
      return Result.Success(result)
    }
    // The HTTP status is paired with the error body as parsed by the inherited errorHandler.
    val apiError = Result.ApiError<T>(code(), errorHandler.parse(errorBody()))
    val request: Request = raw().request
    val errorType = apiError.error?.type
    val method = request.method
    val url = request.url.toString()
    val code = apiError.code
    // A 4xx other than 401 that IgnorableErrors accepts, for example a 404, is logged only as a
    // warning and returns before the error log below.
    if (code != null && code in 400 until 500 && code != 401 &&
        IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
      Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
      return apiError
    }
    val errorCode = apiError.code
    // Any other 4xx except 401 is logged as an error, for example "API Error: 403 status: … url:
    // …". 401s, 5xx responses and a null code are returned without being logged.
    if (errorCode != null && errorCode in 400..499 && errorCode != 401) {
      val message = StringBuilder()
      message.append("API Error: ${apiError.code}")
      val error: ErrorResponse? = apiError.error
      if (error != null) {
        message.append(" status: ${error.status}")
        error.detail?.let { message.append(" detail: $it") }
        error.data?.let { message.append(" data: $it") }
        error.type?.let { message.append(" type: $it") }
      }
      message.append(" url: $url")
      Timber.e(message.toString())
    }
    return apiError
  }

  private fun SendMessageBodyParams.toApiRequestData(): ApiRequestData {
    return apiRequestBuilder.beginRequest().apply {
      // The body carries the sender and the message parts under the senderId and messageParts
      // keys.
      put(PARAM_SENDER_ID, senderId)
      put(PARAM_MESSAGE_PARTS, messageParts)
    }.build()
  }

  private fun MarkAsReadParams.toApiRequestData(): ApiRequestData {
    return apiRequestBuilder.beginRequest().apply {
      // Marks reading up to lastMessageId for the given participant, sent under the participantId
      // and lastMessageId keys.
      put(PARTICIPANT_ID, participantId)
      put(LAST_MESSAGE_ID, lastMessageId)
    }.build()
  }
}
