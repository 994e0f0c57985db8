/*
 * Two process-wide mutable lists of Long ids, shared by reference.
 */
package app.onboarding.paging

object IdCache {
    val loadedIds: ArrayList<Long> = arrayListOf()
    val pendingIds: ArrayList<Long> = arrayListOf()
}
