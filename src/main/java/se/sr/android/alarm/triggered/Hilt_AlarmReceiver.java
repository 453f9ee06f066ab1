/*
 * Base receiver that fills AlarmReceiver's fields from the component reached through the Context
 * passed to onReceive.
 */
package se.sr.android.alarm.triggered;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import dagger.hilt.internal.UnsafeCasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

public abstract class Hilt_AlarmReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((AlarmReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectAlarmReceiver(UnsafeCasts.<AlarmReceiver>unsafeCast(this));
          // Set only after the injection call, so a throw leaves the flag false and the next
          // onReceive tries again.
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Subclasses must call super.onReceive before they use injected fields. Injection succeeds at
    // most once per receiver object.
    inject(context);
  }
}
