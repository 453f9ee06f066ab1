/*
 * Connects EpisodeMusicPlaylistFragment to its Hilt component. On first attach it wraps the host
 * context, lazily builds one FragmentComponentManager, and injects the fragment through
 * EpisodeMusicPlaylistFragment_GeneratedInjector. getContext and onGetLayoutInflater return
 * wrappers bound to this fragment instead of the raw host context. Both onAttach overloads run the
 * same setup, but the null check on componentContext and the injected flag stop a later attach
 * from rebuilding the wrapper or injecting twice.
 */
package se.sr.android.musicplaylist;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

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

/** A fragment that is implemented by generated code with Hilt. */
public abstract class Hilt_EpisodeMusicPlaylistFragment extends Fragment implements GeneratedComponentManager  {
  private ContextWrapper componentContext;

  /**
   * Read once, when componentContext is built. When true, getContext goes on to return
   * componentContext even while super.getContext() is null.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so the double-checked locking in getComponentManager hands other threads a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so inject runs the member injection at most once even though
   * both onAttach overloads call it.
   */
  private boolean injected = false;

  Hilt_EpisodeMusicPlaylistFragment() {
    super();
  }

  /**
   * @see FragmentComponentManager
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   *
   * @see FragmentComponentManager
   * @see GeneratedComponentManager
   */
  public final FragmentComponentManager getComponentManager() {
    // Reads without the lock first, then rechecks under componentManagerLock, so only one manager
    // is created.
    if  (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Returns the default {@link FragmentComponentManager} instance. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * @see FragmentComponentManager
   * @see GeneratedComponentManager
   */
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public Context getContext() {
    // Report no context while detached, unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper, so views inflated for this fragment see a context
    // bound to the fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before initializeComponentContext, so the check passes on first attach (null) and
    // fails when a later attach brings a different activity.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  Hilt_EpisodeMusicPlaylistFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Both fields are set together and only once, so later attaches keep the first host's
      // wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Inject the Fragment when the Fragment is attached to a {@link Context}. */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EpisodeMusicPlaylistFragment_GeneratedInjector) generatedComponent()).injectEpisodeMusicPlaylistFragment(UnsafeCasts.<EpisodeMusicPlaylistFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the Fragment's own default factory, passed in as an argument, in Hilt's fragment
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
