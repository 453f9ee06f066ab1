/*
 * Asks the app API for its status and turns every outcome into an ApiStatus. A successful response
 * is mapped by its message, and any 5xx code gives NOT_OK. All other failures, thrown ones
 * included, give OK.
 */
package se.sr.repor2.services

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.SocketTimeoutException
import javax.net.ssl.SSLException
import retrofit2.HttpException
import se.sr.domain.models.status.ApiStatus
import se.sr.repor2.api.endpoints.app.AppApiR2

class AppServiceImp(
    private val appApiR2: AppApiR2,
    private val firebase: FirebaseCrashlytics?,
) : AppService {

    companion object {
        private const val TAG = "AppServiceImp"
    }

    override suspend fun getStatus(): ApiStatus {
        return try {
            val response = appApiR2.getStatus()
            val status = response.body()?.asApiStatus()
            // A 2xx response with a null body also falls through to the else branch, so a 200
            // without a body is logged and yields OK.
            if (response.isSuccessful && status != null) {
                status
            } else {
                if (response.code() >= 500) {
                    ApiStatus.NOT_OK
                } else {
                    Log.e(TAG, "Couldn't get Api Status from App-Api: " + response.code())
                    firebase?.log("Couldn't get Api Status from App-Api: " + response.code())
                    // Only server errors (5xx) count as NOT_OK
                    ApiStatus.OK
                }
            }
        } catch (e: Throwable) {
            // Throwable is caught, so every thrown error is recorded before it is mapped, not only
            // network errors.
            firebase?.recordException(e)
            Log.e(TAG, "Couldn't get Api Status from App-Api, something thrown: " + e.message)
            // An HttpException with code 503 gives NOT_OK, while one with 404 gives OK.
            when (e) {
                is HttpException -> if (e.code() >= 500) ApiStatus.NOT_OK else ApiStatus.OK
                is SocketTimeoutException -> ApiStatus.OK
                is SSLException -> ApiStatus.OK
                else -> ApiStatus.OK
            }
        }
    }
}
