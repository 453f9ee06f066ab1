/*
 * Gives SoundFileDownloadReceiver a base onReceive that fills its injected fields through the Hilt
 * component found from the incoming Context, doing so at most once per receiver instance.
 */
package se.sr.repor2.download.soundfile.service;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import dagger.hilt.internal.UnsafeCasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

public abstract class Hilt_SoundFileDownloadReceiver extends BroadcastReceiver {
  /**
   * Volatile, so that a true written under the lock is seen by threads that check the flag without
   * locking, as the first test in inject() does.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  /**
   * This method will be invoked in the overridden {@link BroadcastReceiver#onReceive(Context,
   * Intent)} method before the body is executed.
   */
  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((SoundFileDownloadReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
                .injectSoundFileDownloadReceiver(UnsafeCasts.<SoundFileDownloadReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Subclasses must call super.onReceive before using any injected fields.
    inject(context);
  }
}
