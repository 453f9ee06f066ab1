/*
 * Base fragment that connects Hilt injection to the fragment lifecycle, with this instance cast to
 * SoundQualityFragment when it is injected. On attach it wraps the host context in a component
 * context and runs injection once. getContext and the layout inflater then hand out that wrapped
 * context, so lookups and inflated views go through the fragment's component. The component
 * manager is created lazily under double-checked locking, and generatedComponent reaches the
 * injector through it. View models get Hilt's default factory, which wraps the fragment's own
 * default factory.
 */
package se.sr.android.mypage.soundquality;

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

public abstract class Hilt_SoundQualityFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Created on the first attach or getContext call and never cleared in this class.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context at the same moment componentContext is built, and used by
   * getContext after detach.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Must be volatile so that a thread skipping the lock in getComponentManager sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Guards inject, because both onAttach overloads call it and each may run for the same attach.
   */
  private boolean injected = false;

  Hilt_SoundQualityFragment() {
  }

  Hilt_SoundQualityFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock stops two threads that passed the first check from
        // each creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A retained fragment re-attached to a different activity would keep a wrapper around the old
    // one, so this throws unless there is no wrapper yet or it wraps this same activity.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Once detached, report no context unless the fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context so that views inflated by this fragment
    // resolve through its component rather than the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles injected view models, and the fragment's own default factory is
    // passed in as the base factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a later inject call skips injection even if
      // this call fails partway.
      injected = true;
      ((SoundQualityFragment_GeneratedInjector) generatedComponent()).injectSoundQualityFragment((SoundQualityFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
