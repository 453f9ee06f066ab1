package se.sr.android.episodelists.viewable;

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

/**
 * Base fragment that sets up the component context, builds its component manager lazily and
 * injects the fragment once; LatestEpisodesFragment extends it.
 */
public abstract class Hilt_LatestEpisodesFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_LatestEpisodesFragment() {
  }

  Hilt_LatestEpisodesFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  public b_2 componentManager() {
    return componentManagerInstance();
  }

  /**
   * Double-checked locking on a volatile field ensures only one manager is created even when
   * threads race on the first call.
   */
  public final g_2 componentManagerInstance() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A retained fragment that is attached again to a different activity would keep a component
    // tied to the old one, so this check rejects that case.
    c.d(wrapper == null || g_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Builds the wrapper only once; later attaches reuse it, which the check in onAttach(Activity)
   * depends on.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the fragment is detached this returns null, matching Fragment behaviour, unless the
    // flag read at attach turns that off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return U2.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with the component context so that inflated views can reach the
    // fragment's injection scope.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  /**
   * The injected flag makes injection run once even though both onAttach overloads call it.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LatestEpisodesFragment_GeneratedInjector) generatedComponent()).injectLatestEpisodesFragment((LatestEpisodesFragment) d.a(this));
    }
  }
}
