/*
 * Logs a recommendation lookup error under SRItemProvider.TAG and answers false, so
 * recommendations are hidden rather than failing.
 */
package se.sr.repo.stores.itemprovider

import android.util.Log
import io.reactivex.rxjava3.functions.Function

internal object RecommendationsErrorHandler : Function<Throwable, Boolean> {
    override fun apply(it: Throwable): Boolean {
        Log.e(SRItemProvider.TAG, "shouldShowRecommendation throws exception, do not use, " + it.message)
        return false
    }
}
