/*
 * Base BroadcastReceiver that injects SleepReceiver's fields using the Context passed to
 * onReceive. Double-checked locking on the volatile flag lets concurrent broadcasts inject only
 * once. Because the flag is set only after injectSleepReceiver returns, a failed injection is
 * retried on the next broadcast.
 */
package se.sr.android.sleep;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import dagger.hilt.internal.UnsafeCasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

public abstract class Hilt_SleepReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    protected void inject(Context context) {
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    ((SleepReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectSleepReceiver((SleepReceiver) UnsafeCasts.unsafeCast(this));
                    this.injected = true;
                }
            }
        }
    }

    @Override
    @CallSuper
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }
}
