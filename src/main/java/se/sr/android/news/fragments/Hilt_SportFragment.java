/*
 * Base class for SportFragment that connects the fragment to Hilt's fragment component. On attach
 * it wraps the host context, lazily creates a FragmentComponentManager, and injects SportFragment
 * once through SportFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out the
 * wrapped context, and the default ViewModel factory is routed through Hilt. The wrapper is
 * created before inject() in each onAttach so that the component lookup works.
 */
package se.sr.android.news.fragments;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SportFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Built on first attach and kept afterwards; null means the fragment has never attached.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * volatile so that the double-checked lazy init in componentManager() publishes a fully
   * constructed manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Never reset, so a fragment that detaches and later re-attaches keeps the members from its
   * first injection.
   */
  private boolean injected = false;

  Hilt_SportFragment() {
    super();
  }

  Hilt_SportFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists, the new host activity must be the one it wraps; otherwise
    // checkState throws IllegalStateException, which rejects a retained fragment moving to a new
    // activity.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // AndroidX calls the Activity overload from this one, so both can run on a single attach; the
    // injected flag turns the second inject() into a no-op.
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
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
  public Context getContext() {
    // Before the first attach the fix flag is still false, so this returns null; after a detach it
    // returns null unless the flag read at first attach disables the fix, in which case the old
    // wrapper is returned.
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SportFragment_GeneratedInjector) generatedComponent())
          .injectSportFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }
}
