/*
 * Base for PopularProgramsFragment that wires it into Hilt. On attach it wraps the host Context in
 * a component-aware ContextWrapper, then runs a one-time injection through the component of a
 * lazily created FragmentComponentManager. getContext and onGetLayoutInflater return that wrapped
 * context, and view model creation goes through Hilt's fragment factory.
 */
package se.sr.android.popular;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PopularProgramsFragment extends Fragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * volatile lets the double-checked read in getComponentManager see a fully built manager without
   * taking the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject from running more than once when onAttach is called again.
   */
  private boolean injected = false;

  Hilt_PopularProgramsFragment() {
  }

  Hilt_PopularProgramsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // The wrapper is built only once and reused by later attaches, which is why the Activity
    // overload checks that it still belongs to the same activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails if a wrapper from an earlier attach points to a different activity. A first attach
    // passes because the wrapper is still null.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // While detached, super.getContext is null, and null is returned unless the flag read during
    // initialization disables this check.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component wrapper so that views inflated by this fragment get the
    // wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The cast to PopularProgramsFragment is checked at runtime, so any other subclass would throw
   * ClassCastException on its first attach.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PopularProgramsFragment_GeneratedInjector) generatedComponent()).injectPopularProgramsFragment((PopularProgramsFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
