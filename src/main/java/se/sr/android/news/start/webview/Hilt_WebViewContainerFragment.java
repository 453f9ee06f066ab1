/*
 * Base class for WebViewContainerFragment that connects it to Hilt's fragment component. onAttach
 * wraps the host context, then injects the fragment once through
 * WebViewContainerFragment_GeneratedInjector, using a FragmentComponentManager that is created
 * lazily. getContext and onGetLayoutInflater expose the wrapped context, and view models use
 * Hilt's default factory. The wrapper is set up before inject() in each onAttach so the component
 * can be found.
 */
package se.sr.android.news.start.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebViewContainerFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Set on first attach and kept afterwards; it stays null until the fragment attaches.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * volatile so that the double-checked creation in componentManager() is seen fully built by
   * every thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays true once set, so a re-attach does not inject again.
   */
  private boolean injected = false;

  Hilt_WebViewContainerFragment() {
    super();
  }

  Hilt_WebViewContainerFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must belong to the same activity; if it does not, checkState throws
    // IllegalStateException and the fragment cannot be reused under a different host.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The Activity overload is also called from here by AndroidX, so inject() can run twice in one
    // attach; the flag makes the second call do nothing.
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach, because the flag defaults to false. After a detach it
    // returns null unless the fix was disabled at first attach, in which case the earlier wrapper
    // is returned.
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
      injected = true;
      ((WebViewContainerFragment_GeneratedInjector) generatedComponent())
          .injectWebViewContainerFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context so that views inflated through it get the
    // fragment's component context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }
}
