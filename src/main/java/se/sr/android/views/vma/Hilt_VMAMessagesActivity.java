/*
 * Base activity that wires dependency injection into VMAMessagesActivity. The constructor
 * registers a listener so inject runs once a Context is available, and inject then casts the
 * lazily built activity component to VMAMessagesActivity_GeneratedInjector to fill the activity's
 * fields. The component manager is created at most once under a lock and shared by
 * componentManager, generatedComponent and inject. The injected flag stops injection from running
 * twice.
 */
package se.sr.android.views.vma;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import se.sr.metrics.firebase.FirebaseScreenTrackingActivity;

public abstract class Hilt_VMAMessagesActivity extends FirebaseScreenTrackingActivity implements GeneratedComponentManager<Object> {
  /**
   * The field is volatile so the double-checked initialisation in activityComponentManager
   * publishes a fully built manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * The flag is set before the injector call, so a repeated context callback or a later call to
   * inject does nothing.
   */
  private boolean injected = false;

  /**
   * The listener must be registered at construction so it is in place before the activity first
   * receives a context.
   */
  Hilt_VMAMessagesActivity() {
    _initHiltInternal();
  }

  // Injects the activity as soon as a context becomes available.
  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory with DefaultViewModelFactories so ViewModels requested through
    // this activity can be built with injected dependencies. Otherwise it falls back on the
    // default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public GeneratedComponentManager<?> componentManager() {
    return activityComponentManager();
  }

  /**
   * This is an overridable hook, and activityComponentManager calls it at most once per activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((VMAMessagesActivity_GeneratedInjector) this.generatedComponent())
          .injectVMAMessagesActivity((VMAMessagesActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  public final ActivityComponentManager activityComponentManager() {
    // The outer check skips the lock once the manager exists. The inner check, under the lock,
    // stops two threads that both saw null from creating two managers.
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
