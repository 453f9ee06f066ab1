/*
 * WorkManager job that asks the push module to register and then reports success or failure from
 * the PushRegister message that follows.
 */
package se.sr.repo.push

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import java.util.concurrent.TimeUnit
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.messages.PushRegister
import io.reactivex.rxjava3.core.Single

internal class PushSyncWorker(context: Context, params: WorkerParameters) :
    RxWorker(context, params) {

    companion object {
        internal val TAG = PushSyncWorker::class.java.simpleName
        private const val ONE_MINUTE = 1L
    }

    override fun createWork(): Single<ListenableWorker.Result?> {
        val module = Modules.require<IPushModule>()
        // The first PushRegister message after subscription decides the result: success maps to
        // success and anything else to failure. Waiting stops after one minute, and a timeout or
        // any other stream error also becomes failure.
        val result =
            Messaging.listenFor(PushRegister::class)
                .map { if (it.success) ListenableWorker.Result.success() else ListenableWorker.Result.failure() }
                .timeout(ONE_MINUTE, TimeUnit.MINUTES)
                .onErrorReturn { ListenableWorker.Result.failure() }
        module.register()
        // first() supplies failure when the stream completes without a message.
        return result.first(ListenableWorker.Result.failure())
    }

}
