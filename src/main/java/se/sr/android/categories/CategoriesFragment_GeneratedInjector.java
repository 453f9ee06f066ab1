/*
 * Declares the call a component implements to inject a CategoriesFragment.
 */
package se.sr.android.categories;

public interface CategoriesFragment_GeneratedInjector {
  void injectCategoriesFragment(CategoriesFragment categoriesFragment);
}
