/*
 * Injects PushProgramsFragment when it attaches: the host context is wrapped a single time, and
 * the fragment's component, reached through a FragmentComponentManager made on first use, fills in
 * its members once. getContext hands back the cached wrapper, while inflated views and default
 * ViewModels go through a cloned inflater and factory bound to this fragment.
 */
package se.sr.android.mypage.push;

import dagger.hilt.android.flags.FragmentGetContextFix;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PushProgramsFragment extends Fragment implements GeneratedComponentManager {

  // ContextWrapper is the base class shared by Service and Application too.
  private ContextWrapper componentContext;

  /**
   * Created lazily by componentManagerInternal; volatile so a thread skipping the lock never sees
   * a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before the injector runs, so whichever onAttach overload fires second finds it set and
   * skips injection.
   */
  private boolean injected = false;

  /**
   * Captured once, together with componentContext; when true, getContext keeps returning the
   * cached wrapper after the host context becomes null.
   */
  private boolean disableGetContextFix;

  Hilt_PushProgramsFragment() {
  }

  Hilt_PushProgramsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * Double-checked locking under componentManagerLock guarantees createComponentManager runs only
   * once per fragment.
   */
  public final FragmentComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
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
    ContextWrapper wrappedActivity = componentContext;
    // Throws if the fragment was already wrapped around one activity and is now attached to
    // another, since the wrapper is never rebuilt.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    localInflater = localInflater.cloneInContext(
    FragmentComponentManager.createContextWrapper(localInflater, this));
    return localInflater;
  }

  @Override
  public Context getContext() {
    // While the fix is enabled, a detached fragment returns null instead of its stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The cast works only if this object is a PushProgramsFragment; because the flag is set
      // first, a failed injection is not retried.
      injected = true;
      ((PushProgramsFragment_GeneratedInjector) generatedComponent()).injectPushProgramsFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
