/*
 * Base fragment that ties ChannelSelectionFragment to a Hilt component. Attaching wraps the host
 * context with this fragment as the component holder, then injects the fragment once through
 * ChannelSelectionFragment_GeneratedInjector. The component manager is created lazily under a
 * lock. inject(), generatedComponent() and every context wrapper share that manager. getContext(),
 * the inflater from onGetLayoutInflater and the default ViewModel factory all return objects
 * linked to this fragment, and each onAttach overload builds the wrapper before injecting.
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

public abstract class Hilt_ChannelSelectionFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Declared volatile so the lock-free read in getComponentManager() never sees a half-built
   * manager from another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_ChannelSelectionFragment() {
    super();
  }

  Hilt_ChannelSelectionFragment(int layoutId) {
    super(layoutId);
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  protected void inject() {
    // Injection happens at most once per instance, even if both onAttach overloads run or the
    // fragment is attached a second time.
    if (!injected) {
      injected = true;
      ((ChannelSelectionFragment_GeneratedInjector) generatedComponent()).injectChannelSelectionFragment((ChannelSelectionFragment) UnsafeCasts.unsafeCast(this));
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
    // Reattaching is allowed only to the activity that the cached wrapper belongs to. A different
    // activity fails with IllegalStateException.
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
    // Runs its body only on the first call, so later attaches reuse that wrapper and the
    // get-context flag read from the same first context.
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
    // The first test avoids locking once the manager exists. The second, under the lock, keeps two
    // racing threads from each building a manager.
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
