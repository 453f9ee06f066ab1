/*
 * Base class for PlaylistFragment that ties Hilt injection to the fragment lifecycle. Either
 * onAttach overload builds a component-bound ContextWrapper once, then injects the fragment once.
 * getContext and onGetLayoutInflater hand out that wrapped context, so views and lookups see the
 * fragment's component. The FragmentComponentManager is created lazily under a lock and backs
 * generatedComponent, which inject casts to PlaylistFragment_GeneratedInjector. ViewModel creation
 * goes through Hilt's fragment factory, which wraps the default one.
 */
package se.sr.android.player.playlist;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_PlaylistFragment extends Fragment implements GeneratedComponentManagerHolder {
  /** Context wrapper bound to this fragment's component. */
  private ContextWrapper componentContext;

  /** Whether the getContext fix has been disabled. */
  private boolean disableGetContextFix;

  /**
   * Guards the lazy creation of componentManager, so at most one manager is created even if
   * several threads ask at once.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Volatile so the unlocked first check in componentManager sees a fully built manager written by
   * another thread.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * androidx Fragment's onAttach(Context) also calls onAttach(Activity), so inject can run twice
   * for one attach; this flag makes only the first call inject.
   */
  private boolean injected = false;

  Hilt_PlaylistFragment() {
    super();
  }

  Hilt_PlaylistFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Passes when no wrapper exists yet, or when the existing wrapper resolves to the same
    // activity; a retained fragment reattached to a new activity fails the check.
    boolean isContextWrapper = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
    Preconditions.checkState(isContextWrapper,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");

    // The wrapper must exist before inject, because getContext, which returns it, is how injected
    // code reaches this fragment's context.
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
    // The wrapper is built only once; later attaches and getContext calls reuse it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      // Read from the base context once and kept, so getContext after detach behaves the same for
      // the fragment's whole life.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Overridable hook; componentManager calls it at most once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Without a base context, return null unless the getContext fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // disableGetContextFix is only set together with componentContext, so with no base context
    // this returns the wrapper built at attach time.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that ViewModels bound through Hilt, such as PlaylistViewModel,
    // are created with their injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(/*fragment=*/ this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check stops a thread that waited from creating another one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call, so any nested onAttach call during injection does not inject
      // a second time.
      injected = true;
      ((PlaylistFragment_GeneratedInjector) generatedComponent())
          .injectPlaylistFragment(UnsafeCasts.<PlaylistFragment>unsafeCast(this));
    }
  }

  /** Returns an inflater that uses the component context of this fragment. */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context that wraps it, so views inflated for this fragment can
    // reach the fragment's component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
