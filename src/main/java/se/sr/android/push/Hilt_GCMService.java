/*
 * Base for the push messaging service that builds its service component manager on first use and
 * injects the subclass when the service is created. onCreate calls inject first. inject fetches
 * the component, casts it to the GCMService injector hook and passes this instance to it.
 */
package se.sr.android.push;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class Hilt_GCMService extends FirebaseMessagingService implements
    GeneratedComponentManager {
  /**
   * Volatile so the double-checked lock in getComponentManager publishes a fully built manager to
   * other threads.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ServiceComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((GCMService_GeneratedInjector) this.generatedComponent()).injectGCMService(UnsafeCasts.<GCMService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate so the fields are already set when the superclass
    // start-up and any later callbacks run.
    inject();
    super.onCreate();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }
}
