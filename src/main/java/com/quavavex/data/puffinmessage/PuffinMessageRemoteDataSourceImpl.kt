/*
 * Fetches a page of messages for a conversation from the API, sending the current auth role as
 * viewAs, and turns the outcome into a Result. A thrown request, or a body whose result is not a
 * list, becomes NetworkError. Any other HTTP failure becomes ApiError with the parsed error body.
 * Client errors other than 401 are first checked against IgnorableErrors: ignorable ones are
 * logged as warnings, and the rest are logged as errors with their details.
 */
package com.quavavex.data.puffinmessage

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.puffinmessage.PuffinMessage
import com.quavavex.service.puffinmessage.PuffinMessageApi
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class PuffinMessageRemoteDataSourceImpl @Inject constructor(
	private val authRoleProvider: AuthRoleProvider,
	private val apiService: PuffinMessageApi,
	errorHandler: ErrorResponseHandler,
) : PuffinMessageRemoteDataSource(errorHandler) {

	override suspend fun getById(id: String): Result<PuffinMessage> {
		TODO("Not yet implemented")
	}

	override suspend fun getByIds(ids: Set<String>): Result<Map<String, PuffinMessage>> {
		TODO("Not yet implemented")
	}

	override suspend fun getMany(params: ApiRequestData): Result<List<PuffinMessage>> {
		TODO("Not yet implemented")
	}

	override suspend fun getMessages(
		conversationId: String?,
		limit: Int,
		sort: Int,
		startingAfter: String?,
	): Result<List<PuffinMessage>> {
		// Any failure of the request itself is logged and reported as a network error.
		val response = try {
			// The role is read from authRoleProvider on every call, so each request carries the
			// role that is current when it is made.
			apiService.getMessages(
				conversationId = conversationId,
				viewAs = authRoleProvider.provide(),
				limit = limit,
				sort = sort,
				startingAfter = startingAfter
			)
		} catch (e: CancellationException) {
			// Rethrowing keeps coroutine cancellation working; without this branch, a cancelled
			// call would be caught below and returned as a NetworkError.
			throw e
		} catch (e: Exception) {
			Timber.w(e)
			return Result.NetworkError(IOException(e))
		}

		// A null body, or a result that is not a List, is reported as a network error.
		// The element type is not checked at runtime.
		if (response.isSuccessful) {
			val puffinMessages =
				response.body()?.result as? List<PuffinMessage>
					?: return Result.NetworkError(IOException("Incorrect data type from server is unexpected"))
			return Result.Success(puffinMessages)
		} else {
			// The handler passed to the base class parses the error body; result.error can be
			// null, so every field read below is null-guarded.
			val result = Result.ApiError<List<PuffinMessage>>(response.code(), errorHandler.parse(response.errorBody()))

			val request = response.raw().request
			val errorType = result.error?.type
			val requestType = request.method
			val requestDestination = request.url.toString()
			val errorCode = result.code

			// 401 is kept out of both checks, so an unauthorized response is returned without any
			// log here. For example, an ignorable 404 returns early with only a warning.
			if (errorCode != null && errorCode in 400..499 && errorCode != 401) {
				if (
					IgnorableErrors.shouldIgnore(
						type = errorType,
						method = requestType,
						url = requestDestination,
						code = errorCode,
					)
				) {
					Timber.w("Ignorable API response: ${errorType.orEmpty()} $errorCode $requestType $requestDestination")
					return result
				}
			}

			// Client errors that reach this point were not ignorable. For example, a 403 is logged
			// with its status, detail, data, type and url, while a 500 skips logging and is simply
			// returned.
			if (errorCode != null && errorCode in 400..499) {
				if (result.code != 401) {
					val errorReason = buildString {
						append("API Error: ${result.code}")
						result.error?.let {
							append(" status: ${it.status}")
							it.detail?.let { detail ->
								append(" detail: $detail")
							}
							it.data?.let { data ->
								append(" data: $data")
							}
							it.type?.let { type ->
								append(" type: $type")
							}
						}
						requestDestination?.let {
							append(" url: $requestDestination")
						}
					}
					Timber.e(errorReason)
				}
			}
			return result
		}
	}
}
