/*
 * Connects GiftSearchListActivity to Hilt's activity component. The constructor passes the
 * view-binding inflater block to AlaActivity and adds a context-available listener that performs a
 * single field injection. generatedComponent and inject draw on one lazily created component
 * manager. The default ViewModel factory is wrapped so that view models known to Hilt are built
 * through it.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.obtetec.alateacher.ui.base.AlaActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class. If using the Gradle plugin, this is swapped as the base class via bytecode
 * transformation.
 */
public abstract class Hilt_GiftSearchListActivity<VB extends ViewBinding> extends AlaActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Written once under the lock and read without it afterwards, which is why it is volatile.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_GiftSearchListActivity(Function1<? super LayoutInflater, ? extends VB> block) {
    super(block);
    // The listener is registered during construction, so injection happens when the activity first
    // gets its context.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Protected so a subclass can provide another manager; it is only called from the locked path in
   * componentManager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Guarded by a second null check so concurrent first calls cannot each create a manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set first, so any later call to inject does nothing.
      injected = true;
      ((GiftSearchListActivity_GeneratedInjector) this.generatedComponent()).injectGiftSearchListActivity(UnsafeCasts.<GiftSearchListActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt create the view models it knows while leaving all others to the superclass
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
