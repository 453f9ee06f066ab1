package se.sr.android.pods.summercampaign;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import b3.a_2;

import f3.g_2;

import h3.b_2;
import h3.c;
import h3.d;

public abstract class Hilt_CampaignWebViewContainerFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so the double-checked creation below publishes a fully built manager to other
   * threads.
   */
  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the two onAttach overloads and repeat attaches inject only once.
   */
  private boolean injected = false;

  Hilt_CampaignWebViewContainerFragment() {
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  public final g_2 getComponentManager() {
    // Double-checked locking: the unsynchronised read avoids the lock once the manager exists, and
    // the second check stops two threads both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    // Built once; later attaches keep the first wrapped context.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  Hilt_CampaignWebViewContainerFragment(int contentLayoutId) {
    super(contentLayoutId);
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
    ContextWrapper wrappedContext = componentContext;
    // A second attach must reuse the same activity, since the wrapped context and injected members
    // are tied to it.
    c.d(wrappedContext == null || g_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the fix flag is off, in which case the cached wrapped
    // context is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over the wrapped context so views it inflates can reach the
    // fragment's component.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return e3.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  // Injects the fragment's dependencies once.
  protected void inject() {
    if (!injected) {
      // Set before injecting so a re-entrant call during injection does not inject twice.
      injected = true;
      ((CampaignWebViewContainerFragment_GeneratedInjector) generatedComponent()).injectCampaignWebViewContainerFragment((CampaignWebViewContainerFragment) d.a(this));
    }
  }
}
