/*
 * Abstract Fragment base that, on attach, wraps the host context once and then injects the
 * StartWebViewFragment subclass once through the component returned by generatedComponent(). The
 * component manager is created lazily under a lock and shared by generatedComponent(),
 * getComponentManager() and componentManager(). getContext() and onGetLayoutInflater() hand out
 * wrapped contexts, and getDefaultViewModelProviderFactory() wraps the default factory, so the
 * fragment's context, inflated views and view models all go through the same component.
 */
package se.sr.android.start.webview;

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

public abstract class Hilt_StartWebViewFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Null until the first onAttach or getContext() call that reaches initializeComponentContext;
   * after that it is reused for the instance's lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, at the same time componentContext is built; when true, getContext() keeps returning
   * the wrapper even after the host context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so a thread that skips the lock in getComponentManager() still sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so repeated attaches, or both onAttach overloads running, inject
   * only once.
   */
  private boolean injected = false;

  Hilt_StartWebViewFragment() {
  }

  Hilt_StartWebViewFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A second attach must target the same Activity as the existing wrapper; otherwise the check
    // fails with the message below.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext() rather than this.getContext(), which would call back into this
      // method and recurse while componentContext is still null.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null, so with the fix enabled this returns null,
    // and with it disabled the cached wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning leaves the original inflater untouched while views inflated through the clone see a
    // context wrapped for this fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the outer check avoids the lock once the manager exists, and the
    // inner one stops two racing threads from each building one.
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
    return getComponentManager();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((StartWebViewFragment_GeneratedInjector) generatedComponent()).injectStartWebViewFragment((StartWebViewFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to getFragmentFactory, whose result becomes the factory for
    // this fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
