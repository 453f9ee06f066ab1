/*
 * Hilt_NPSBottomSheet casts its component to this type to inject NPSBottomSheet.
 */
package se.sr.android.promotions.nps;

public interface NPSBottomSheet_GeneratedInjector {
  void injectNPSBottomSheet(NPSBottomSheet npsBottomSheet);
}
