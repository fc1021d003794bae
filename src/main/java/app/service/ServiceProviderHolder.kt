/*
 * Open base class that keeps the service provider it is given as a read-only property.
 */
package app.service

import com.snowplowanalytics.core.tracker.h_2

open class ServiceProviderHolder(val serviceProvider: h_2) {}
