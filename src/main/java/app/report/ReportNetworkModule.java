/*
 * Declares an empty final class with no fields or methods.
 */
package app.report;

public final class ReportNetworkModule {}
