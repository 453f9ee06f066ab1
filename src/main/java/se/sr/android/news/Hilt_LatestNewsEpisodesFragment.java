/*
 * Wires dependency injection into LatestNewsEpisodesFragment on top of SRFragment, using a
 * FragmentComponentManager. When the fragment attaches, it wraps the host context once and then
 * runs members injection through the manager's component. The manager itself is created lazily
 * under a lock. getContext and onGetLayoutInflater return contexts wrapped for this fragment, and
 * the default view model factory is routed through Hilt. The wrapper, the injected flag and the
 * context-fix flag are set once and reused on any later attach.
 */
package se.sr.android.news;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import se.sr.android.structure.SRFragment;

public abstract class Hilt_LatestNewsEpisodesFragment extends SRFragment implements GeneratedComponentManager {
  /**
   * Null until the first attach, or until a getContext call that gets past its null check. After
   * that it holds the wrapped host context for the rest of the instance's life.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so that a thread skipping the lock in getOrCreateComponentManager never sees a partly
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject a one-time operation even though both onAttach overloads call it.
   */
  private boolean injected = false;

  /**
   * Taken from the host context at the same moment the wrapper is built. When true, getContext
   * keeps returning the wrapper after the host context goes null.
   */
  private boolean disableGetContextFix;

  public GeneratedComponentManager componentManager() {
    return getOrCreateComponentManager();
  }

  // Lazily creates the component manager with double-checked locking.
  public final FragmentComponentManager getOrCreateComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // At most one manager is made per instance; subclasses may change which one by
          // overriding createComponentManager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The context is prepared before inject so the wrapper exists by the time injection runs.
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // The first attach binds the wrapper to its activity. Attaching again to a different activity
    // fails this check rather than reusing the wrapper.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Guarded by the null check, so the wrapper and the flag are both computed only on the first
      // call.
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Runs members injection once, through the generated component.
  protected void inject() {
    if (!injected) {
      // The flag is set before calling the injector, so a nested inject call during injection
      // returns at once.
      injected = true;
      ((LatestNewsEpisodesFragment_GeneratedInjector) generatedComponent()).injectLatestNewsEpisodesFragment(((LatestNewsEpisodesFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // The cast in inject requires this component to implement
    // LatestNewsEpisodesFragment_GeneratedInjector.
    return getOrCreateComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Without a host context this returns null, unless the context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    // Returns the same wrapper object on every call once it is built.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory from SRFragment so view models obtained from this fragment can
    // receive injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Create the inflater clone in the custom inflater context.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper tied to this fragment is built on every call.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
