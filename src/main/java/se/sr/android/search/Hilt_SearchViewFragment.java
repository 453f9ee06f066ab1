/*
 * Base for SearchViewFragment that ties it to a Hilt fragment component. On attach it wraps the
 * host context in a component context and injects the fragment through
 * SearchViewFragment_GeneratedInjector, at most once per instance. A lazily created component
 * manager backs generatedComponent, which inject casts to the injector interface. getContext and
 * onGetLayoutInflater hand out wrapped contexts so lookups and inflated views reach the component.
 */
package se.sr.android.search;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/** A fragment that has Hilt injection. */
public abstract class Hilt_SearchViewFragment extends Fragment implements GeneratedComponentManager {
  /** The component manager instance for this fragment. */
  private volatile FragmentComponentManager componentManager;

  /** Lock for getting the componentManager. */
  private final Object componentManagerLock = new Object();

  /** Whether this fragment is injected. */
  private boolean injected = false;

  /** The component context wrapping this fragment's context. */
  private ContextWrapper componentContext;

  /**
   * Cached result of the get-context-fix check. If true {@link #getContext()} does not return
   * null early, even if the base context is null.
   */
  private boolean disableGetContextFix;

  Hilt_SearchViewFragment() {
    super();
  }

  Hilt_SearchViewFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Overridable hook, called at most once per fragment by getComponentManager while it holds the
   * lock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Lazily creates the component manager, checked twice around the lock. */
  public final FragmentComponentManager getComponentManager() {
    // The volatile read skips the lock once the manager exists, and the second check inside the
    // lock stops two threads that both saw null from creating two managers.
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
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Re-attaching to a different activity fails here, because the cached component context and
    // injected fields belong to the first one. Re-attaching to the same activity passes.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    // Runs after super.onAttach, so super.getContext() is set when the wrapper is built.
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
    // Only the first call builds the wrapper and reads the flag, and later attaches reuse both.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach this returns null, as Fragment does. After a detach it also returns
    // null, unless the flag read at init disables that, in which case the cached wrapper is
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a context wrapped for this fragment, so views inflated through it
    // can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Injects the fragment once. */
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a repeat onAttach skips injection, and an
      // injection that throws is not retried. The casts hold only if this is a SearchViewFragment
      // and the component implements its injector.
      injected = true;
      ((SearchViewFragment_GeneratedInjector) generatedComponent()).injectSearchViewFragment(((SearchViewFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
