/*
 * Declares an internal LoggingDataSource that holds a mobile config repository, a
 * ReminderScheduler stored as monitoringRepository, and request and response data managers; its
 * body declares no members.
 */
package app.logging

import mobileconfig.MobileConfigRepository
import reminders.LogRequestDataManager
import reminders.LogResponseDataManager
import reminders.LoggingDataSource
import reminders.ReminderScheduler

internal class LogUploadRepository(
    private val mobileConfigRepository: MobileConfigRepository,
    private val monitoringRepository:ReminderScheduler,
    private val logResponseDataManager: LogResponseDataManager,
    private val logRequestDataManager: LogRequestDataManager
) : LoggingDataSource {

}
