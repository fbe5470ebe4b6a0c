/*
 * Reports the JVM's default locale language and time zone ID, rereading both on every access.
 */
package platform.locale

import java.util.Locale
import java.util.TimeZone

public class SystemLocaleInfo : LocaleInfo {
    override val language: String
        get() = Locale.getDefault().language
    
    override val timeZoneId: String
        get() = TimeZone.getDefault().id
}
