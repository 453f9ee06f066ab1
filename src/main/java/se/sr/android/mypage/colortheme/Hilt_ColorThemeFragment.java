/*
 * Base fragment that connects ColorThemeFragment to Hilt. When the fragment attaches, it builds a
 * wrapper around the host context and then runs field injection once, through the component's
 * ColorThemeFragment_GeneratedInjector entry point. One lazily created FragmentComponentManager
 * serves generatedComponent, componentManager and inject. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory go through Hilt helpers, so callers receive the wrapped
 * context and Hilt's view model factory.
 */
package se.sr.android.mypage.colortheme;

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

public abstract class Hilt_ColorThemeFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Null until initializeComponentContext first runs. After that it is kept and returned by
   * getContext.
   */
  private ContextWrapper componentContext;

  /**
   * Only ever set together with componentContext. When true, getContext keeps returning the
   * wrapper even after the host is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Set before the injector runs and never cleared, so a later attach does not inject again.
   */
  private boolean injected = false;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public GeneratedComponentManager componentManager() {
    return this.getOrCreateComponentManager();
  }

  // Lazily creates the component manager using double-checked locking.
  public final FragmentComponentManager getOrCreateComponentManager() {
    // The second null check under the lock stops two threads that both saw null from creating two
    // managers. Because the field is volatile, the unlocked first check sees the finished manager.
    if (this.componentManager == null)
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null)
          this.componentManager = createComponentManager();
      }
    return this.componentManager;
  }

  /**
   * getOrCreateComponentManager calls this at most once, and subclasses may override it.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = componentContext;
    // On a repeat attach, the activity behind the existing wrapper must be the one now attaching.
    // A different activity fails the check with the given message.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Runs once, so later calls leave both the wrapper and the flag unchanged.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }

  @Override
  public Context getContext() {
    // With no host and the fix enabled, this returns null like a plain Fragment. Otherwise it
    // returns the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix)
      return null; 
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  Hilt_ColorThemeFragment() {}

  Hilt_ColorThemeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper tied to this fragment, so views inflated through it
    // see that context.
    return layoutInflater.cloneInContext((Context)FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  protected void inject() {
    // Both onAttach overloads call inject, and this flag limits injection to the first call. The
    // component must implement ColorThemeFragment_GeneratedInjector, or the cast fails.
    if (!this.injected) {
      this.injected = true;
      ((ColorThemeFragment_GeneratedInjector)generatedComponent()).injectColorThemeFragment((ColorThemeFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
