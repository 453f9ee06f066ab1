/*
 * Builds the program collection repository around the program collection service and returns it
 * typed as the ProgramCollectionRepository interface.
 */
package se.sr.repor2.repository.di

import se.sr.domain.repository.ProgramCollectionRepository
import se.sr.repor2.repository.ProgramCollectionRepositoryImp
import se.sr.repor2.services.ProgramCollectionService

class ProgramCollectionRepositoryModule {

    fun providesProgramCollectionRepository(
        programCollectionService: ProgramCollectionService,
    ): ProgramCollectionRepository {
        return ProgramCollectionRepositoryImp(
            programCollectionService = programCollectionService,
        )
    }

}
