package se.sr.android.news.page;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.l0_2;

import dagger.hilt.android.internal.managers.g_2;

import lc.a_2;

import rc.b_2;
import rc.c_2;
import rc.d_2;

/**
 * Base class that builds this fragment's component context and injects it once on first attach.
 */
public abstract class Hilt_NewsRootFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  public b_2 componentManager() {
    return getComponentManager();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapped context is created once and reused; later attaches keep the first wrapper.
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach the parent context is null; unless the fix is disabled, null is returned
    // rather than building a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public l0_2.b_2 getDefaultViewModelProviderFactory() {
    return oc.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag makes injection run at most once even though both onAttach overloads call it.
    if (!injected) {
      injected = true;
      ((NewsRootFragment_GeneratedInjector) generatedComponent()).injectNewsRootFragment((NewsRootFragment) d_2.a(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a wrapped context so views inflated here see the component
    // context.
    return localInflater.cloneInContext(g_2.c(localInflater, this));
  }

  // Lazily creates the component manager with double-checked locking.
  public final g_2 getComponentManager() {
    // The field is volatile, so the unlocked first read sees a fully built manager or null.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_NewsRootFragment() {
    super();
  }

  Hilt_NewsRootFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A second attach must come from the same activity as the stored wrapper; otherwise the check
    // fails with this message.
    c_2.d(wrappedContext == null || g_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
