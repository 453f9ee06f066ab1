/*
 * Base fragment that ties ProgramsByChannelFragment to its Hilt component; inject casts this
 * object to that type. On attach it wraps the host context once in componentContext. It then asks
 * the component of a lazily built FragmentComponentManager to inject the fragment, a single time
 * only. getContext and onGetLayoutInflater hand out that wrapper in place of the host context. The
 * default ViewModel factory is routed through DefaultViewModelFactories.
 */
package se.sr.android.categories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ProgramsByChannelFragment extends Fragment implements GeneratedComponentManager {
  /** The component manager for this instance. */
  private volatile FragmentComponentManager componentManager;

  /** The component manager instance lock. */
  private final Object componentManagerLock = new Object();

  /** A flag to disable the fix for getContext() returning null when not needed. */
  private boolean disableGetContextFix;

  /** Whether this instance has been injected. */
  private boolean injected = false;

  /** Creates a Hilt_ProgramsByChannelFragment. Uses default layout id. */
  Hilt_ProgramsByChannelFragment() {
    super();
  }

  /** Creates a Hilt_ProgramsByChannelFragment. */
  Hilt_ProgramsByChannelFragment(
      int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Returns the component manager. */
  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  /** Returns the component manager, creating it on first use. */
  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check inside the lock stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On a repeat attach, the existing wrapper must resolve to this same activity; if it resolves
    // to a different one, checkState throws instead of reusing a component bound to the old host.
    ContextWrapper contextWrapper = componentContext;
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    // Both calls below act only once, so if this overload and onAttach(Context) both run for one
    // attach, the wrapper is still built once and injection still happens once.
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private ContextWrapper componentContext;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper, so views inflated for this fragment get a context
    // tied to the fragment's component rather than the bare host context.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public Context getContext() {
    // While detached, return null unless the getContext fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    // Hands back the component wrapper rather than the host context, building it here if
    // getContext is reached before onAttach has run.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        /*fragment=*/ this,
        super.getDefaultViewModelProviderFactory());
  }

  /** Hilt injects the Fragment if it has not already been injected. */
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a nested call during injection does not
      // inject a second time.
      injected = true;
      ((ProgramsByChannelFragment_GeneratedInjector) generatedComponent()).injectProgramsByChannelFragment((ProgramsByChannelFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
