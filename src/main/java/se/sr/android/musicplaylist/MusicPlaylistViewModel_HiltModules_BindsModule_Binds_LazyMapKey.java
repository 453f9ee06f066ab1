/*
 * Pairs MusicPlaylistViewModel's fully qualified class name, kept as a plain string, with a static
 * field of that type.
 */
package se.sr.android.musicplaylist;

public final class MusicPlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MusicPlaylistViewModel keepFieldType;

  public static java.lang.String lazyClassKeyName = "se.sr.android.musicplaylist.MusicPlaylistViewModel";
}
