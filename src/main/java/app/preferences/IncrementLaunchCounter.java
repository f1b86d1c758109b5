/*
 * Builds a suspend update function that returns a copy of the input SettingsModel with
 * launchCounter raised by one, logging the change. PreferencesRepository.incrementLaunchCounter
 * hands an instance to DataStore's updateData. create binds the input, and invoke runs create and
 * then invokeSuspend, which returns without suspending.
 */
package app.preferences;

import android.util.Log;


import app.domain.models.SettingsModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IncrementLaunchCounter extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;

   /**
    * The arity comes from the caller; incrementLaunchCounter passes 2.
    */
   public IncrementLaunchCounter(int arity, Continuation $completion) {
      super(arity, $completion);
   }

   /**
    * Mask 65527 is 65535 − 8, so only bit 3 is cleared and next replaces that one field.
    */
   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      SettingsModel current = (SettingsModel)this.L$0;
      int prev = current.getLaunchCounter();
      // This is plain int addition: 4 becomes 5, and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
      int next = prev + 1;
      Log.d("ProtoDataStoreRepositor", "Incrementing launchCounter: " + prev + " -> " + next);
      // Fields whose bit is set in the mask keep their current value.
      return SettingsModel.copy(current, false, false, false, next, (String)null, false, false, (String)null, false, 0.0F, false, false, false, false, 65527);
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      IncrementLaunchCounter lambda = new IncrementLaunchCounter(2, $completion);
      lambda.L$0 = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object value, Object $completion) {
      return ((IncrementLaunchCounter)this.create((SettingsModel)value, (Continuation)$completion)).invokeSuspend(Unit.INSTANCE);
   }
}
