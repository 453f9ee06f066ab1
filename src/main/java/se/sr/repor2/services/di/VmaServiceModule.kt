/*
 * Builds the VmaService by wrapping the given VmaApi client in a new VmaServiceImp.
 */
package se.sr.repor2.services.di

import se.sr.repor2.api.endpoints.vma.VmaApi
import se.sr.repor2.services.VmaService
import se.sr.repor2.services.VmaServiceImp

class VmaServiceModule {

    fun provideVmaService(
        vmaApi: VmaApi,
    ): VmaService = VmaServiceImp(vmaApi)
}
