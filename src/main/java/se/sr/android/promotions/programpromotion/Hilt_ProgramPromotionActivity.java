/*
 * Base class for ProgramPromotionActivity that ties Hilt injection to the AppCompatActivity
 * lifecycle. Both constructors register a context-available listener, and that listener calls
 * inject, which fills fields through ProgramPromotionActivity_GeneratedInjector. onCreate then
 * sets up the SavedStateHandleHolder and onDestroy clears it. The default ViewModel factory goes
 * through Hilt's activity factory.
 */
package se.sr.android.promotions.programpromotion;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ProgramPromotionActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile for the double-checked locking in componentManager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ProgramPromotionActivity() {
    super();
    // Registered in the constructor so that injection is wired up before any lifecycle callback
    // can fire.
    _initHiltInternal();
  }

  Hilt_ProgramPromotionActivity(int contentLayoutId) {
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    // Skipped when the Application is not a Hilt component holder, which leaves the field null.
    // The null check in onDestroy covers that case.
    if (getApplication() instanceof GeneratedComponentManagerHolder) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no creation extras yet, so this Activity's default extras are
      // supplied.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The field is null if setup was skipped or onCreate never reached it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  protected void inject() {
    if (!injected) {
      // The flag makes repeated context-available callbacks inject only once.
      injected = true;
      ProgramPromotionActivity_GeneratedInjector injector = (ProgramPromotionActivity_GeneratedInjector) generatedComponent();
      ProgramPromotionActivity activity = UnsafeCasts.<ProgramPromotionActivity>unsafeCast(this);
      injector.injectProgramPromotionActivity(activity);
    }
  }
}
