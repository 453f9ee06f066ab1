/*
 * Base activity that lets Dagger Hilt inject the player activity. Both constructors register a
 * listener that calls inject() once a context is available. inject() casts the activity component
 * to PlayerActivity_GeneratedInjector and fills the PlayerActivity's fields, and a flag keeps it
 * from running more than once. The component manager is created lazily and shared by
 * generatedComponent() and the saved-state setup in onCreate. onDestroy clears the saved state
 * handle holder that onCreate may have set.
 */
package se.sr.android.player.view;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_PlayerActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile, so a manager published inside the lock is seen fully built by threads that read it
   * outside the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Private lock object, so code outside this class cannot synchronize on it and interfere with
   * manager creation.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so the context listener and any later call to inject() inject at most
   * once.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return getComponentManagerInternal();
  }

  // Lazily creates the component manager using double-checked locking.
  public final ActivityComponentManager getComponentManagerInternal() {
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
   * Overridable hook. getComponentManagerInternal caches the manager it returns, so this runs at
   * most once per activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManagerInternal().generatedComponent();
  }

  // Injects this activity as soon as a context is available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  // Supplies the view model creation extras to the saved state handle holder when it needs them.
  private void initSavedStateHandleHolder() {
    // Setup happens only when the application is itself a component manager. Otherwise
    // savedStateHandleHolder stays null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManagerInternal().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Subclasses may override this. The flag makes repeated calls do nothing after the first.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PlayerActivity_GeneratedInjector) generatedComponent()).injectPlayerActivity(UnsafeCasts.<PlayerActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory so that view models requested from this activity go
    // through Hilt's activity factory, with the superclass factory passed along.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  Hilt_PlayerActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_PlayerActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // super.onCreate runs first, so the base activity is set up before the saved-state holder is
    // read from the component manager.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when onCreate skipped the setup because the application is not a component manager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
