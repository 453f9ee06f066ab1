/*
 * Gives the service a lazily created ServiceComponentManager and uses its component to inject the
 * AudioService fields once, early in onCreate. inject casts the component to
 * AudioService_GeneratedInjector and this object to AudioService. It therefore works only when the
 * running instance is an AudioService whose component implements that interface.
 */
package se.sr.player;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.annotation.CallSuper;
import androidx.media.MediaBrowserServiceCompat;

public abstract class Hilt_AudioService extends MediaBrowserServiceCompat implements GeneratedComponentManager {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * This plain flag is not guarded by the lock. It is set before injection runs, so if injection
   * throws, later inject calls skip it rather than retry.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return serviceComponentManager();
  }

  // Lazily creates the component manager with double-checked locking.
  public final ServiceComponentManager serviceComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. Subclasses may override this to change how it is created.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return serviceComponentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first so the fields are already set when the superclass's onCreate runs.
    inject();
    super.onCreate();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AudioService_GeneratedInjector) this.generatedComponent()).injectAudioService((AudioService) UnsafeCasts.unsafeCast(this));
    }
  }
}
