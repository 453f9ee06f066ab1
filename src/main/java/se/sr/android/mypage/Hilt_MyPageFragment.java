/*
 * Connects MyPageFragment to its Hilt component. On first attach it wraps the host context, lazily
 * builds one FragmentComponentManager, and injects the fragment through
 * MyPageFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out wrappers bound to
 * this fragment rather than the raw host context. Both onAttach overloads share one setup path,
 * and the null check on componentContext and the injected flag keep a later attach from rebuilding
 * the wrapper or injecting again.
 */
package se.sr.android.mypage;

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
public abstract class Hilt_MyPageFragment extends Fragment implements GeneratedComponentManager  {
  private ContextWrapper componentContext;

  /**
   * Read once, when componentContext is built. When true, getContext returns componentContext even
   * while super.getContext() is null.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so the double-checked locking in getComponentManager publishes a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before the injector call, so member injection runs at most once even though both
   * onAttach overloads reach inject.
   */
  private boolean injected = false;

  Hilt_MyPageFragment() {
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
    // Reads without the lock, then rechecks under componentManagerLock, so only one manager gets
    // created.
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
    // The cloned inflater carries a wrapper, so views inflated for this fragment see a context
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
    // Read before initializeComponentContext, so the check passes on first attach (null) and fails
    // if a later attach brings a different activity.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  Hilt_MyPageFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Both fields are set together and only once, so the first host's wrapper stays in use.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Inject the Fragment when the Fragment is attached to a {@link Context}. */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyPageFragment_GeneratedInjector) generatedComponent()).injectMyPageFragment(UnsafeCasts.<MyPageFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the Fragment's own default factory, which is passed in as an
    // argument.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
