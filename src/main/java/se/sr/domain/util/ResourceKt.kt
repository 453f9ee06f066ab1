/*
 * Extension helpers for Resource: one returns Success data or null, and two map a Success payload
 * to a new type. In both mappers, Error keeps its message, throwable and code, while Initial and
 * Loading are recreated empty.
 */
@file:JvmName("ResourceKt")

package se.sr.domain.util

public inline fun <T> Resource<T>.isSuccessOrNull(): T? {
    return if (this is Resource.Success) this.data else null
}

public inline fun <Incoming, Outgoing> Resource<Incoming>.mapFromSuccess(mapper: (Incoming) -> Outgoing): Resource<Outgoing> =
    when (this) {
        is Resource.Success -> Resource.Success(mapper(data))
        is Resource.Error -> Resource.Error(message, throwable, code)
        is Resource.Initial -> Resource.Initial()
        is Resource.Loading -> Resource.Loading()
    }


/**
 * This is the suspending variant, so the mapper may call suspend functions and callers must be in
 * a coroutine.
 */
public suspend inline fun <Incoming, Outgoing> Resource<Incoming>.mapFromSuccessCo(mapper: suspend (Incoming) -> Outgoing): Resource<Outgoing> =
    when (this) {
        is Resource.Success -> Resource.Success(mapper(data))
        is Resource.Error -> Resource.Error(message, throwable, code)
        is Resource.Initial -> Resource.Initial()
        is Resource.Loading -> Resource.Loading()
    }
