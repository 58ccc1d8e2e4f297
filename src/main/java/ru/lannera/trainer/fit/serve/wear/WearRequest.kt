/*
 * Holds the path and key strings shared between the wearable listener and the helper that
 * publishes data items.
 */
package ru.lannera.trainer.fit.serve.wear

object WearRequest
{
    const val REQEUST_SETUP_SETTING = "/setup_setting"
    const val REQUEST_SETUP = "/setup_request"
    const val SETUP_UNTIL_COMPLETION = "/setup_completion"
    const val SETUP_KEY = ":wear:setup:key"
    const val SETUP_LANGUAGE = ":wear:app:language"

    const val REQUEST_ADD_GULP_WILL_SEND = "/add_gulp_wear"
    const val REQUEST_REMOVE_GULP_WILL_SEND = "/remove_gulp_wear"
    // These phone-suffixed paths are the ones WearLayerListener matches by substring.
    const val REQUEST_ADD_GULP_RECEIVING  = "/add_gulp_phone"
    const val REQUEST_REMOVE_GULP_RECEIVING  = "/remove_gulp_phone"
    const val REQUEST_HYDRATION_CHANGE  = "/hydration_setup_changed"

    // Key whose value, REQUEST_FROM_WEAR or REQUEST_FROM_SMARTPHONE, marks which side wrote a data
    // item.
    const val REQUSET_FROM_FIELD = ":request:layer:where:from"
    const val REQUEST_FROM_WEAR = "request:from:wear"
    const val REQUEST_FROM_SMARTPHONE = "request:from:smartphone"
    const val TIMESTAMP = "timestamp"
    const val GULP_QUANTITY = ":gulp:quantity"
}
