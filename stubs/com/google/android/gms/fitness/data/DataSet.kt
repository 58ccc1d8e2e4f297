// Stand-in for play-services-fitness (Google Fit), which no registry here serves:
// the data points of one source.
package com.google.android.gms.fitness.data

class DataSet private constructor() {
    companion object {
        @JvmStatic
        fun create(dataSource: DataSource) = DataSet()
    }

    fun add(dataPoint: DataPoint) = Unit
}
