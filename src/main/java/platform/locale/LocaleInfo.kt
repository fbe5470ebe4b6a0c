package platform.locale

/**
 * The language and time zone the platform reports.
 */
interface LocaleInfo {
    val language: String
    val timeZoneId: String
}
