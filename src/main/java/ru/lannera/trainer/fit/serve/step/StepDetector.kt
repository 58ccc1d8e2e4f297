package ru.lannera.trainer.fit.serve.step

import android.hardware.SensorEvent
import kotlin.math.min

/**
 * Finds steps in accelerometer readings: the readings' moving average is taken as gravity, the
 * acceleration along it is summed over the last readings as a vertical speed, and a step is told
 * to delegate each time that speed rises through a threshold, at most one per STEP_DELAY_NS.
 */
class StepDetector {

    interface Delegate {
        fun onStep()
    }

    var delegate: Delegate? = null

    private val ACCEL_RING_SIZE = 50
    private val VEL_RING_SIZE = 10
    private val STEP_THRESHOLD = 4f
    // 250 ms between steps at least, so at most four steps per second.
    private val STEP_DELAY_NS = 250000000

    private var accelRingCounter = 0
    private val accelRingX = FloatArray(ACCEL_RING_SIZE)
    private val accelRingY = FloatArray(ACCEL_RING_SIZE)
    private val accelRingZ = FloatArray(ACCEL_RING_SIZE)
    private var velRingCounter = 0
    private val velRing = FloatArray(VEL_RING_SIZE)
    private var oldVelocityEstimate = 0.0f
    private var lastStepTimeNs = 0L

    fun onSensorChanged(event: SensorEvent?) {
        event ?: return
        updateAccel(event.timestamp, event.values[0], event.values[1], event.values[2])
    }

    private fun updateAccel(timeNs: Long, x: Float, y: Float, z: Float) {
        val currentAccel = floatArrayOf(x, y, z)

        accelRingCounter++
        accelRingX[accelRingCounter % ACCEL_RING_SIZE] = x
        accelRingY[accelRingCounter % ACCEL_RING_SIZE] = y
        accelRingZ[accelRingCounter % ACCEL_RING_SIZE] = z

        // Gravity: the average over the filled part of the ring.
        val worldZ = FloatArray(3)
        worldZ[0] = SensorFusionMath.sum(accelRingX) / min(accelRingCounter, ACCEL_RING_SIZE)
        worldZ[1] = SensorFusionMath.sum(accelRingY) / min(accelRingCounter, ACCEL_RING_SIZE)
        worldZ[2] = SensorFusionMath.sum(accelRingZ) / min(accelRingCounter, ACCEL_RING_SIZE)

        val normalization = SensorFusionMath.norm(worldZ)
        if (normalization == 0f) return
        worldZ[0] /= normalization
        worldZ[1] /= normalization
        worldZ[2] /= normalization

        // Acceleration along gravity, less gravity itself.
        val currentZ = SensorFusionMath.dot(worldZ, currentAccel) - normalization
        velRingCounter++
        velRing[velRingCounter % VEL_RING_SIZE] = currentZ

        val velocityEstimate = SensorFusionMath.sum(velRing)
        if (velocityEstimate > STEP_THRESHOLD &&
            oldVelocityEstimate <= STEP_THRESHOLD &&
            (timeNs - lastStepTimeNs > STEP_DELAY_NS)
        ) {
            delegate?.onStep()
            lastStepTimeNs = timeNs
        }
        oldVelocityEstimate = velocityEstimate
    }
}
