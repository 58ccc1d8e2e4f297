package org.brarodor.core

/**
 * Message paths and data keys shared by the wear and smartphone sides; both must use identical
 * strings for messages to match.
 */
object WearRequest {
    /**
     * Values and key telling which side a request came from
     */
    val REQUEST_FROM_WEAR: String = "request:from:wear"
    val REQUEST_FROM_SMARTPHONE: String = "request:from:smartphone"
    /**
     * Key whose value is REQUEST_FROM_WEAR or REQUEST_FROM_SMARTPHONE.
     */
    val REQUSET_FROM_FIELD: String = ":request:layer:where:from"

    /**
     * Setup request path
     */
    val REQUEST_SETUP: String = "/setup_request"

    /**
     * Setup settings path
     */
    val REQEUST_SETUP_SETTING: String = "/setup_setting"

    /**
     * Setup completion path
     */
    val SETUP_UNTIL_COMPLETION: String = "/setup_completion"

    /**
     * Key of the setup values
     */
    val SETUP_KEY: String = ":wear:setup:key"

    /**
     * Data key carrying the app language during setup.
     */
    val SETUP_LANGUAGE: String = ":wear:app:language"

    /**
     * Add gulp request
     */
    val REQUEST_ADD_GULP_WILL_SEND: String = "/add_gulp_phone"

    /**
     * Remove gulp request
     */
    val REQUEST_REMOVE_GULP_WILL_SEND: String = "/remove_gulp_phone"

    /**
     * Add gulp request received by the wear side
     */
    val REQUEST_ADD_GULP_WILL_RECEIVING: String = "/add_gulp_wear"

    /**
     * Remove gulp request received by the wear side
     */
    val REQUEST_REMOVE_GULP_WILL_RECEIVING: String = "/remove_gulp_wear"

    /**
     * Hydration settings changed
     */
    val REQUEST_HYDRATION_CHANGE: String = "/hydration_setup_changed"

    /**
     * Key of the gulp quantity
     */
    val GULP_QUANTITY: String = ":gulp:quantity"
    /**
     * Data keys for the hydration settings.
     */
    val HYDRATION_IS_DONE: String = ":wear:hydration:done"
    val HYDRATION_GOAL: String = ":wear:hydration:goal"
    val HYDRATION_SMALL_GULP: String = ":wear:hydration:small:gulp"
    val HYDRATION_LARGE_GULP: String = ":wear:hydration:large:gulp"
    val HYDRATION_METRICS: String = ":wear:hydration:metrics"
    /**
     * Unlike the other keys, this one has no colon prefix.
     */
    val TIMESTAMP: String = "timestamp"

}
