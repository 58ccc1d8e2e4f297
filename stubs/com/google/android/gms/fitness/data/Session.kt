// Stand-in for play-services-fitness (Google Fit), which no registry here serves:
// a named span of activity. Nothing is sent, so the builder keeps nothing.
package com.google.android.gms.fitness.data

import java.util.concurrent.TimeUnit

class Session private constructor() {
    class Builder {
        fun setName(name: String) = this
        fun setDescription(description: String) = this
        fun setIdentifier(identifier: String) = this
        fun setActivity(activity: String) = this
        fun setStartTime(time: Long, timeUnit: TimeUnit) = this
        fun setEndTime(time: Long, timeUnit: TimeUnit) = this
        fun build() = Session()
    }
}
