// Stands for OkHttp's internal duration check (renamed ri.g.b): a timeout in whole milliseconds.
package ri

import java.util.concurrent.TimeUnit

object g {

    @JvmStatic
    fun b(duration: Long, unit: TimeUnit): Int {
        check(duration >= 0L) { "timeout < 0" }
        val millis = unit.toMillis(duration)
        require(millis <= Int.MAX_VALUE) { "timeout too large." }
        require(millis != 0L || duration <= 0L) { "timeout too small." }
        return millis.toInt()
    }
}
