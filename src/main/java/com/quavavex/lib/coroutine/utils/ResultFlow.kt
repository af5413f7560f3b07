package com.quavavex.lib.coroutine.utils

import com.quavavex.data.core.Result
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import retrofit2.HttpException

/**
 * Each item becomes a Success. An error ends the flow with one failed Result instead of throwing:
 * an HTTP error keeps its status code, an IOException is a NetworkError and anything else is an
 * IllegalStateError.
 */
fun <T : Any> Observable<T>.toResultFlow(): Flow<Result<T>> =
    asFlow()
        .map<T, Result<T>> { Result.Success(it) }
        .catch { emit(it.toFailedResult()) }

fun <T : Any> Single<T>.toResultFlow(): Flow<Result<T>> = toObservable().toResultFlow()

private fun <T> Throwable.toFailedResult(): Result<T> =
    when (this) {
        is HttpException -> Result.ApiError(code = code())
        is IOException -> Result.NetworkError(this)
        is Exception -> Result.IllegalStateError(this, message)
        else -> throw this
    }
