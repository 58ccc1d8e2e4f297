// Stand-in for play-services-fitness (Google Fit), which no registry here serves:
// one reading of a data source. Nothing is sent, so it keeps nothing.
package com.google.android.gms.fitness.data

import java.util.concurrent.TimeUnit

class DataPoint private constructor() {
    companion object {
        @JvmStatic
        fun create(dataSource: DataSource) = DataPoint()
    }

    fun setTimestamp(timestamp: Long, timeUnit: TimeUnit) = this

    fun getValue(field: Field) = Value()
}

class Value internal constructor() {
    fun setFloat(value: Float) = Unit
}
