/*
 * Base fragment that ties WeatherStationSelectionFragment to a Hilt component. On attach it wraps
 * the host context with this fragment as the component holder, then injects the fragment once via
 * WeatherStationSelectionFragment_GeneratedInjector. The component manager is built lazily under a
 * lock and shared by inject(), generatedComponent() and the context wrappers. getContext(), the
 * layout inflater and the default ViewModel factory all hand out objects linked to this fragment,
 * and both onAttach overloads prepare the wrapper before injecting.
 */
package se.sr.android.channels.selection;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_WeatherStationSelectionFragment extends Fragment implements GeneratedComponentManager {
  /**
   * The volatile modifier lets the unlocked check in getComponentManager() see a manager that
   * another thread finished building.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_WeatherStationSelectionFragment() {
    super();
  }

  Hilt_WeatherStationSelectionFragment(int layoutId) {
    super(layoutId);
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  protected void inject() {
    // Guarded by the flag so fields are injected only once, however many times onAttach is called.
    if (!injected) {
      injected = true;
      ((WeatherStationSelectionFragment_GeneratedInjector) generatedComponent()).injectWeatherStationSelectionFragment((WeatherStationSelectionFragment) UnsafeCasts.unsafeCast(this));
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
    // A later attach must come from the same activity the stored wrapper was built on. Otherwise
    // the check throws IllegalStateException.
    Preconditions.checkState(_hiltInternalUnsafeCurrentContext == null || FragmentComponentManager.findActivity(_hiltInternalUnsafeCurrentContext) == activity,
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
    // Only the first call builds the wrapper and reads the get-context flag. Later calls keep both
    // values from that first context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* componentManagerHolder = */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the unlocked test skips the lock once the manager is set, and the
    // locked test keeps two threads from creating two managers.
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
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
