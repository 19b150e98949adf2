package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for kotlin-stdlib's private fold step of CoroutineContext.plus: adds one element to
 * the context accumulated so far, replacing any element with the same key.
 */
public final class PlusOperation implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public PlusOperation(int variant) {
    }

    @Override
    public CoroutineContext invoke(CoroutineContext context, CoroutineContext.Element element) {
        return context.plus(element);
    }
}
