/*
 * Helpers for inspecting and transforming Outcome values, with mapFromSuccess lifted over RxJava
 * Single, Flowable and Observable so that each emitted Outcome is mapped the same way.
 */
package se.sr.core.utils

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Safe cast that returns null for a Success.
 */
inline fun <T> Outcome<T>.takeIfError(): Outcome.Error? {
    return this as? Outcome.Error
}

/**
 * Safe cast that returns null for an Error.
 */
inline fun <T : Any> Outcome<T>.takeIfSuccess(): Outcome.Success<T>? {
    return this as? Outcome.Success<T>
}

/**
 * Null when the cause is absent or is not a TransientError.
 */
fun Outcome.Error.asTransientErrorOrNull(): TransientError? {
    return this.error as? TransientError
}

/**
 * Errors pass through unchanged without calling mapper, which type-checks because Error is an
 * Outcome<Nothing>.
 */
fun <Incoming : Any, Outgoing : Any> Outcome<Incoming>.mapFromSuccess(mapper: (Incoming) -> Outgoing): Outcome<Outgoing> {
    return when (this) {
        is Outcome.Success -> Outcome.Success(mapper(result))
        is Outcome.Error -> this
    }
}

fun <Incoming : Any, Outgoing : Any> Single<Outcome<Incoming>>.mapFromSuccess(mapper: (Incoming) -> Outgoing): Single<Outcome<Outgoing>> {
    return map { it.mapFromSuccess(mapper) }
}

fun <Incoming : Any, Outgoing : Any> Flowable<Outcome<Incoming>>.mapFromSuccess(mapper: (Incoming) -> Outgoing): Flowable<Outcome<Outgoing>> {
    return map { it.mapFromSuccess(mapper) }
}

fun <Incoming : Any, Outgoing : Any> Observable<Outcome<Incoming>>.mapFromSuccess(mapper: (Incoming) -> Outgoing): Observable<Outcome<Outgoing>> {
    return map { it.mapFromSuccess(mapper) }
}
