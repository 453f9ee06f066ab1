/*
 * Base class that makes EpisodeRecommendationsFragment injectable by Hilt. It lazily creates a
 * FragmentComponentManager and wraps the fragment's context so that getContext and inflated views
 * see the component context. It also routes view model creation through Hilt's factory. Both
 * onAttach overloads set up the wrapped context and then call inject, which fills the fragment's
 * fields once through the EpisodeRecommendationsFragment_GeneratedInjector cast of the component.
 */
package se.sr.android.episodes.page;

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
import androidx.lifecycle.ViewModelProvider;

import se.sr.android.structure.SRFragment;

public abstract class Hilt_EpisodeRecommendationsFragment extends SRFragment implements GeneratedComponentManager {
  /**
   * Stays null until the first initializeComponentContext call. After that it keeps the first
   * wrapper built, even across later attaches.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Declared volatile so the double-checked locking in getComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a second onAttach call skips injection even if the first pass
   * threw partway.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getComponentManager() {
    // The first check avoids taking the lock once the manager exists. The second check inside the
    // lock stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager() ;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Wraps the host context once. Until this runs, disableGetContextFix stays false, which
      // affects getContext below.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment has no host context, unless the fix flag says otherwise.
    // Before attach the flag is still false, so an unattached fragment always gets null here.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the default factory along with this fragment, so view models are created through
    // Hilt's factory with the default available to it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapped context, so views inflated for this fragment resolve
    // their context to the component wrapper rather than the plain host.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The super call must come first so the host context exists before initializeComponentContext
    // reads super.getContext().
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @MainThread
  @CallSuper
  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Throws IllegalStateException when a context wrapper already exists and its activity is not
    // the one now attaching. This happens, for example, when the same fragment instance is
    // attached to a second activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    // Both onAttach overloads can run for one attach, and each calls inject. This flag keeps
    // injection to a single pass per fragment instance.
    if (!injected) {
      injected = true;
      ((EpisodeRecommendationsFragment_GeneratedInjector) this.generatedComponent()).injectEpisodeRecommendationsFragment(((EpisodeRecommendationsFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
