/*
 * Declares an IModule that gives access to an AppDatabase.
 */
package se.sr.repo.room

import se.sr.android.di.IModule

interface DatabaseModule: IModule {
    fun getDatabase() : AppDatabase
}
