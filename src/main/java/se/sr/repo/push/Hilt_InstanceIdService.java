package se.sr.repo.push;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.h_2;

import rc.b_2;
import rc.d_2;

/**
 * Base for InstanceIdService that performs field injection before the messaging service starts.
 */
public abstract class Hilt_InstanceIdService extends FirebaseMessagingService implements b_2 {
  /**
   * Volatile so the double-checked creation publishes a fully built manager to other threads.
   */
  private volatile h_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_InstanceIdService() {}

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public b_2 componentManager() {
      return componentManagerInternal();
    }

  protected h_2 createComponentManager() {
      return new h_2(this);
    }

  /**
   * The injected flag makes repeated calls no-ops, so fields are set at most once per instance.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((InstanceIdService_GeneratedInjector) generatedComponent()).injectInstanceIdService(((InstanceIdService) d_2.a(this)
          ))
      ;
    }
  }

  /**
   * Injection must run before super.onCreate so injected fields are ready when the service begins
   * work.
   */
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  /**
   * Creates the manager lazily, once, under the lock; the second null check stops two threads from
   * each creating one.
   */
  public final h_2 componentManagerInternal() {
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
