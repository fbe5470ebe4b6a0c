// Stand-in for InMobi's InMobiAdRequestStatus (not served): the status of a failed load.
package com.inmobi.ads

class InMobiAdRequestStatus(val message: String)
