// Stand-in for play-services-fitness (Google Fit), which no registry here serves:
// the kinds of fitness data.
package com.google.android.gms.fitness.data

class DataType private constructor() {
    companion object {
        @JvmField val TYPE_WEIGHT = DataType()
        @JvmField val TYPE_HEIGHT = DataType()
    }
}
