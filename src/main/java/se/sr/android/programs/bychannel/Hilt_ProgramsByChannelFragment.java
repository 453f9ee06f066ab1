/*
 * Wires ProgramsByChannelFragment into a Hilt fragment component. The first attach wraps the host
 * context, and injection then goes through a component from a FragmentComponentManager built
 * lazily under a lock. Both getContext() and the cloned layout inflater hand out that wrapped
 * context, so views and lookups reach the fragment component. Hilt's default fragment factory
 * wraps the normal view model factory. Injection happens only inside onAttach, so overrides must
 * call super there.
 */
package se.sr.android.programs.bychannel;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ProgramsByChannelFragment extends Fragment implements GeneratedComponentManager {

  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  /**
   * Volatile, so the unsynchronized null check in fragmentComponentManager() never observes a
   * partly built manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Keeps injection to a single run, since both onAttach overloads may fire for the same attach.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  Hilt_ProgramsByChannelFragment() {

  }

  Hilt_ProgramsByChannelFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked lazy creation of the component manager
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the flag, read when the wrapper was first built, disables
    // that behaviour; in that case the earlier cached wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Runs only for the first attach, and the flag is read from the same host context at the same
    // moment.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A non-null cached wrapper must lead back to this same activity, otherwise the state check
    // throws, because the component and the context are never rebuilt.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Gives inflated views a context wrapper bound to this fragment, not the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    // Sets the flag first, then casts to the injector interface, which the fragment component is
    // expected to implement.
    if (!injected) {
      injected = true;
      ((ProgramsByChannelFragment_GeneratedInjector) generatedComponent()).injectProgramsByChannelFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
