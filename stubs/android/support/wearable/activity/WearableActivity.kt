// Stand-in for android.support.wearable.activity.WearableActivity (the old Wearable Support Library,
// com.google.android.support:wearable, which no registry serves), with the member the watch app calls.
// It is an Activity; ambient mode (staying on screen, dimmed, instead of the watch face) is run by the
// watch's system library com.google.android.wearable, which this host does not have, so, as the real
// class does where that library is absent, enabling it changes nothing.
package android.support.wearable.activity

import android.app.Activity

open class WearableActivity : Activity() {

    fun setAmbientEnabled() {}
}
