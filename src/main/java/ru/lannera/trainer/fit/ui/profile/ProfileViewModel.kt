/*
 * Declares an injectable view model that holds no state or behaviour.
 */
package ru.lannera.trainer.fit.ui.profile

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class ProfileViewModel @Inject constructor() : ViewModel() {

}
