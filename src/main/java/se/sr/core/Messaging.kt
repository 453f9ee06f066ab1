/*
 * Provides an app-wide message bus: send pushes any Message into one shared PublishProcessor, and
 * listenFor returns a Flowable filtered to one message class. Subscribers receive only messages
 * sent after they subscribe, and each message is logged to Crashlytics before it is emitted.
 */
package se.sr.core

import io.reactivex.rxjava3.processors.PublishProcessor

import io.reactivex.rxjava3.core.Flowable

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlin.reflect.KClass

object Messaging {

    interface Message {
        val id: Int
    }

    private const val TAG = "Messaging"
    private val stream: PublishProcessor<Message> = PublishProcessor.create()

    fun <M : Message, T : KClass<M>> listenFor(type: T): Flowable<M> = stream
        .ofType(type.java)
        .doOnError {
            FirebaseCrashlytics.getInstance().recordException(it)
        }

    inline fun <reified M : Message> listenFor(): Flowable<M> = listenFor(M::class)

    fun send(message: Message) {
        try {
            FirebaseCrashlytics.getInstance().log("Sending $message")
        } catch (e: IllegalStateException) {
            // Logging is best effort; the message is still sent
        }

        stream.onNext(message)
    }
}
