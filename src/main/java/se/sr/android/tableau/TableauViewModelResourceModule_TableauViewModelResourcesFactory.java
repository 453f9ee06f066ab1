/*
 * Supplies TableauViewModelResources to the Dagger graph by asking a
 * TableauViewModelResourceModule instance to build them from a Context. get takes a Context from
 * contextProvider on every call, and the static tableauViewModelResources method does the same for
 * a module and context the caller already holds.
 */
package se.sr.android.tableau;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableauViewModelResourceModule_TableauViewModelResourcesFactory implements Factory<TableauViewModelResources> {
  private final TableauViewModelResourceModule module;

  private final Provider<Context> contextProvider;

  public TableauViewModelResourceModule_TableauViewModelResourcesFactory(
      TableauViewModelResourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TableauViewModelResources get() {
    return tableauViewModelResources(module, contextProvider.get());
  }

  public static TableauViewModelResourceModule_TableauViewModelResourcesFactory create(
      TableauViewModelResourceModule module, Provider<Context> contextProvider) {
    return new TableauViewModelResourceModule_TableauViewModelResourcesFactory(module, contextProvider);
  }

  public static TableauViewModelResources tableauViewModelResources(
      TableauViewModelResourceModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so no caller receives a
    // null resources object.
    return Preconditions.checkNotNullFromProvides(instance.tableauViewModelResources(context));
  }
}
