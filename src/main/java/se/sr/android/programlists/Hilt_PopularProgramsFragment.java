/*
 * Base fragment that wires PopularProgramsFragment into Hilt. On attach it wraps the host context
 * in a component-aware ContextWrapper, then injects the fragment once through the component held
 * by a lazily created FragmentComponentManager. getContext and the layout inflater hand out
 * wrapped contexts so views can reach the component. The default view model factory is replaced by
 * Hilt's, with Fragment's own factory as the delegate. Injected fields are only set after onAttach
 * has run.
 */
package se.sr.android.programlists;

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

public abstract class Hilt_PopularProgramsFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Volatile so the unlocked first null check in getComponentManager sees a fully constructed
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /** Whether this Fragment has already been injected. */
  private boolean injected = false;

  Hilt_PopularProgramsFragment() {
    super();
  }

  /**
   * Forwards the layout resource id to Fragment, which then inflates that layout by default.
   */
  Hilt_PopularProgramsFragment(int layoutId) {
    super(layoutId);
  }

  /**
   * Same object as getComponentManager, returned under the GeneratedComponentManager signature.
   */
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-check locking to ensure there is a single instance
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Runs at most once per fragment; a subclass can override createComponentManager to
          // supply another manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Host-context wrapper: null before the first attach, then kept and reused.
   */
  private ContextWrapper componentContext;
  /**
   * Read from the host context when the wrapper is first built; when true, getContext returns the
   * wrapper even once the base context is null.
   */
  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag, so later attaches reuse both.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: once detached, super.getContext() is null. With the flag false this returns null;
    // with it true, the earlier wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Fragment's own default factory is passed to Hilt's factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A wrapper left from an earlier attach must belong to this same activity; otherwise
    // checkState throws, so the fragment cannot move between activities.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Wrapping comes before injection, and both steps do nothing after the first attach.
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // No same-activity check on this overload. Fragment's onAttach(Context) can also invoke the
    // Activity overload, which the guards tolerate.
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    // Injects once per fragment object; a reattach keeps the first injected tracker.
    if (!injected) {
      injected = true;
      ((PopularProgramsFragment_GeneratedInjector) generatedComponent()).injectPopularProgramsFragment((PopularProgramsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new component-aware wrapper is built around a clone of the inflater on each call.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Creates the component manager first if no call has done so yet.
    return getComponentManager().generatedComponent();
  }
}
