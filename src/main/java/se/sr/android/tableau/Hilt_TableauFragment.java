package se.sr.android.tableau;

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
 * Base fragment that sets up the component context and injects {@link TableauFragment}.
 */
public abstract class Hilt_TableauFragment extends Fragment implements b_2 {
  // Holder of the component implementation.
  private volatile g_2 componentManager;

  // Lock used to guard the creation of the component manager.
  private final Object componentManagerLock = new Object();

  // When set, getContext() keeps returning the component context even if the fragment is detached.
  private boolean disableGetContextFix;

  // Boolean flag used to guard against injecting the Fragment multiple times.
  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can extend it.
   */
  Hilt_TableauFragment() {
  }

  Hilt_TableauFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Returns the component manager through the component manager interface.
   */
  public b_2 componentManager() {
    return getComponentManager();
  }

  /**
   * Gets the component manager which holds a reference to the generated component.
   */
  public final g_2 getComponentManager() {
    // Double-checked locking. The volatile field lets other threads see only a fully built
    // manager, and the lock makes sure createComponentManager runs once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
  // Context wrapper handed out by getContext().
  private ContextWrapper componentContext;

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // In this case, we expect the ContextWrapper to be either null or the activity passed in, which always outlives
    // the fragment. Otherwise, the ComponentContext is being retained and we should throw an error.
    c.d(
        componentContext == null || g_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Attaching again reuses the existing wrapper, and inject() is skipped after the first time.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper. Later attaches keep it, which is why the Activity
    // overload checks that the activity is unchanged.
    if (componentContext == null) {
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
    // While detached this returns null, unless disableGetContextFix is set. In that case the
    // retained wrapper is returned instead.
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

  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so repeated attaches, or a reentrant call
      // during injection, inject only once.
      injected = true;
      ((TableauFragment_GeneratedInjector) generatedComponent()).injectTableauFragment((TableauFragment) d.a(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
   LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
   // Cloning gives the returned inflater a wrapped context and leaves the parent inflater
   // unchanged.
   return inflater.cloneInContext(g_2.c(inflater, this));
  }
}
