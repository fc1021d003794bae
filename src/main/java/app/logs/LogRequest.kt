package app.logs

/** A request for the device's logs: its id, the device it names and the period (date strings). */
class LogRequest(val requestId: String?, val deviceId: String?, val from: String?, val to: String?)
