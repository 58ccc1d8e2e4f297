// Stand-in for com.adapty.models.AdaptyProfile of the Adapty SDK (not served by any registry here).
package com.adapty.models

class AdaptyProfile(val accessLevels: Map<String, AccessLevel>) {
    class AccessLevel(val id: String, val isActive: Boolean, val expiresAt: String?)
}
