/*
 * Builds the MiniPlayerTracker from the Firebase tracker and the AudioManager fetched from the
 * given context.
 */
package se.sr.android.miniplayer.di

import android.content.Context
import android.media.AudioManager
import se.sr.android.miniplayer.MiniPlayerTracker
import se.sr.tracker.firebase.FirebaseTracker

class MiniPlayerTrackerModule {

    fun provideMiniPlayerTracker(firebaseTracker: FirebaseTracker, context: Context): MiniPlayerTracker {
        return MiniPlayerTracker(firebaseTracker, context.getSystemService(AudioManager::class.java))
    }
}
