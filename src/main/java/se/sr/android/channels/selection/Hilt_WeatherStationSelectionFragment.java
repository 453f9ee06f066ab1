package se.sr.android.channels.selection;

import R2.a_2;

import V2.g_2;

import X2.b_2;
import X2.c;
import X2.d;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for WeatherStationSelectionFragment; same attach, inject and context rules as the other
 * fragment bases.
 */
public abstract class Hilt_WeatherStationSelectionFragment extends Fragment implements b_2 {
  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_WeatherStationSelectionFragment() {
    super();
  }

  Hilt_WeatherStationSelectionFragment(int layoutId) {
    super(layoutId);
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  protected void inject() {
    // Injection runs once however many attach callbacks fire.
    if (!injected) {
      injected = true;
      ((WeatherStationSelectionFragment_GeneratedInjector) generatedComponent()).injectWeatherStationSelectionFragment((WeatherStationSelectionFragment) d.a(this));
    }
  }

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper _hiltInternalUnsafeCurrentContext = componentContext;
    // A different activity on reattach means the fragment was kept, which this check rejects.
    c.d(_hiltInternalUnsafeCurrentContext == null || g_2.d(_hiltInternalUnsafeCurrentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), /* componentManagerHolder = */ this);
      // The flag is fixed at the first attach and then decides getContext()'s result while
      // detached.
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  public final g_2 getComponentManager() {
    // The lazy manager is created under a lock only on first use, then read without locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Returns null while detached unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return U2.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Inflated views get a context that can reach this fragment's component.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }
}
