/*
 * Searches programs by delegating to the program module, which is resolved lazily from Modules on
 * first use, and exposes a lazily parsed content URI for search autocomplete.
 */
package se.sr.android.search

import android.net.Uri

import io.reactivex.rxjava3.core.Single

import se.sr.core.Modules
import se.sr.repo.models.programs.IProgram
import se.sr.repo.stores.programs.ProgramModule

class ProgramSearchHelper {

    val uri: Uri by lazy {
        Uri.parse("content://se.sr.android.provider.ProgramSearchAutoCompleteProvider")
    }

    val programModule: ProgramModule by lazy {
        Modules.require(ProgramModule::class.java) as ProgramModule
    }

    fun findPrograms(searchString: String): Single<List<IProgram>> = programModule.searchForPrograms(searchString)

}
