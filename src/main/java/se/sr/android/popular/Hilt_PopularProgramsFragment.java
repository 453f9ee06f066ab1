package se.sr.android.popular;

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
 * Base class that owns the component context, lazy component creation and one-time field injection
 * for the fragment.
 */
public abstract class Hilt_PopularProgramsFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_PopularProgramsFragment() {
  }

  Hilt_PopularProgramsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Wraps the context only once and keeps the wrapper for the fragment's lifetime.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A retained fragment reattached to a new activity would hold a component from the old one, so
    // a different activity here fails the check.
    c_2.d(wrappedContext == null || g_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Before attach there is no base context, so null is returned unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned so views inflated by this fragment see the wrapped component context.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @Override
  public l0_2.b_2 getDefaultViewModelProviderFactory() {
    return oc.a_2.b(this, super.getDefaultViewModelProviderFactory());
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
   * Double-checked locking, so that only one component manager is created even when threads race,
   * relying on the volatile field.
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

  protected void inject() {
    // The flag keeps inject from running twice, since both onAttach overloads call it.
    if (!injected) {
      injected = true;
      ((PopularProgramsFragment_GeneratedInjector) generatedComponent()).injectPopularProgramsFragment((PopularProgramsFragment) d_2.a(this));
    }
  }
}
