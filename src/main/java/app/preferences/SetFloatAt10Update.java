/*
 * Builds a suspend update function that returns a copy of the input SettingsModel with one float
 * field, the tenth value argument, set to fraction. create binds the input to a new instance
 * carrying the same fraction, and invoke runs create and then invokeSuspend without suspending.
 */
package app.preferences;


import app.domain.models.SettingsModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetFloatAt10Update extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The float written into the copy; this class makes no range check, so the value is stored as
    * given.
    */
   public final float fraction;
   public Object L$0;

   public SetFloatAt10Update(float fraction, Continuation $completion) {
      super(2, $completion);
      this.fraction = fraction;
   }

   /**
    * Mask 63487 is 65535 − 2048, so only bit 11 is cleared and every other field keeps its current
    * value.
    */
   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      SettingsModel current = (SettingsModel)this.L$0;
      // Fields whose bit is set in the mask keep their current value.
      return SettingsModel.copy(current, false, false, false, 0, (String)null, false, false, (String)null, false, this.fraction, false, false, false, false, 63487);
   }

   /**
    * The input is bound to a new instance together with the caller's continuation.
    */
   @Override
   public final Continuation create(Object value, Continuation $completion) {
      SetFloatAt10Update lambda = new SetFloatAt10Update(this.fraction, $completion);
      lambda.L$0 = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object value, Object $completion) {
      return ((SetFloatAt10Update)this.create((SettingsModel)value, (Continuation)$completion)).invokeSuspend(Unit.INSTANCE);
   }
}
