// Stand-in for com.adapty.models.AdaptyPaywall of the Adapty SDK (not served by any registry here).
package com.adapty.models

class AdaptyPaywall
