/*
 * Runs a worker's task in its work context and maps the result to an outcome: a StopSignal gives
 * StoppedOutcome with its reason, while cancellation or any other error gives FailureOutcome, only
 * the last being logged. The outcome then goes to the state store in one transaction.
 */
package unnamed

import java.util.concurrent.CancellationException

class WorkerWrapperCoroutine(
    private val worker: WorkerTask) {
     suspend fun runWorker():Any? {
        val result = worker.runWork()
        return result

    }

     suspend fun runWrapper():Any? {
        val payload: WorkerOutcome = try {
            ContextSwitcher.runIn(worker.workContext) { runWorker() } as WorkerOutcome
        } catch (err: StopSignal) {
            err.reason.let { StoppedOutcome(it) }
        } catch (ex: CancellationException) {
            FailureOutcome()
        } catch (th: Throwable) {
            WorkLogger.get().error(WorkerTags.WRAPPER_TAG, "Unexpected error in WorkerWrapper", th)
            FailureOutcome()
        }

        return worker
            .stateStore
            .runInTransaction(TransactionTask(payload, 3, worker))
    }



}
