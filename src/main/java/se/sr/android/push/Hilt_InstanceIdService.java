/*
 * Base for the InstanceIdService that creates its service component manager on first use and
 * injects the subclass when the service is created. onCreate runs inject before the Firebase
 * messaging superclass starts. inject asks the manager for the component, casts it to the
 * InstanceIdService injector hook and passes this instance in.
 */
package se.sr.android.push;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class Hilt_InstanceIdService extends FirebaseMessagingService implements
    GeneratedComponentManager {
  /**
   * Volatile so that a manager built under componentManagerLock is seen fully formed by threads
   * that skip the lock.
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

  /**
   * The flag is set before the cast. If the component lacks InstanceIdService_GeneratedInjector,
   * the ClassCastException is thrown once and later calls skip injection.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((InstanceIdService_GeneratedInjector) this.generatedComponent()).injectInstanceIdService(UnsafeCasts.<InstanceIdService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }
}
