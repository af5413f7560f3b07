/*
 * Helpers for building Results and chaining them: wrapping a value as a Success, logging and
 * returning an IllegalStateError, reading a Success's data, and running a transform only when
 * every input Result succeeded. A failure passes through mapError, so chains need no casts.
 */
package com.quavavex.data.core

import timber.log.Timber

/**
 * Extension form for a value already at hand, for example items.wrapInSuccess().
 */
fun <T> T.wrapInSuccess(): Result<T> = Result.Success(this)

/**
 * Both forms compile to a static method that takes one object, so this one needs its own JVM name
 * to avoid a signature clash.
 */
@JvmName("wrapDataInSuccess")
fun <T> wrapInSuccess(data: T): Result<T> = Result.Success(data)

/** Logs [message] as an error and returns it as an IllegalStateError of any type. */
fun <T> logAndGetIllegalStateError(message: String): Result<T> {
    Timber.e(message)
    return Result.IllegalStateError(message = message)
}

/**
 * Same JVM clash as with wrapInSuccess: the extension and the plain function would both take one
 * String.
 */
@JvmName("logMessageAndGetIllegalStateError")
fun <T> String.logAndGetIllegalStateError(): Result<T> = logAndGetIllegalStateError(this)

/**
 * Returns null for any failure and also for a Success that holds null, so a null result cannot
 * tell the two apart.
 */
fun <T> Result<T>.getOrNull(): T? = (this as? Result.Success<T>)?.data

/** On failure, transform never runs and the failure is returned retyped. */
inline fun <T, R> Result<T>.flatMapSuccess(transform: (T) -> Result<R>): Result<R> =
    if (this is Result.Success) transform(data) else mapError()

/*
 * combineSuccess: transform runs only when every result is a Success; otherwise the first failure,
 * in argument order, is returned retyped.
 */

inline fun <A, B, R> combineSuccess(
    a: Result<A>,
    b: Result<B>,
    transform: (A, B) -> Result<R>,
): Result<R> = when {
    // Example: a is a Success and b is a NetworkError, so b's NetworkError comes back typed as
    // Result<R> and transform never runs.
    a !is Result.Success -> a.mapError()
    b !is Result.Success -> b.mapError()
    else -> transform(a.data, b.data)
}

/**
 * Three-input form. The inputs are tested a, b, c in that order, and the first failure stops the
 * checks.
 */
inline fun <A, B, C, R> combineSuccess(
    a: Result<A>,
    b: Result<B>,
    c: Result<C>,
    transform: (A, B, C) -> Result<R>,
): Result<R> = when {
    a !is Result.Success -> a.mapError()
    b !is Result.Success -> b.mapError()
    c !is Result.Success -> c.mapError()
    else -> transform(a.data, b.data, c.data)
}

inline fun <A, B, C, D, R> combineSuccess(
    a: Result<A>,
    b: Result<B>,
    c: Result<C>,
    d: Result<D>,
    transform: (A, B, C, D) -> Result<R>,
): Result<R> = when {
    a !is Result.Success -> a.mapError()
    b !is Result.Success -> b.mapError()
    c !is Result.Success -> c.mapError()
    d !is Result.Success -> d.mapError()
    else -> transform(a.data, b.data, c.data, d.data)
}

inline fun <A, B, C, D, E, F, R> combineSuccess(
    a: Result<A>,
    b: Result<B>,
    c: Result<C>,
    d: Result<D>,
    e: Result<E>,
    f: Result<F>,
    transform: (A, B, C, D, E, F) -> Result<R>,
): Result<R> = when {
    a !is Result.Success -> a.mapError()
    b !is Result.Success -> b.mapError()
    c !is Result.Success -> c.mapError()
    d !is Result.Success -> d.mapError()
    e !is Result.Success -> e.mapError()
    f !is Result.Success -> f.mapError()
    else -> transform(a.data, b.data, c.data, d.data, e.data, f.data)
}

/**
 * Receiver form: this is tested before other, so when both have failed the receiver's failure is
 * returned.
 */
@JvmName("combineSuccessWith")
inline fun <A, B, R> Result<A>.combineSuccess(
    other: Result<B>,
    transform: (A, B) -> Result<R>,
): Result<R> = when {
    this !is Result.Success -> mapError()
    other !is Result.Success -> other.mapError()
    else -> transform(data, other.data)
}

/**
 * Shares the JVM name of the two-input receiver form. The parameter counts differ, so the two
 * signatures stay distinct.
 */
@JvmName("combineSuccessWith")
inline fun <A, B, C, R> Result<A>.combineSuccess(
    second: Result<B>,
    third: Result<C>,
    transform: (A, B, C) -> Result<R>,
): Result<R> = when {
    this !is Result.Success -> mapError()
    second !is Result.Success -> second.mapError()
    third !is Result.Success -> third.mapError()
    else -> transform(data, second.data, third.data)
}
