/*
 * Builds a suspend update function that takes a SettingsModel and returns a copy of it that
 * differs only in the field tied to mask bit 4. create binds the input to a new instance, and
 * invoke runs create and then invokeSuspend, which returns without suspending.
 */
package app.preferences;


import app.domain.models.SettingsModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearAllFlagsUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the input settings for this run; create sets it before invokeSuspend reads it.
    */
   public Object L$0;

   public ClearAllFlagsUpdate(int arity, Continuation $completion) {
      super(arity, $completion);
   }

   /**
    * Mask 65519 is 65535 − 16, so only bit 4 is cleared and every other field keeps its current
    * value.
    */
   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      SettingsModel current = (SettingsModel)this.L$0;
      // Fields whose bit is set in the mask keep their current value.
      return SettingsModel.copy(current, false, false, false, 0, (String)null, false, false, (String)null, false, 0.0F, false, false, false, false, 65519);
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      ClearAllFlagsUpdate lambda = new ClearAllFlagsUpdate(2, $completion);
      lambda.L$0 = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object value, Object $completion) {
      return ((ClearAllFlagsUpdate)this.create((SettingsModel)value, (Continuation)$completion)).invokeSuspend(Unit.INSTANCE);
   }
}
