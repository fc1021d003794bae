/*
 * Turns Android sensor readings into RxJava Flowables: each subscription registers a listener on
 * one shared background thread, maps events through a per-sensor function and emits the non-null
 * results, throttled to the requested delay. Disposal unregisters the listener and releases the
 * thread. Orientation combines accelerometer and magnetic streams and converts each pair into
 * azimuth, pitch and roll. Without a sensor service the streams are empty.
 */
package com.vk.core.sensor.extensions

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.os.Handler
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import java.util.concurrent.TimeUnit

/**
 * Lazy, so the holder is made on first use; every sensor stream shares it.
 */
private val sensorThread = lazy { RefCountedHandlerThread("vk-rx-sensor-thread") }

fun Context.hasAccelerometer(): Boolean = hasSensor(Sensor.TYPE_ACCELEROMETER)

fun Context.hasGyroscope(): Boolean = hasSensor(Sensor.TYPE_GYROSCOPE)

fun Context.hasAccelerometerAndMagnetic(): Boolean = hasAccelerometer() && hasSensor(Sensor.TYPE_MAGNETIC_FIELD)

@Suppress("NestedLambdaShadowedImplicitParameter")
fun Context.observeAccelerometer(delay: Int): Flowable<Vector3D> =
    observeSensor(Sensor.TYPE_ACCELEROMETER, delay) {
        // An event with fewer than three values maps to null and emits nothing.
        with(it.values) { if (it.values != null && it.values.size >= 3) Vector3D(get(0), get(1), get(2)) else null }
    }

@Suppress("NestedLambdaShadowedImplicitParameter")
fun Context.observeGyroscope(delay: Int): Flowable<Vector3D> =
    observeSensor(Sensor.TYPE_GYROSCOPE, delay) {
        with(it.values) { if (it.values != null && it.values.size >= 3) Vector3D(get(0), get(1), get(2)) else null }
    }

@Suppress("NestedLambdaShadowedImplicitParameter")
fun Context.observeMagnetic(delay: Int): Flowable<Vector3D> =
    observeSensor(Sensor.TYPE_MAGNETIC_FIELD, delay) {
        with(it.values) { if (it.values != null && it.values.size >= 3) Vector3D(get(0), get(1), get(2)) else null }
    }

/**
 * Observe values of orientation
 * x - Azimuth
 * y - Pitch
 * z - Roll
 */
fun Context.observeOrientation(delay: Int): Flowable<Vector3D> {
    // Created once per call and reused for every combined pair, so each computation overwrites
    // these same arrays.
    val rotation = FloatArray(9)
    var orientation = FloatArray(3)
    return Flowable.combineLatest(
        observeAccelerometer(delay),
        observeMagnetic(delay),
        BiFunction<Vector3D, Vector3D, Vector3D> { accel, magnet -> computeOrientation(rotation, orientation, accel, magnet) },
    ).throttleLatest(delay.toLong(), TimeUnit.MICROSECONDS)
}

private fun computeOrientation(
    rotationMatrix: FloatArray,
    orientation: FloatArray,
    accelerometerReading: Vector3D,
    magneticReading: Vector3D
): Vector3D {
    // The inclination matrix is not requested; getOrientation then writes azimuth, pitch and roll
    // in radians into the three-slot array.
    SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerReading.toArray(), magneticReading.toArray())
    SensorManager.getOrientation(rotationMatrix, orientation)
    return Vector3D(orientation[0], orientation[1], orientation[2])
}

private fun <D : Any> Context.observeSensor(
    sensorType: Int,
    delay: Int,
    mapper: (sensorEvent: SensorEvent) -> D?
): Flowable<D> = (getSystemService(Context.SENSOR_SERVICE) as? SensorManager)
    ?.let { sensorManager ->
        Flowable.create<D>({ emitter -> subscribeSensor(sensorManager, sensorType, delay, mapper, emitter) }, BackpressureStrategy.MISSING)
            .throttleLatest(delay.toLong(), TimeUnit.MICROSECONDS)
    }
    ?: Flowable.empty()

private fun <D : Any> subscribeSensor(
    sensorManager: SensorManager,
    sensorType: Int,
    delay: Int,
    mapper: (sensorEvent: SensorEvent) -> D?,
    emitter: FlowableEmitter<D>
) {
    val sensorEventListener = SensorEventForwarder(sensorType, mapper, emitter)
    // If the subscriber already cancelled, nothing is registered and the thread is neither
    // acquired nor released.
    if (!emitter.isCancelled) {
        sensorManager.registerListener(
            sensorEventListener,
            sensorManager.getDefaultSensor(sensorType),
            delay,
            Handler(sensorThread.value.acquire().looper)
        )
        emitter.setDisposable(Disposable.fromAction { unsubscribeSensor(sensorManager, sensorEventListener) })
    }
}

private fun unsubscribeSensor(
    sensorManager: SensorManager,
    sensorEventListener: SensorEventForwarder<*>
) {
    sensorManager.unregisterListener(sensorEventListener)
    sensorThread.value.release()
}

/**
 * True only when the sensor service exists and reports a default sensor of that type.
 */
private fun Context.hasSensor(sensorType: Int): Boolean =
    (getSystemService(Context.SENSOR_SERVICE) as? SensorManager)?.getDefaultSensor(sensorType) != null
