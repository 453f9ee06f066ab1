package se.sr.android.tableau;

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

/**
 * Base fragment that sets up the component context and injects {@link TableauFragment}.
 */
public abstract class Hilt_TableauFragment extends Fragment implements GeneratedComponentManager {
  // Holder of the component implementation.
  private volatile FragmentComponentManager componentManager;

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
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Gets the component manager which holds a reference to the generated component.
   */
  public final FragmentComponentManager getComponentManager() {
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
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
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
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so repeated attaches, or a reentrant call
      // during injection, inject only once.
      injected = true;
      ((TableauFragment_GeneratedInjector) generatedComponent()).injectTableauFragment((TableauFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
   LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
   // Cloning gives the returned inflater a wrapped context and leaves the parent inflater
   // unchanged.
   return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
