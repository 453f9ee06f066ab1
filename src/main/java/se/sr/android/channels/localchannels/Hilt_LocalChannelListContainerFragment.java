package se.sr.android.channels.localchannels;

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
 * Base for LocalChannelListContainerFragment: wires the component context, the component manager
 * and one-time injection into the attach lifecycle.
 */
public abstract class Hilt_LocalChannelListContainerFragment extends Fragment implements b_2 {
  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_LocalChannelListContainerFragment() {
    super();
  }

  Hilt_LocalChannelListContainerFragment(int layoutId) {
    super(layoutId);
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  protected void inject() {
    // The flag keeps injection to once per instance even though both onAttach overloads call
    // inject().
    if (!injected) {
      injected = true;
      ((LocalChannelListContainerFragment_GeneratedInjector) generatedComponent()).injectLocalChannelListContainerFragment((LocalChannelListContainerFragment) d.a(this));
    }
  }

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper _hiltInternalUnsafeCurrentContext = componentContext;
    // A retained fragment reattached to a new activity would keep the old wrapped context, so a
    // second attach must see the same activity.
    c.d(_hiltInternalUnsafeCurrentContext == null || g_2.d(_hiltInternalUnsafeCurrentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The wrapped context is built once; later attaches reuse it, which is why the check in
    // onAttach(Activity) matters.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), /* componentManagerHolder = */ this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  public final g_2 getComponentManager() {
    // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
    // manager exists.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Returns null while detached unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return U2.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The inflater is cloned over the component-aware context so views inflated here can reach the
    // same component.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }
}
