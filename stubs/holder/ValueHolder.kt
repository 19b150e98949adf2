// Stand-in for a merged holder class: the constructor's argument picks the variant; variant 13 is
// AndroidX DataStore's atomic counter, whose value is an AtomicInteger starting at zero.
package holder

import java.util.concurrent.atomic.AtomicInteger

class ValueHolder(variant: Int) {
    val value: Any? = when (variant) {
        13 -> AtomicInteger(0)
        else -> throw IllegalArgumentException("Unknown variant $variant")
    }
}
