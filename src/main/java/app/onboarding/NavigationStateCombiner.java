/*
 * Combines an onboarding flag, a settings model and a connection flag into one ScreenState. It
 * gathers every state whose condition holds and keeps the one whose kind has the highest priority.
 * invoke builds a fresh instance, stores the arguments in its fields and runs invokeSuspend at
 * once. invokeSuspend reads them back, never suspends and returns the chosen state.
 */
package app.onboarding;


import app.domain.models.SettingsModel;
import logging.LogUtil;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function4;

public final class NavigationStateCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean onboardingDone;
    public boolean connected;
    public SettingsModel appState;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // The arguments arrive in the order flag, settings, flag, continuation. A null flag fails
        // on unboxing, and a wrong type fails on the cast.
        boolean booleanValue = ((Boolean) p0).booleanValue();
        SettingsModel settingsModel = (SettingsModel) p1;
        boolean booleanValue2 = ((Boolean) p2).booleanValue();
        NavigationStateCombiner navigationStateCombiner = new NavigationStateCombiner(4, (Continuation) p3);
        navigationStateCombiner.onboardingDone = booleanValue;
        navigationStateCombiner.appState = settingsModel;
        navigationStateCombiner.connected = booleanValue2;
        return navigationStateCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean onboardingDone = this.onboardingDone;
        SettingsModel settingsModel = this.appState;
        boolean connected = this.connected;
        // settingsModel must be non-null here, because its learning flag is the third input to the
        // choice.
        boolean isLearningPassed = settingsModel.isLearningPassed();
        ArrayList<ScreenState> toCheck = new ArrayList<ScreenState>();
        if (!onboardingDone) {
            toCheck.add(NoInternetState.INSTANCE);
        }
        if (!isLearningPassed) {
            toCheck.add(OnboardingState.INSTANCE);
        }
        if (!connected) {
            toCheck.add(InvalidDateState.INSTANCE);
        }
        // ReadyState is added only when none of the three conditions above fired, so in that case
        // it is the only candidate.
        if (onboardingDone && connected && isLearningPassed) {
            toCheck.add(ReadyState.INSTANCE);
        }
        if (toCheck.isEmpty() && !isLearningPassed) {
            toCheck.add(LoadingState.INSTANCE);
        }
        // Logs the candidate list through each state's toString, for example [NoInternet,
        // Onboarding].
        LogUtil.logInfo("AppNavigatorViewModel", String.valueOf(toCheck));
        // Pick the state with the highest priority; the earlier one wins a tie.
        ScreenState best;
        // Example: when onboarding is not done and the app is not connected, the list is
        // [NoInternet, InvalidDate]. The result is whichever kind has the larger priority, and
        // NoInternet wins if they are equal, because only a strictly higher priority replaces
        // best.
        Iterator<ScreenState> iterator = toCheck.iterator();
        if (!iterator.hasNext()) {
            best = null;
        } else {
            best = iterator.next();
            if (iterator.hasNext()) {
                int bestPriority = best.kind.priority;
                do {
                    ScreenState candidate = iterator.next();
                    int priority = candidate.kind.priority;
                    if (bestPriority < priority) {
                        best = candidate;
                        bestPriority = priority;
                    }
                } while (iterator.hasNext());
            }
        }
        return best == null ? LoadingState.INSTANCE : best;
    }

    public NavigationStateCombiner(int arity, Continuation completion) {
        super(arity, completion);
    }
}
