/*
 * Models an operation's outcome as a success or one of three failure kinds, with helpers that
 * transform successes and carry failures through unchanged. mapSuccess rebuilds each failure so
 * that its type parameter can change. flatMapToFlow chains a flow-producing step only on success.
 */
package com.quavavex.data.core

import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()

    data class ApiError<out T>(
        val code: Int? = null,
        val error: ErrorResponse? = null
    ) : Result<T>()

    data class NetworkError<out T>(
        val exception: IOException
    ) : Result<T>()

    data class IllegalStateError<out T>(
        val exception: Exception? = null,
        val message: String? = null
    ) : Result<T>()

    fun <R> mapSuccess(transform: (T) -> R): Result<R> =
        when (this) {
            is Success -> Success(transform(data))
            is ApiError -> ApiError(code, error)
            is NetworkError -> NetworkError(exception)
            is IllegalStateError -> IllegalStateError(exception, message)
        }

    /**
     * Meant only for failures; calling it on a Success throws.
     */
    fun <R> mapError(): Result<R> =
        when (this) {
            is Success -> throw UnsupportedOperationException()
            is ApiError -> ApiError(code, error)
            is NetworkError -> NetworkError(exception)
            is IllegalStateError -> IllegalStateError(exception, message)
        }

    suspend fun <R> flatMapToFlow(transform: suspend (T) -> Flow<Result<R>>): Flow<Result<R>> {
        return if (this is Success) {
            transform(data)
        } else {
            // A failure becomes a one-item flow, so both branches return a flow.
            flowOf(mapError())
        }
    }
}
