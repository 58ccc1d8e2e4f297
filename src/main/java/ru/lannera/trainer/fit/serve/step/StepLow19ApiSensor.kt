package ru.lannera.trainer.fit.serve.step

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.min

/**
 * Step source that forwards every detected step to delegate as a single step with needFlush false.
 */
class StepLow19ApiSensor(val context : Context): SensorEventListener, StepDetector.Delegate
{
    private val  ACCEL_RING_SIZE = 50
    private val  VEL_RING_SIZE   = 10
    private val  STEP_THRESHOLD  = 4f
    // Minimum gap between two steps in nanoseconds: 250,000,000 ns is 250 ms, so at most four
    // steps per second.
    private val  STEP_DELAY_NS   = 250000000

    private var accelRingCounter = 0
    private val accelRingX = FloatArray(ACCEL_RING_SIZE)
    private val accelRingY = FloatArray(ACCEL_RING_SIZE)
    private val accelRingZ =  FloatArray(ACCEL_RING_SIZE)
    private var velRingCounter = 0
    private val velRing = FloatArray(VEL_RING_SIZE)
    private var oldVelocityEstimate = 0.0f

    private var lastStepTimeNs = 0L
    var delegate: StepSensorDelegate? = null

    private val stepDetector = StepDetector()
    init {
        stepDetector.delegate = this
    }

    override fun onStep() {
        val delegate: StepSensorDelegate? = this.delegate
        delegate?.didReceiveStep(false, 1)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // A null event or a non-accelerometer sensor gives false, so only accelerometer readings
        // reach stepDetector.
        val isAccelerometer = event?.sensor?.type == Sensor.TYPE_ACCELEROMETER
        if (isAccelerometer)
            stepDetector.onSensorChanged(event)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    fun registerSensor() {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // Fastest rate keeps short peaks from being missed between samples.
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_FASTEST)
    }

    fun unregisterSensor() {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        // A failure while unregistering is ignored, so calling this twice does not throw.
        try {
            sensorManager.unregisterListener(this, accelerometer)
        } catch (e : Exception) {}
    }

    fun updateAccel(timeNs: Long, x: Float, y: Float, z: Float) {
        val currentAccel = floatArrayOf(x, y, z)

        // First step is to update the ring array. This
        // array will store 50 acceleration readings.
        accelRingCounter++
        accelRingX[accelRingCounter % ACCEL_RING_SIZE] = x
        accelRingY[accelRingCounter % ACCEL_RING_SIZE] = currentAccel[1]
        accelRingZ[accelRingCounter % ACCEL_RING_SIZE] = currentAccel[2]

        // Next step is to calculate a moving average of these
        // readings. This moving average gives us the "gravity"
        // vector.
        val worldZ = FloatArray(3)
        // Divides by the number of filled slots until the ring is full. Example: after 3 readings,
        // the sum of 3 values is divided by 3. After that it divides by 50.
        worldZ[0] = SensorFusionMath.sum(accelRingX) / min(accelRingCounter, ACCEL_RING_SIZE)
        worldZ[1] = SensorFusionMath.sum(accelRingY) / min(accelRingCounter, ACCEL_RING_SIZE)
        worldZ[2] = SensorFusionMath.sum(accelRingZ) / min(accelRingCounter, ACCEL_RING_SIZE)

        // Length of the gravity estimate; dividing by it makes worldZ a unit vector.
        val normalization = SensorFusionMath.norm(worldZ)
        worldZ[0] /= normalization
        worldZ[1] /= normalization
        worldZ[2] /= normalization

        // So here we take the current acceleration data point and
        // compare it with "gravity". Since the gravity vector is
        // normalized, the dot product projects the current acceleration
        // onto it; subtracting the gravity magnitude gives the
        // acceleration normal to the ground (z-axis).
        val currentZ = SensorFusionMath.dot(worldZ, currentAccel) - normalization

        // Finally we calculate a moving sum of these normal
        // accelerations. This final value is the current speed of the user.
        velRingCounter++
        velRing[velRingCounter % VEL_RING_SIZE] = currentZ

        // Sum of the last 10 vertical accelerations, used as the speed without any time scaling.
        val velocityEstimate = SensorFusionMath.sum(velRing)

        // Step detection logic. If our calculated velocity is above some
        // arbitrary threshold and the previous velocity was below that
        // threshold and enough time has passed then record a new step.
        // The time threshold is required to account for "bouncing",
        // which can occur if the holding arm is swinging.
        if (velocityEstimate > STEP_THRESHOLD &&
            oldVelocityEstimate <= STEP_THRESHOLD &&
            (timeNs - lastStepTimeNs > STEP_DELAY_NS))
        {
            this.delegate?.didReceiveStep(false, 1)
            lastStepTimeNs = timeNs
        }

        // Kept for the crossing test on the next reading.
        oldVelocityEstimate = velocityEstimate
    }
}
