/*
 * Base for a FirebaseMessagingService whose fields are injected through a Hilt service component.
 * The component manager is created lazily under a lock, and inject() casts its component to
 * InstanceIdService_GeneratedInjector and passes in this service cast to InstanceIdService.
 */
package se.sr.repo.push;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InstanceIdService extends FirebaseMessagingService implements GeneratedComponentManager {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_InstanceIdService() {}

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
      return componentManagerInternal();
    }

  protected ServiceComponentManager createComponentManager() {
      return new ServiceComponentManager(this);
    }

  protected void inject() {
    // The flag makes repeated inject() calls do nothing, so fields are set only once per service
    // instance.
    if (!injected) {
      injected = true;
      ((InstanceIdService_GeneratedInjector) generatedComponent()).injectInstanceIdService(((InstanceIdService) UnsafeCasts.unsafeCast(this)
          ))
      ;
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so injected fields are already set while the parent
    // class sets itself up.
    inject();
    super.onCreate();
  }

  public final ServiceComponentManager componentManagerInternal() {
      // The outer check skips the lock once the manager exists, and the inner check under the lock
      // stops two threads from each creating a manager.
      if (componentManager == null) {
        synchronized (componentManagerLock) {
          if (componentManager == null) {
            componentManager = createComponentManager();
          }
        }
      }
      return componentManager;
    }
}
