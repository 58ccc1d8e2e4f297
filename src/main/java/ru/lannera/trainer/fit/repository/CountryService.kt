package ru.lannera.trainer.fit.repository

import android.content.Context
import android.telephony.TelephonyManager
import java.lang.reflect.InvocationTargetException

class CountryService constructor(
    private val context: Context
) {

    /**
     * Always returns a lowercase two-letter code, never empty. The sources are tried in order:
     * SIM, then network (CDMA through a system property), then the first locale, then "us".
     */
    fun getDeviceCountryCode(): String {

        var countryCode: String?
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // Try to get country code from TelephonyManager service
        // works if user has a SIM card
        countryCode = telephonyManager.simCountryIso
        // Empty or odd-length values fall through to the next source.
        if (countryCode != null && countryCode.length == 2)
            return countryCode.lowercase()

        // Try to get country code from TelephonyManager service
        // works if user is on a network
        countryCode = if (telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
            // Special case for CDMA Devices
            cdmaCountryIso
        } else {
            telephonyManager.networkCountryIso
        }

        if (countryCode != null && countryCode.length == 2)
            return countryCode.lowercase()


        // If network country not available, get country from Locale
        countryCode = context.resources.configuration.locales[0].country
        if (countryCode != null && countryCode.length == 2)
            return countryCode.lowercase()

        // If not available, fall back to US
        return "us"
    }

    /**
     * For CDMA Device, this method retrieve the mobile country ISO
     *
     * @return the ISO country code equivalent for current mobile network country ID
     */
    private val cdmaCountryIso: String?
        get() {
            try {
                // SystemProperties is a hidden class, so it is reached by reflection. Any of the
                // caught failures makes this return null.
                val systemProps = Class.forName("android.os.SystemProperties")

                val method = systemProps.getMethod(
                    "get",
                    String::class.java
                )

                // SystemProperties.get is static, so the receiver passed to invoke is ignored.
                val mcc = method.invoke(systemProps, "ro.cdma.home.operator.numeric") as String
                val mccShort = mcc.substring(0, 3)

                // The first three digits are the MCC. Codes not listed here return null, so the
                // locale fallback applies. The caller lowercases the uppercase results.
                when (Integer.parseInt(mccShort)) {
                    310, 311, 312, 316 -> return "US"
                    204 -> return "NL"
                    232 -> return "AT"
                    255 -> return "UA"
                    247 -> return "LV"
                    262 -> return "DE"
                    460 -> return "CN"
                    434 -> return "UZ"
                    283 -> return "AM"
                    455 -> return "MO"
                    450 -> return "KR"
                    619 -> return "SL"
                    634 -> return "SD"
                    330 -> return "PR"
                    414 -> return "MM"
                }
            } catch (ignored: ClassNotFoundException) {
            } catch (ignored: NoSuchMethodException) {
            } catch (ignored: IllegalAccessException) {
            } catch (ignored: InvocationTargetException) {
            } catch (ignored: NullPointerException) {
            } catch (ignored: IndexOutOfBoundsException) {
            } catch (ignored: NumberFormatException) {
            }

            return null
        }
}
