/*
 * Fixed debug log texts, each filled in through its %s placeholders in order: most take one value,
 * READY, DEQUEUE_ON_ERROR and INIT_SDK take none, and the campaign delay, count, terminate and
 * field lines take two or three.
 */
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
    EXCEPTION("Exception: %s"),
    INIT_SDK("SDK initialization"),
    USE_SERVER("Server: %s"),
    USE_CREDENTIALS("App id / device id: %s"),
    CAMPAIGN_IS_STARTED("Campaign %s not shown: another campaign is on screen"),
    CAMPAIGN_STARTING("Start campaign for event: %s"),
    /**
     * Takes the event, then the delay in seconds, then the seconds passed.
     */
    CAMPAIGN_GLOBAL_DELAY("Event %s: global delay %s s, %s s passed"),
    /**
     * Takes the event, the trigger count needed, then the triggers left.
     */
    CAMPAIGN_START_COUNT("Event %s: shown after %s triggers, %s left"),
    CAMPAIGN_ALREADY_START("Campaign for event %s already waits to start"),
    CAMPAIGN_START_WITH_DELAY("Campaign for event %s starts in %s s"),
    CAMPAIGN_ERR_START("Campaign start failed: %s"),
    CAMPAIGN_NOT_FOUND("No campaign for event: %s"),
    CAMPAIGN_STARTED("Campaign started: %s"),
    /**
     * Takes the campaign, a page count, then the total pages.
     */
    CAMPAIGN_TERMINATED("Campaign terminated %s: %s of %s pages"),
    CAMPAIGN_FINISH("Campaign finished %s"),
    EVENT_FIELDS("Campaign %s fields: %s")
}
