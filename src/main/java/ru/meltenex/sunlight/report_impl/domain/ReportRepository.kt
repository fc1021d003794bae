/*
 * Sends a clip or user report with its text, returning a DataWrapper with a Unit payload.
 */
package ru.meltenex.sunlight.report_impl.domain

import ru.meltenex.sunlight.network.model.DataWrapper

interface ReportRepository {
    suspend fun reportClip(clipId: String, text: String): DataWrapper<Unit>
    suspend fun reportUser(userId: String, text: String): DataWrapper<Unit>
}
