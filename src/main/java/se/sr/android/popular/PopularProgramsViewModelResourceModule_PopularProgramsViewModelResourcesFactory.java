package se.sr.android.popular;

import android.content.Context;

import sc.b_2;
import sc.d_2;

import yd.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopularProgramsViewModelResourceModule_PopularProgramsViewModelResourcesFactory implements b_2<PopularProgramsViewModelResources> {
  private final PopularProgramsViewModelResourceModule module;

  private final a_2<Context> contextProvider;

  public PopularProgramsViewModelResourceModule_PopularProgramsViewModelResourcesFactory(
      PopularProgramsViewModelResourceModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PopularProgramsViewModelResources get() {
    return popularProgramsViewModelResources(module, contextProvider.get());
  }

  public static PopularProgramsViewModelResourceModule_PopularProgramsViewModelResourcesFactory create(
      PopularProgramsViewModelResourceModule module, a_2<Context> contextProvider) {
    return new PopularProgramsViewModelResourceModule_PopularProgramsViewModelResourcesFactory(module, contextProvider);
  }

  public static PopularProgramsViewModelResources popularProgramsViewModelResources(
      PopularProgramsViewModelResourceModule instance, Context context) {
    // The result is passed through d_2.d before it is returned, so a null from the module method
    // is not returned unchecked.
    return d_2.d(instance.popularProgramsViewModelResources(context));
  }
}
