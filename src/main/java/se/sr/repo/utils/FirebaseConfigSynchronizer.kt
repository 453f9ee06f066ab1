/*
 * Wraps a Firebase Remote Config refresh in a Completable. It sets the bundled defaults, fetches
 * with the given cache expiry, and activates after a successful fetch. Every callback, including
 * fetch and activation failures, calls onComplete and none calls onError, so subscribers need no
 * error handling.
 */
package se.sr.repo.utils

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import io.reactivex.Completable
import se.sr.repo.R

class FirebaseConfigSynchronizer {
    companion object {
        val TAG = FirebaseConfigSynchronizer::class.java.simpleName

        /**
         * 12 * 60 * 60 = 43,200 seconds, which is twelve hours. fetch takes seconds, so a cached
         * result younger than this is reused.
         */
        private const val DEFAULT_SYNC_INTERVAL: Long = 12 * 60 * 60

        @JvmStatic
        @JvmOverloads
        fun synchronize(cacheExpiry: Long = DEFAULT_SYNC_INTERVAL): Completable {
            return Completable.create { emitter ->
                val remoteConfig = Firebase.remoteConfig
                // The defaults task is not awaited, and the fetch starts immediately after it.
                remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

                remoteConfig.fetch(cacheExpiry)
                        .addOnSuccessListener {
                            remoteConfig.activate().addOnSuccessListener {
                                emitter.onComplete()
                            }.addOnFailureListener {
                                // If activation fails, the previously active values stay in
                                // effect.
                                emitter.onComplete()
                            }
                        }
                        .addOnFailureListener {
                            // Values from the prior synchronization stay in use
                            emitter.onComplete()
                        }
            }
        }
    }
}
