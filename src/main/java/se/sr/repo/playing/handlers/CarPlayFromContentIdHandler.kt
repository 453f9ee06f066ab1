/*
 * Subscribes once, at construction, to the car content-id use case and forwards each play message
 * it emits to Messaging.
 */
package se.sr.repo.playing.handlers

import android.util.Log
import se.sr.android.di.IModule
import se.sr.core.Messaging
import se.sr.core.utils.car.UiModeManagerProvider
import se.sr.repo.playing.usecase.car.CarContentIdFlowToPlayMessageUseCase

class CarPlayFromContentIdHandler(
    uiModeProvider: UiModeManagerProvider
): IModule {
    companion object {

        private val TAG = CarPlayFromContentIdHandler::class.java.simpleName
    }

    val disposable = CarContentIdFlowToPlayMessageUseCase(uiModeProvider).get()
        .subscribe({
            ("Sending car Play message: $it")
            Messaging.send(it)
        }, {
            // An error ends the subscription, so no further play messages are sent by this handler
            // instance.
            Log.e(TAG, "Unhandled exception prevents further Play messages to be sent.", it)
        })
}
