/*
 * Base fragment that ties LocalChannelListContainerFragment to a Hilt component. On attach it
 * wraps the host context with this fragment as the component holder, then injects the fragment
 * once through LocalChannelListContainerFragment_GeneratedInjector. The component manager is built
 * lazily under a lock. generatedComponent(), inject() and the context wrappers all share that
 * manager. getContext(), the layout inflater and the default ViewModel factory each hand out
 * objects linked to this fragment, and both onAttach overloads set up the wrapper before
 * injecting.
 */
package se.sr.android.channels.localchannels;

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

public abstract class Hilt_LocalChannelListContainerFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Marked volatile so the unlocked read in getComponentManager() sees a fully built manager that
   * another thread created.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_LocalChannelListContainerFragment() {
    super();
  }

  Hilt_LocalChannelListContainerFragment(int layoutId) {
    super(layoutId);
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  protected void inject() {
    // The flag limits injection to one call per instance, even when both onAttach overloads run or
    // the fragment attaches again.
    if (!injected) {
      injected = true;
      ((LocalChannelListContainerFragment_GeneratedInjector) generatedComponent()).injectLocalChannelListContainerFragment((LocalChannelListContainerFragment) UnsafeCasts.unsafeCast(this));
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
    // A repeat attach is accepted only for the activity the cached wrapper was built on. Any other
    // activity fails the check with IllegalStateException.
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
    // The wrapper is built once and then reused. The get-context flag is read at the same moment,
    // so both reflect the first host.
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
    // Double-checked locking: the outer test skips the lock once the manager is set, and the inner
    // test stops two threads from each creating one.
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
