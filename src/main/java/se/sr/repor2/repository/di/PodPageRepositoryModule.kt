/*
 * Builds the pod page repository around the pod page service and returns it as the
 * PodPageRepository interface.
 */
package se.sr.repor2.repository.di

import se.sr.domain.repository.PodPageRepository
import se.sr.repor2.repository.PodPageRepositoryImp
import se.sr.repor2.services.PodPageService

class PodPageRepositoryModule {

    fun providesStartRepository(
        podPageService: PodPageService,
    ): PodPageRepository {
        return PodPageRepositoryImp(podPageService = podPageService)
    }
}
