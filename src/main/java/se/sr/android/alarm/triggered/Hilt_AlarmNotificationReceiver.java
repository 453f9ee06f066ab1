/*
 * Base receiver that injects AlarmNotificationReceiver's fields the first time onReceive runs. It
 * uses the component found from the incoming Context.
 */
package se.sr.android.alarm.triggered;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import dagger.hilt.internal.UnsafeCasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

public abstract class Hilt_AlarmNotificationReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  protected void inject(Context context) {
    // Double-checked locking on a volatile flag. The flag is set only after injection returns, so
    // an attempt that throws is retried on the next broadcast.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((AlarmNotificationReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectAlarmNotificationReceiver(UnsafeCasts.<AlarmNotificationReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
