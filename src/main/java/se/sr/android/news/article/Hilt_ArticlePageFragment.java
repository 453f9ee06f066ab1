package se.sr.android.news.article;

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
import androidx.lifecycle.ViewModelProvider;

import se.sr.android.structure.SRFragment;

/**
 * Gives the fragment a Hilt component context and runs field injection once, when it is first
 * attached.
 */
public abstract class Hilt_ArticlePageFragment extends SRFragment implements b_2 {
  private ContextWrapper componentContext;

  private volatile g_2 componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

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
    // Fails fast if the fragment is attached again to a different activity than the one its
    // component context wraps.
    c.d(componentContext == null || g_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Only the first call wraps the base context, so later attaches reuse the same component
   * context.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Keep returning null once detached, unless the context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around the component context so that inflated views can reach the
    // fragment's bindings.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  public final g_2 componentManager() {
    // Double-checked locking; the field is volatile so that other threads see a fully built
    // manager.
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
    // The flag is set before injecting, so the second onAttach overload does not inject again.
    if (!injected) {
      injected = true;
      ((ArticlePageFragment_GeneratedInjector) generatedComponent())
          .injectArticlePageFragment((ArticlePageFragment) d.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models can be built by Hilt.
    return U2.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
