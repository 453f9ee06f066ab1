/*
 * Base fragment that runs Hilt injection for BridgeTestFragment when it attaches. On the first
 * attach it wraps the base context once. It then asks a lazily created FragmentComponentManager
 * for its component, casts that to BridgeTestFragment_GeneratedInjector and injects this fragment.
 * getContext and onGetLayoutInflater hand out wrapped contexts tied to this fragment, and view
 * models get their factory from DefaultViewModelFactories. All state lives in instance fields, and
 * the attach check rejects moving one instance to a second activity.
 */
package se.sr.android.develop.playground.bridgetest;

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

public abstract class Hilt_BridgeTestFragment extends Fragment implements GeneratedComponentManager {
  /** The cached component manager, created lazily on first use. */
  private volatile FragmentComponentManager componentManager;

  /**
   * Guards the first creation of componentManager so that concurrent callers build only one.
   */
  private final Object componentManagerLock = new Object();

  /** Context wrapper used with Hilt Modules. */
  private ContextWrapper componentContext;
  /**
   * Read once together with the wrapper; when true, getContext keeps returning the wrapper even
   * after the fragment detaches.
   */
  private boolean disableGetContextFix;

  // Used to ensure we are injecting fragments only as often as they need injecting.
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return getComponentManagerImpl();
  }

  /**
   * Double-checked locking: the volatile read skips the lock once the field is set, and the second
   * check inside stops two threads that both saw null from each creating a manager.
   */
  public final FragmentComponentManager getComponentManagerImpl() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_BridgeTestFragment() {
    super();
  }

  Hilt_BridgeTestFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, when there is no wrapper yet, and on reattaching to the same
    // activity; any other activity makes checkState throw.
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The androidx Fragment version of this call also invokes onAttach(Activity) when the host has
    // an activity, so the two calls below then do nothing because of their own guards.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManagerImpl().generatedComponent();
  }

  @Override
  public Context getContext() {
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
      // Set before injecting, so a repeat call from either onAttach overload injects nothing.
      injected = true;
      ((BridgeTestFragment_GeneratedInjector) generatedComponent()).injectBridgeTestFragment((BridgeTestFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone see a wrapper carrying this fragment instead of the
    // inflater's own context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
