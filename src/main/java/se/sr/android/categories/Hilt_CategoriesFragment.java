package se.sr.android.categories;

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
 * Base that attaches the fragment to its component and wraps its Context so lookups resolve
 * through that component.
 */
public abstract class Hilt_CategoriesFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * The injected flag makes this run once even though both onAttach overloads call it.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CategoriesFragment_GeneratedInjector) generatedComponent()).injectCategoriesFragment((CategoriesFragment) d_2.a(this));
    }
  }

  /**
   * Built once per fragment; later attaches reuse the same wrapper.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      // Read alongside the wrapper so getContext() knows whether to hide the wrapper once the
      // fragment is detached.
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Only the first attach leaves this null; a later attach must wrap the same activity or the
    // assertion fails, since the component is tied to one Context.
    ContextWrapper wrappedActivity = componentContext;
    c_2.d(wrappedActivity == null || g_2.d(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // When detached the host context is null, and unless the flag is set this returns null rather
    // than the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware context so views inflated here can reach the same
    // component.
    return original.cloneInContext(g_2.c(original, this));
  }

  @Override
  public l0_2.b_2 getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models created for this fragment can be supplied by the
    // component.
    return oc.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  /**
   * Overridable so subclasses can supply their own manager.
   */
  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  // Lazily creates the component manager with double-checked locking.
  public final g_2 componentManagerInternal() {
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
   * volatile lets the unlocked first null check see a fully built manager published by another
   * thread.
   */
  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the component call, so a failure in injection is not retried.
   */
  private boolean injected = false;

  Hilt_CategoriesFragment() {
    super();
  }

  Hilt_CategoriesFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
