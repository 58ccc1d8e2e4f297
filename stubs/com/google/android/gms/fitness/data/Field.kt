// Stand-in for play-services-fitness (Google Fit), which no registry here serves:
// the fields of a data point.
package com.google.android.gms.fitness.data

class Field private constructor() {
    companion object {
        @JvmField val FIELD_WEIGHT = Field()
    }
}
