/*
 * Base activity that lazily builds an ActivityComponentManager and uses it to inject BootActivity
 * once a context is available. Both constructors register a context-available listener that calls
 * inject, and the injected flag lets injectBootActivity run at most once. onCreate fetches the
 * SavedStateHandleHolder from the component manager, and onDestroy clears it. Creation of the
 * manager is guarded by double-checked locking over a volatile field.
 */
package se.sr.android.app.boot;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_BootActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * volatile so a manager published inside the synchronized block is seen fully built by threads
   * that read it without taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  Hilt_BootActivity() {
    _initHiltInternal();
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // The outer test skips the lock once the manager exists; the inner test stops two threads that
    // both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_BootActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is fetched only when the application implements GeneratedComponentManager. Otherwise it stays null and
    // onDestroy skips clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // An invalid holder is given the default view model creation extras before it is used.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before injecting, so any later context-available event or direct call
    // becomes a no-op instead of replacing the fields.
    if (!injected) {
      injected = true;
      ((BootActivity_GeneratedInjector) generatedComponent()).injectBootActivity(UnsafeCasts.<BootActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
