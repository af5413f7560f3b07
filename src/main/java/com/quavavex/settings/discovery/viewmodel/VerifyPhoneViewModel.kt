/*
 * Injectable ViewModel that takes no dependencies and defines no members.
 */
package com.quavavex.settings.discovery.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class VerifyPhoneViewModel @Inject constructor() : ViewModel() {

}
