package com.quavavex.data.core

import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import retrofit2.HttpException

/**
 * Each item becomes a Success. An error ends the flow with one failure: an HTTP error as ApiError
 * with its status code, an I/O error as NetworkError, any other exception as IllegalStateError.
 */
fun <T : Any> Observable<T>.toResultFlow(): Flow<Result<T>> =
    asFlow()
        .map<T, Result<T>> { Result.Success(it) }
        .catch { emit(it.toFailedResult()) }

fun <T : Any> Single<T>.toResultFlow(): Flow<Result<T>> = toObservable().toResultFlow()

@JvmName("observableToResultFlow")
fun <T : Any> toResultFlow(observable: Observable<T>): Flow<Result<T>> = observable.toResultFlow()

private fun <T> Throwable.toFailedResult(): Result<T> =
    when (this) {
        is HttpException -> Result.ApiError(code())
        is IOException -> Result.NetworkError(this)
        is Exception -> Result.IllegalStateError(this, message)
        else -> throw this
    }
