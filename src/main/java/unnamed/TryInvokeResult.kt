/*
 * Fetches once, wrapping a thrown error with the counter's current value in FailedFetch; either
 * result returns flagged true.
 */
package unnamed

class TryInvokeResult(private val innerFlow: ResultSource) {
    suspend fun invoke(): FlaggedResult {
        val result = try {
            innerFlow.fetch(true) as FetchResult
        } catch (err: Throwable) {
            FailedFetch((innerFlow.counter().currentValue() as Number).toInt(), err)
        }
        return FlaggedResult(result, true)
    }
}
