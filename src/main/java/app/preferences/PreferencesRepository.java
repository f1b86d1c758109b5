package app.preferences;

import android.content.Context;

import app.data.Database;
import app.domain.models.SettingsModel;
import app.export.ImportErrorHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class PreferencesRepository implements Database {
   public final Context context;

   public PreferencesRepository(Context context) {
      this.context = context;
   }

   public final Flow<SettingsModel> observeData() {
      Flow data = DataStoreProvider.get(this.context).getData();
      ImportErrorHandler handler = new ImportErrorHandler(3);
      return DataStoreProvider.catchErrors(data, handler);
   }

   /**
    * Writes through SetBooleanAt0Update, which clears only bit 0. COROUTINE_SUSPENDED is passed
    * back so the caller suspends. Otherwise the updated model is dropped and Unit returned.
    */
   public final Object setBoolean(boolean enabled, Continuation $completion) {
      // The null completion is fine because this instance is only a template. create builds the
      // per-call copy.
      Object result = DataStoreProvider.get(this.context).updateData(new SetBooleanAt0Update(enabled, null), $completion);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   /**
    * Writes through SetStringAt5Update, which clears only bit 5. Suspension is handled the same
    * way as in setBoolean.
    */
   public final Object setString(String text, Continuation $completion) {
      Object result = DataStoreProvider.get(this.context).updateData(new SetStringAt5Update(text, null), $completion);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   /**
    * Stores the app version whose what's-new the user has seen (lastSavedVersionName) through
    * SetStringAt8Update, which clears only bit 9. Suspension is handled the same way as in setBoolean.
    */
   public final Object saveLastSeenVersion(String version, Continuation $completion) {
      Object result = DataStoreProvider.get(this.context).updateData(new SetStringAt8Update(version, null), $completion);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   /**
    * Adds one to launchCounter through IncrementLaunchCounter. Suspension is handled the same way
    * as in setBoolean.
    */
   public final Object incrementLaunchCounter(Continuation $completion) {
      Object result = DataStoreProvider.get(this.context).updateData(new IncrementLaunchCounter(2, null), $completion);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
