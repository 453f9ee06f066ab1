/*
 * Base class that connects StartContainerFragment to Hilt. It owns a FragmentComponentManager that
 * is created lazily, wraps the host context so lookups reach this fragment's component, and
 * injects the fragment once on attach. Each onAttach builds the wrapped context first and then
 * calls inject. inject casts the component to StartContainerFragment_GeneratedInjector and fills
 * the subclass's fields. getContext and onGetLayoutInflater hand out the wrapped context, and the
 * default ViewModel factory is routed through Hilt.
 */
package se.sr.android.start;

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

public abstract class Hilt_StartContainerFragment extends Fragment
    implements GeneratedComponentManager {
  /**
   * Built on first need from super.getContext() and then kept. onAttach(Activity) checks that a
   * later attach uses the same activity.
   */
  private ContextWrapper componentContext;
  /**
   * volatile together with componentManagerLock gives double-checked lazy creation in
   * componentManagerLazy.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Both onAttach overloads call inject and can run for the same attach, so this flag keeps field
   * injection to a single run.
   */
  private boolean injected = false;
  /**
   * Read from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
   * returning the wrapper even after super.getContext() is null.
   */
  private boolean disableGetContextFix;

  Hilt_StartContainerFragment() {
    super();
  }

  Hilt_StartContainerFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Only the first call does any work. Later calls keep the existing wrapper, so the flag is read
   * only once.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerLazy().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerLazy();
  }

  public final FragmentComponentManager componentManagerLazy() {
    // The outer check skips the lock once the manager exists. The inner check, made under the
    // lock, stops two threads from each creating a manager.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = componentContext;
    // An existing wrapper must belong to the same activity. A retained fragment that is reattached
    // to a new activity fails here with IllegalStateException instead of staying bound to the old
    // one.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach, and also after detach unless the fix is disabled.
    // Otherwise it returns the wrapper so that lookups go through this fragment's component.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  protected void inject() {
    // The flag is set before the injector runs, so a reentrant call during injection does nothing.
    if (!injected) {
      injected = true;
      ((StartContainerFragment_GeneratedInjector) generatedComponent()).injectStartContainerFragment(
              (StartContainerFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapping context so that views inflated here can reach this
    // fragment's component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory so that Hilt can create the ViewModels it knows about.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
