/*
 * Holds one service provider given at construction; no member exposes it.
 */
package app.service3

import com.snowplowanalytics.core.tracker.h_2

class ServiceHolder(private val serviceProvider: h_2)
