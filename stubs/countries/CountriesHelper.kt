// Stand-in for the VK sign-in SDK's country list (countries.CountriesHelper), which no registry serves: the
// regions that libphonenumber knows, with their calling codes and names in the device's language; the
// default one is the SIM's country, else the locale's. The identity screens name it CountryProvider.
package countries

import android.content.Context
import android.telephony.TelephonyManager
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.vk.auth.enterphone.choosecountry.Country
import java.util.Locale

object CountriesHelper {

    fun loadCountries(context: Context): List<Country> {
        val phoneNumbers = PhoneNumberUtil.getInstance()
        return phoneNumbers.supportedRegions.sorted().mapIndexed { index, iso ->
            Country(index, phoneNumbers.getCountryCodeForRegion(iso).toString(), iso, Locale("", iso).displayCountry)
        }.sortedBy { it.name }
    }

    fun getCountries(context: Context): List<Country> = loadCountries(context)

    fun getDefaultCountry(context: Context): Country = getDefaultCountry(context, loadCountries(context))

    fun getDefaultCountry(context: Context, countries: List<Country>): Country {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val iso = telephony?.simCountryIso?.takeIf { it.isNotBlank() } ?: Locale.getDefault().country
        return countries.firstOrNull { it.isoCode.equals(iso, ignoreCase = true) }
            ?: countries.first { it.isoCode == "RU" }
    }
}
