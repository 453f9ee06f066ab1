package se.sr.android.mypage.soundquality;

import R2.a_2;

import V2.g_2;

import X2.b_2;
import X2.c;
import X2.d;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_SoundQualityFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private volatile g_2 componentManager;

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

  public b_2 componentManager() {
    return getComponentManager();
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  /**
   * Double-checked locking: the volatile field makes the lock-free first read see a fully built
   * manager, and the lock stops two threads creating two managers.
   */
  public final g_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Runs once; later calls keep the first wrapped context even if the fragment is attached again.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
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
    // A retained fragment reattached to a different activity would keep a wrapper around the old
    // one, so this check rejects it.
    c.d(wrappedActivity == null || g_2.d(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Inflater is cloned against the component context so views inflated here can be injected.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models get their dependencies.
    return U2.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag makes injection happen at most once although both onAttach overloads call it.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SoundQualityFragment_GeneratedInjector) generatedComponent()).injectSoundQualityFragment((SoundQualityFragment) d.a(this));
    }
  }
}
