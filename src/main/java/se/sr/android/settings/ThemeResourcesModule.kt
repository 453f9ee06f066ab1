package se.sr.android.settings

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import se.sr.android.R
import se.sr.android.settings.ThemeSelectionViewModel.ThemeResources

/*
    Hilt module to wrap Theme Presentation Resources such as strings and other that should be
    retrieved from Android Resources
 */
@Module
@InstallIn(SingletonComponent::class)
class ThemeResourcesModule {

    /**
     * Unscoped, so every injection resolves the strings again. The application context keeps this
     * from holding a reference to an Activity.
     */
    @Provides
    fun themeResources(@ApplicationContext context: Context): ThemeResources {
        // The item order is system, dark, light. Code that maps a selection by index relies on
        // this order.
        return ThemeResources(
            header = context.getString(R.string.settings_appearance_header),
            items = listOf(
                context.getString(R.string.settings_appearance_theme_system),
                context.getString(R.string.settings_appearance_theme_dark),
                context.getString(R.string.settings_appearance_theme_light))
        )
    }
}
