/*
 * Extension helpers for Outcome. mapFromSuccess transforms only Success values, either on a single
 * Outcome or on each item of an Rx Single, Flowable or Observable, and lets Error items pass
 * through. The other helpers narrow an Outcome, or an error's cause, by safe casts and return null
 * when the type does not match.
 */
@file:JvmName("OutcomeKt")

package se.sr.android

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable

fun <Incoming : Any, Outgoing : Any> Single<Outcome<Incoming>>.mapFromSuccess(
        mapper: (Incoming) -> Outgoing
): Single<Outcome<Outgoing>> = map { outcome -> outcome.mapFromSuccess(mapper) }

fun <Incoming : Any, Outgoing : Any> Flowable<Outcome<Incoming>>.mapFromSuccess(
        mapper: (Incoming) -> Outgoing
): Flowable<Outcome<Outgoing>> = map { outcome -> outcome.mapFromSuccess(mapper) }

fun <Incoming : Any, Outgoing : Any> Observable<Outcome<Incoming>>.mapFromSuccess(
        mapper: (Incoming) -> Outgoing
): Observable<Outcome<Outgoing>> = map { outcome -> outcome.mapFromSuccess(mapper) }

/**
 * Error is an Outcome<Nothing>, so it can be returned unchanged as any Outcome<Outgoing>. If the
 * mapper throws inside the Rx variants, the stream ends with onError.
 */
fun <Incoming : Any, Outgoing : Any> Outcome<Incoming>.mapFromSuccess(
        mapper: (Incoming) -> Outgoing
): Outcome<Outgoing> = when (this) {
    is Outcome.Success -> Outcome.Success(mapper(result))
    is Outcome.Error -> this
}

/**
 * Returns null when the cause is absent or is not a TransientError.
 */
fun Outcome.Error.asTransientErrorOrNull(): TransientError? = error as? TransientError

fun <T : Any> Outcome<T>.takeIfError(): Outcome.Error? = this as? Outcome.Error

fun <T : Any> Outcome<T>.takeIfSuccess(): Outcome.Success<T>? = this as? Outcome.Success<T>
