/*
 * Holds one snapshot of per-entity item results emitted by a batch download.
 */
package com.elrono.show.firebase.storage

class FirebaseBatchResult(val result: List<FirebaseBatchItemResult>) {}
