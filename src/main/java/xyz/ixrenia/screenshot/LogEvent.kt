package xyz.ixrenia.screenshot

/**
 * The SDK's debug log lines; each message is a format string for the values logged with it.
 */
enum class LogEvent(val message: String) {
    READY("SDK is ready"),
    CAMPAIGNS_LOADED("Campaigns loaded: %s"),
    CAMPAIGN_NAME("Campaign event: %s"),
    EVENT_START("Visit sent: %s"),
    EVENT_DONE("Answers sent: %s"),
    EVENT_SCREENSHOT("Screenshot sent: %s"),
    RETRY_COUNT("Retries left: %s"),
    RETRY_TIME("Next retry in %s s"),
    DEQUEUE_ON_ERROR("Request dropped from the queue after an error"),
    EXCEPTION("Exception: %s")
}
