package unnamed

import java.util.ArrayList

class StepFilterCollector(private val steps: List<ConditionalStep>, private val tracker: ArrayList<AppliedStep>) {
    suspend fun invoke(prev: Any?): Any? {
        var current = prev
        // Steps run in list order; each applied step receives the previous applied step's output.
        for (step in steps) {
            val snapshot = current
            // Only steps that accept the current value are recorded and applied
            if (step.matches(snapshot) as Boolean) {
                // Recorded before transforming, so a step whose transform throws still appears in
                // the tracker.
                tracker.add(AppliedStep(step, null, 0))
                current = step.transform(snapshot)
            }
        }
        return current
    }
}
