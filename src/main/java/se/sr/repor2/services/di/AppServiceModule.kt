/*
 * Builds the AppService by pairing the AppApiR2 client with the FirebaseCrashlytics instance,
 * which is fetched each time this provider runs.
 */
package se.sr.repor2.services.di

import com.google.firebase.crashlytics.FirebaseCrashlytics
import se.sr.repor2.api.endpoints.app.AppApiR2
import se.sr.repor2.services.AppService
import se.sr.repor2.services.AppServiceImp

class AppServiceModule {

    fun provideAppService(
        appApiR2: AppApiR2
    ): AppService = AppServiceImp(appApiR2, FirebaseCrashlytics.getInstance())

}
