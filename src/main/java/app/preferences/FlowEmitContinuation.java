/*
 * A continuation that, when resumed, saves the resumed value and calls the held collector's emit
 * again with a null value. It passes itself, so the collector can see through the flagged
 * labelBits that this call is a resumption.
 */
package app.preferences;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
   public Object result;
   public int labelBits;
   public final FlowCollector collector;

   public FlowEmitContinuation(FlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object it) {
      this.result = it;
      // Sign bit marks that emit is resumed through this continuation.
      this.labelBits |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, this);
   }
}
