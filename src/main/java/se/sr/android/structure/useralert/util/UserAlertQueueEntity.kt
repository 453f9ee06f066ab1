/*
 * Fixes for each alert kind a priority value, an identifier that UserAlertQueue matches together
 * with the priority, and whether a dismissal of it is remembered.
 */
package se.sr.android.structure.useralert.util

import se.sr.domain.models.vma.VmaMessage

sealed class UserAlertQueueEntity(val priority: Int, val identifier: String, val useDismissQueue: Boolean) {
    object Connectivity: UserAlertQueueEntity(PRIORITY_LOW, IDENTIFIER_CONNECTIVITY, true)
    object Asm: UserAlertQueueEntity(PRIORITY_HIGH, IDENTIFIER_ASM, true)
    object Empty: UserAlertQueueEntity(PRIORITY_NONE, IDENTIFIER_EMPTY, true)
    /**
     * All Vma instances share one priority and identifier, so the queue treats them as one entry
     * whatever vmaList holds.
     */
    data class Vma(val vmaList: List<VmaMessage>): UserAlertQueueEntity(PRIORITY_MEDIUM, IDENTIFIER_VMA, false)

    companion object {
        private const val PRIORITY_NONE = 0
        private const val PRIORITY_LOW = 1
        private const val PRIORITY_MEDIUM = 2
        private const val PRIORITY_HIGH = 3

        private const val IDENTIFIER_EMPTY = "identifier_empty"
        private const val IDENTIFIER_ASM = "identifier_asm"
        private const val IDENTIFIER_VMA = "identifier_vma"
        private const val IDENTIFIER_CONNECTIVITY = "identifier_connectivity"
    }
}
