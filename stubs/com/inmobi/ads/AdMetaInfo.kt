// Stand-in for InMobi's AdMetaInfo (com.inmobi.monetization:inmobi-ads, not served): what a filled ad reports.
package com.inmobi.ads

class AdMetaInfo
