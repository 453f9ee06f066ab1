// Stand-in for the Kotlin entry point of firebase-config (com.google.firebase.remoteconfig
// RemoteConfigKt), which no registry here serves.
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

/** The config of the default FirebaseApp. */
val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
