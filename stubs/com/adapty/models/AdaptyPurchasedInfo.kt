// Stand-in for com.adapty.models.AdaptyPurchasedInfo of the Adapty SDK (not served by any registry
// here); the stand-in SDK never completes a purchase.
package com.adapty.models

class AdaptyPurchasedInfo
