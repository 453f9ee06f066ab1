@file:JvmName("ResponseSignalKt")

package se.sr.repor2.api.endpoints.util

import android.util.Log
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import se.sr.domain.util.Resource

/**
 * Utility function to make a call to the API [apiCall] and map any result to a [ResponseSignal].
 * The [dispatcher] is used to determine how and where to dispatch the coroutine.
 */
suspend fun <T> call(
    dispatcher: CoroutineDispatcher,
    apiCall: suspend () -> Response<out T?>
): ResponseSignal<T> {
    // Both the call and the mapping run on the dispatcher, so callers may invoke this from the
    // main thread.
    return withContext(dispatcher) {
        try {
            val response = apiCall.invoke()
            val responseBody = response.body()
            // A 2xx response with an empty body counts as an error. For example, a 204 gives
            // Error(204, message).
            if (response.isSuccessful && responseBody != null) {
                ResponseSignal.Success(responseBody)
            } else {
                ResponseSignal.Error(response.code(), response.message())
            }
        } catch (throwable: Throwable) {
            // Every Throwable is caught, so the result is always a ResponseSignal. The one
            // exception is cancellation.
            when (throwable) {
                is HttpException -> {
                    Log.e("ApiCall", "HttpException ${throwable.code()} - ${throwable.message}")
                    ResponseSignal.Error(
                        code = throwable.code(),
                        error = throwable.message,
                        throwable = throwable
                    )
                }
                is IOException -> {
                    Log.e("ApiCall", "IOException ${throwable.message}")
                    ResponseSignal.Error(
                        error = throwable.message,
                        throwable = throwable
                    )
                }
                is CancellationException -> {
                    Log.e("ApiCall", "CancellationException, rethrows ${throwable.message}")
                    throw throwable
                }
                else -> {
                    Log.e("ApiCall", "Exception ${throwable.message}")
                    ResponseSignal.Error(
                        error = throwable.message,
                        throwable = throwable
                    )
                }
            }
        }
    }
}

/**
 * Mapper function to map the [ResponseSignal] to [ResponseSignal.Success] if it is one, and null otherwise.
 */
fun <T> ResponseSignal<T>.isSuccessOrNull(): ResponseSignal.Success<T>? {
    return when (this) {
        is ResponseSignal.Success -> this
        else -> null
    }
}

/**
 * Mapping function to map from one [ResponseSignal] to another using the [mapper].
 */
fun <Incoming, Outgoing> ResponseSignal<Incoming>.map(mapper: (Incoming) -> Outgoing): ResponseSignal<Outgoing> {
    // On an Error, the throwable is not carried over, so the mapped signal loses it.
    return when (this) {
        is ResponseSignal.Success -> ResponseSignal.Success(mapper.invoke(this.data))
        is ResponseSignal.Error -> ResponseSignal.Error(code = this.code, error = this.error)
    }
}

/**
 * Maps the [ResponseSignal] into a [Resource] for better readability on the final state of the function call.
 */
fun <T> ResponseSignal<T>.asResource(): Resource<T> =
    when (this) {
        is ResponseSignal.Success -> Resource.Success(this.data)
        is ResponseSignal.Error -> Resource.Error(this.error, this.throwable, this.code)
    }
