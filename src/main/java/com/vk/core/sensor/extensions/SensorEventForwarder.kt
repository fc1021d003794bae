/*
 * Bridges a SensorEventListener to a FlowableEmitter: events from the expected sensor type go
 * through the mapper and each non-null result is emitted, while accuracy changes are ignored.
 */
package com.vk.core.sensor.extensions

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import io.reactivex.rxjava3.core.FlowableEmitter

internal class SensorEventForwarder<D : Any>(
    private val sensorType: Int,
    private val mapper: (sensorEvent: SensorEvent) -> D?,
    private val emitter: FlowableEmitter<D>
) : SensorEventListener {

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // No op
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null) {
            // Events from another sensor type are dropped.
            if (event.sensor != null && event.sensor.type == sensorType)
                mapper(event)?.let(emitter::onNext)
        }
    }
}
