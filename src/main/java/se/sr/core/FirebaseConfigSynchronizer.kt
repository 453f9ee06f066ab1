/*
 * Wraps a Firebase Remote Config refresh in an RxJava Completable. It sets bundled defaults,
 * fetches, and activates. It completes on success and on any failure, so subscribers never receive
 * onError and keep earlier or default values.
 */
package se.sr.core

import io.reactivex.rxjava3.core.Completable
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig

class FirebaseConfigSynchronizer {

    companion object {
        /**
         * 43200 seconds is 12 hours, passed to fetch as the minimum interval, so values cached
         * more recently than that are reused without a network call.
         */
        private const val DEFAULT_SYNC_INTERVAL = 43200L
        val TAG: String = FirebaseConfigSynchronizer::class.java.simpleName

        fun synchronize(cacheExpiry: Long = DEFAULT_SYNC_INTERVAL): Completable {
            // Completable.create runs this block on each subscription, so each subscribe starts a
            // new fetch.
            return Completable.create { emitter ->
                val remoteConfig = Firebase.remoteConfig
                // The defaults task is not awaited before the fetch starts.
                remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

                remoteConfig.fetch(cacheExpiry)
                    .addOnSuccessListener { fetchTask ->
                        remoteConfig.activate().addOnSuccessListener { activated ->
                            if (activated) {
                                // Fetched values are now active
                            } else {
                                // Fetched values were not activated
                            }
                            // Completes whether or not activation applied anything; activate
                            // reports false when the fetched values were already active.
                            emitter.onComplete()
                        }.addOnFailureListener {
                            // A failed activation also completes normally, keeping earlier values.
                            emitter.onComplete()
                        }
                    }
                    .addOnFailureListener {
                        // A failed fetch, such as a network error or throttling, still completes
                        // normally.
                        emitter.onComplete()
                    }
            }
        }
    }
}
