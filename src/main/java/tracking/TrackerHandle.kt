/*
 * Declares TrackerHandle as an interface that adds no members to the j_2 type it extends.
 */
package tracking

import com.snowplowanalytics.core.tracker.j_2

interface TrackerHandle : j_2
