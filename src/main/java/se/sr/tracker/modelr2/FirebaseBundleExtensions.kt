package se.sr.tracker.modelr2

import android.os.Bundle

/**
 * Firebase Analytics keeps at most 100 characters of a text parameter; longer values are cut to
 * their first 100 here, as FirebaseEventBuilder does.
 */
private const val FIREBASE_PROPERTY_MAX_LENGTH = 100

fun Bundle.putFirebaseString(key: String, value: String) {
    putString(key, value.take(FIREBASE_PROPERTY_MAX_LENGTH))
}

/**
 * The same for callers that pass the bundle; on the JVM both would have one signature, so this
 * one is named apart.
 */
@JvmName("putFirebaseStringInBundle")
fun putFirebaseString(bundle: Bundle, key: String, value: String) {
    bundle.putFirebaseString(key, value)
}
