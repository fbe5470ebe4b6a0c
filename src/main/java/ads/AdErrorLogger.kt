/*
 * Sends an ad error message, with the stored prefix put in front, to Firebase analytics. Kinds 0
 * and 1 also write it to the local log under the AdmobManager tag.
 */
package ads

import logging.Logger

class AdErrorLogger(
    val manager: AdManager,
    val prefix: String,
    val kind: Int,
) : (String) -> Unit {

    override fun invoke(error: String) {
        when (kind) {
            0 -> {
                manager.analyticsFirebase.logAdError("$prefix$error")
                Logger.setTag("AdmobManager")
                Logger.log("$prefix$error")
            }

            1 -> {
                manager.analyticsFirebase.logAdError("$prefix$error")
                Logger.setTag("AdmobManager")
                Logger.log("$prefix$error")
            }

            else -> {
                manager.analyticsFirebase.logAdError("$prefix$error")
            }
        }
    }
}
