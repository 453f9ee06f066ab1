/*
 * Base for ChannelsContainerFragment that connects it to a Hilt fragment component. On attach it
 * wraps the host context in a component-aware ContextWrapper, then asks the component, created
 * lazily and only once, to fill the fragment's fields. getContext returns that wrapper instead of
 * the raw context, and the layout inflater is cloned onto a wrapper as well, so views inflated
 * here can reach the same component. The Activity overload of onAttach also checks that a repeated
 * attach uses the same activity as before.
 */
package se.sr.android.channels;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChannelsContainerFragment extends Fragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  /**
   * Built lazily by fragmentComponentManager with double-checked locking; volatile makes the
   * finished manager visible to threads that read it without taking the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true before the injector runs, so a second attach never injects the fields twice.
   */
  private boolean injected = false;

  /**
   * Read from the host context when the wrapper is first built; when true, getContext no longer
   * returns null for a detached fragment.
   */
  private boolean disableGetContextFix;

  Hilt_ChannelsContainerFragment() {
  }

  Hilt_ChannelsContainerFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Called by {@link #getContext()} and {@link #onAttach(android.content.Context)} to make sure the
   * component context is initialized properly. Should be called by every method that may
   * initialize the component context. onAttach is overloaded so we need to override both.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the flag off, a detached fragment reports null like a plain Fragment; with it on, the
    // cached wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initializeComponentContext();
    return componentContext;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Read before initializeComponentContext runs; the wrapper is never cleared, so attaching to a
    // different activity fails this state check instead of silently keeping the old wrapper.
    ContextWrapper wrappedActivity = componentContext;
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Raw-typed view of fragmentComponentManager for callers that use the GeneratedComponentManager
   * interface.
   */
  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public final FragmentComponentManager fragmentComponentManager() {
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
   * Hook a subclass can override to supply another manager; the lock in fragmentComponentManager
   * means it runs once per fragment unless it throws.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  /**
   * Injects the fragment's members once, when it is first attached.
   */
  protected void inject() {
    // The cast succeeds only if the component implements the ChannelsContainerFragment injector
    // interface; otherwise a ClassCastException is thrown on the first attach.
    if (!injected) {
      injected = true;
      ((ChannelsContainerFragment_GeneratedInjector) generatedComponent())
          .injectChannelsContainerFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper is built from the inflater itself, so every view inflated through the returned
    // clone gets a context tied to this fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, /*fragment=*/ this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt view models requested from this fragment are built by
    // the component, with the plain factory passed in as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
