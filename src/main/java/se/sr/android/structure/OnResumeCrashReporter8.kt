/*
 * An RxJava error consumer that records each throwable it receives as a non-fatal exception in
 * Firebase Crashlytics.
 */
package se.sr.android.structure

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.functions.Consumer

object OnResumeCrashReporter8 : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(it)
    }
}
