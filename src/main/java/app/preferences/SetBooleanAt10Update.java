/*
 * Builds a suspend update function that copies the input SettingsModel and overwrites a single
 * boolean with enabled, passed as the thirteenth value argument. create pairs the captured flag
 * with the input on a new instance, and invoke chains create into invokeSuspend, which completes
 * at once.
 */
package app.preferences;


import app.domain.models.SettingsModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetBooleanAt10Update extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The flag to store; it is copied into every instance that create makes.
    */
   public final boolean enabled;
   public Object L$0;

   public SetBooleanAt10Update(boolean enabled, Continuation $completion) {
      super(2, $completion);
      this.enabled = enabled;
   }

   /**
    * Mask 49151 is 65535 − 16384, so only bit 14 is cleared and every field tied to another bit
    * keeps its value.
    */
   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      SettingsModel current = (SettingsModel)this.L$0;
      // Fields whose bit is set in the mask keep their current value.
      return SettingsModel.copy(current, false, false, false, 0, (String)null, false, false, (String)null, false, 0.0F, false, false, this.enabled, false, 49151);
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      SetBooleanAt10Update lambda = new SetBooleanAt10Update(this.enabled, $completion);
      lambda.L$0 = value;
      return lambda;
   }

   /**
    * Passing Unit as the result means throwOnFailure does not throw, so the body runs straight
    * through.
    */
   @Override
   public final Object invoke(Object value, Object $completion) {
      return ((SetBooleanAt10Update)this.create((SettingsModel)value, (Continuation)$completion)).invokeSuspend(Unit.INSTANCE);
   }
}
