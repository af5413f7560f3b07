/*
 * Turns a Retrofit call into an Observable that enqueues the call on subscription. It emits the
 * value once and then completes, or it errors.
 */
package com.quavavex.legacycommon

import io.reactivex.Observable

import retrofit2.Call

fun <T : Any> Call<QuavavexClient.Result<T>>.toObservable(): Observable<T> {
    return Observable.create { emitter ->
        enqueue(QuavavexClient.callback<T>()
            .failure { code, _ ->
                emitter.onError(Exception(code.toString()))
                false
            }
            .success {
                emitter.onNext(it)
                emitter.onComplete()
            }
            .build())
    }
}
