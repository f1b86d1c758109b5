/*
 * Turns each analytics event object into one call to AppMetrica.reportEvent, sending the event's
 * name and, for events that carry data, a map of parameters built from its fields. The only entry
 * point, track, reads the name once and then walks nested when blocks over the event type
 * hierarchy: UiEvent, AppEvent, BaseEvent (the ad groups) and DeniedEvent, each split into smaller
 * groups until one leaf branch makes the call. Several types are used under import aliases, so
 * AnalyticsEvent, AppEventDispatcher, BannerAdEvent, WelcomeEvent and DeniedEvent in this code
 * mean the declarations they alias. Every parameter key starts with "ef_", and track keeps no
 * state between calls.
 */
package analytics.location

import analytics.AppDatabase as AnalyticsEvent
import android.app.Application
import app.analytics.events.AnimationSwitchEvent
import app.analytics.events.AppEvent
import analytics.AnalyticsTracker as AppEventDispatcher
import app.analytics.events.NavigationEvent as BannerAdEvent
import app.analytics.events.BaseEvent
import app.analytics.events.BiometricEvent
import app.analytics.events.DeniedScreenEvent as DeniedEvent
import app.analytics.events.DeniedExportDataEvent
import app.analytics.events.DeniedUpdateEvent
import app.analytics.events.HabitsCreateFirstHabitEvent
import app.analytics.events.HabitsDeleteOwnHabitEvent
import app.analytics.events.HabitsEditOwnHabitEvent
import app.analytics.events.HabitsEvent
import app.analytics.events.HabitsStartCreateOwnHabitEvent
import app.analytics.events.HabitsStartDeleteOwnHabitEvent
import app.analytics.events.HabitsStartSearchHabitEvent
import app.analytics.events.HomeButtonEvent
import app.analytics.events.HomeCalendarIconClickEvent
import app.analytics.events.HomeCalendarSwipeLtrEvent
import app.analytics.events.HomeCalendarSwipeRtlEvent
import app.analytics.events.ImportDataEvent
import app.analytics.events.InitialHabitsEvent
import app.analytics.events.InterstitialAdEvent
import app.analytics.events.OnAnimationSwitch
import app.analytics.events.OnAppOpenAdClick
import app.analytics.events.OnAppOpenAdDismiss
import app.analytics.events.OnAppOpenAdFailedToLoad
import app.analytics.events.OnAppOpenAdFailedToShow
import app.analytics.events.OnAppOpenAdImpression
import app.analytics.events.OnAppOpenAdShow
import app.analytics.events.OnBannerAdClick
import app.analytics.events.OnBannerAdFailedToLoad
import app.analytics.events.OnBannerAdImpression
import app.analytics.events.OnBiometricSwitch
import app.analytics.events.OnCancelResetProgress
import app.analytics.events.OnCategoryClick
import app.analytics.events.OnCoppaInfoClick
import app.analytics.events.OnCoppaSwitch
import app.analytics.events.OnCountOfHabitsSet
import app.analytics.events.OnCreateOwnHabit
import app.analytics.events.OnDateClick
import app.analytics.events.OnExportData
import app.analytics.events.OnFinishResetProgress
import app.analytics.events.OnFireworksSwitch
import app.analytics.events.OnGdprInfoClick
import app.analytics.events.OnGdprSwitch
import app.analytics.events.OnGoToBioAppSetting
import app.analytics.events.OnHabitClick
import app.analytics.events.OnHabitsButtonClick
import app.analytics.events.OnInfoResetProgress
import app.analytics.events.OnInterstitialAdClick
import app.analytics.events.OnInterstitialAdFailedToLoad
import app.analytics.events.OnInterstitialAdFailedToShow
import app.analytics.events.OnInterstitialAdShow
import app.analytics.events.OnInterstitialDismiss
import app.analytics.events.OnInterstitialImpression
import app.analytics.events.OnLanguageSelect
import app.analytics.events.OnLanguageSelected
import app.analytics.events.OnLearningPassed
import app.analytics.events.OnMenuItemAnimationSettingsClick
import app.analytics.events.OnMoreButtonClick
import app.analytics.events.OnNewUserClick
import app.analytics.events.OnPlusButtonClick
import app.analytics.events.OnPrivacyPolicyClick
import app.analytics.events.OnQuizQuestionAnswerClick
import app.analytics.events.OnRestoreDataClick
import app.analytics.events.OnVersionInfoClick
import app.analytics.events.OnWarningClick
import app.analytics.events.OpenAdEvent
import app.analytics.events.PolicyAdvIdInfoClickEvent
import app.analytics.events.PolicyAdvIdSwitchEvent
import app.analytics.events.PolicySettingsEvent
import app.analytics.events.PolicyStatInfoClickEvent
import app.analytics.events.PolicyStatSwitchEvent
import app.analytics.events.PolicyTermsClickEvent
import app.analytics.events.PolicyYandexClickEvent
import app.analytics.events.ProgressDoneHeaderClickEvent
import app.analytics.events.ProgressEvent
import app.analytics.events.ProgressHeaderEvent
import app.analytics.events.ProgressInfoIconClickEvent
import app.analytics.events.ProgressUndoneHeaderClickEvent
import app.analytics.events.SettingsBiometricClickEvent
import app.analytics.events.SettingsEvent
import app.analytics.events.SettingsLanguageClickEvent
import app.analytics.events.SettingsMenuItemEvent
import app.analytics.events.SettingsPrivacyClickEvent
import app.analytics.events.SettingsRateAppEvent
import app.analytics.events.SettingsShareAppEvent
import app.analytics.events.SettingsSoundClickEvent
import app.analytics.events.SettingsVibrationClickEvent
import app.analytics.events.SoundSettingsEvent
import app.analytics.events.SoundSwitchEvent
import app.analytics.events.SoundVolumeSetEvent
import app.analytics.events.UiEvent
import app.analytics.events.VibrationSwitchEvent
import app.analytics.events.WelcomeAdIdAcceptedEvent
import app.analytics.events.WelcomeCoppaAcceptedEvent
import app.analytics.events.PendingEvent as WelcomeEvent
import app.analytics.events.WelcomeGdprAcceptedEvent
import app.analytics.events.WelcomeGeolocationAcceptedEvent
import app.analytics.events.WelcomeNotificationsAcceptedEvent
import app.analytics.events.WelcomePolicyClickEvent
import app.analytics.events.WelcomeSendStatAcceptedEvent
import app.analytics.events.WelcomeTermsClickEvent
import app.analytics.events.WelcomeYandexPolicyClickEvent
import app.permissions.PermissionChecker
import kotlinx.coroutines.CoroutineScope
import io.appmetrica.analytics.AppMetrica
import app.location.LocationProvider
import app.data.Database

/** Sends analytics events to AppMetrica together with their parameters. */
class AnalyticsEventReporter(
    val application: Application,
    val locationProvider: LocationProvider,
    val permissionChecker: PermissionChecker,
    val database: Database,
    val applicationScope: CoroutineScope
) : AppEventDispatcher {

    /**
     * Reports at most one AppMetrica event per call. A Kotlin when takes the first branch whose
     * condition holds, so an event is routed by the first outer group it matches, in the order
     * UiEvent, AppEvent, BaseEvent, DeniedEvent. If it then matches no inner branch, nothing is
     * reported and no error is raised. The work runs on the caller's thread, because the shown
     * code launches nothing on applicationScope.
     */
    override fun track(event: AnalyticsEvent) {
        // The name is read once here and reused by every branch, so the reported name always comes
        // from event.name and never from the branch that matched. To rename an event in reports,
        // change its name property, not this method.
        val eventName = event.name
        // An event outside these four groups matches no branch and is silently dropped. Inside
        // each branch, event is smart-cast to that group, so the leaf branches can read subtype
        // fields such as version, category or revenue without explicit casts.
        when (event) {
            is UiEvent -> {
                // UI events are split into home buttons, settings, habits and progress. Each
                // nested when narrows event further, so a new UiEvent subtype needs a branch at
                // every level on its path or it goes unreported.
                when (event) {
                    is HomeButtonEvent -> {
                        // Home button events carry no data, so all six branches send only the
                        // name. They are matched by type, so any instance of these classes is
                        // reported.
                        when (event) {
                            is HomeCalendarIconClickEvent -> AppMetrica.reportEvent(eventName)
                            is HomeCalendarSwipeLtrEvent -> AppMetrica.reportEvent(eventName)
                            is HomeCalendarSwipeRtlEvent -> AppMetrica.reportEvent(eventName)
                            is OnHabitsButtonClick -> AppMetrica.reportEvent(eventName)
                            is OnMoreButtonClick -> AppMetrica.reportEvent(eventName)
                            is OnPlusButtonClick -> AppMetrica.reportEvent(eventName)
                        }
                    }

                    is SettingsEvent -> {
                        // Settings events are split into menu clicks, policy, animation,
                        // biometric, language, sound and vibration. Only the leaves that carry a
                        // state, a language or a volume add a parameter map.
                        when (event) {
                            is SettingsMenuItemEvent -> {
                                // Most branches here compare event for equality with a shared
                                // INSTANCE rather than checking its type, so whether a branch
                                // matches depends on that class's equals. OnVersionInfoClick is
                                // matched by type because it carries a version, which is sent
                                // as-is under ef_settings_app_version.
                                when (event) {
                                    // Export, animation settings, biometric, language, privacy,
                                    // sound and vibration menu clicks are each reported under
                                    // their own event name with no parameters.
                                    OnExportData.INSTANCE -> AppMetrica.reportEvent(eventName)
                                    OnMenuItemAnimationSettingsClick.INSTANCE -> AppMetrica.reportEvent(eventName)
                                    SettingsBiometricClickEvent.INSTANCE -> AppMetrica.reportEvent(eventName)
                                    SettingsLanguageClickEvent.INSTANCE -> AppMetrica.reportEvent(eventName)
                                    SettingsPrivacyClickEvent.INSTANCE -> AppMetrica.reportEvent(eventName)
                                    SettingsSoundClickEvent.INSTANCE -> AppMetrica.reportEvent(eventName)
                                    SettingsVibrationClickEvent.INSTANCE -> AppMetrica.reportEvent(eventName)
                                    // Rate-app and share-app taps are name-only. Whether the user
                                    // went on to rate or share is not part of the event.
                                    SettingsRateAppEvent.INSTANCE -> AppMetrica.reportEvent(eventName)
                                    OnInfoResetProgress.INSTANCE -> AppMetrica.reportEvent(eventName)
                                    SettingsShareAppEvent.INSTANCE -> AppMetrica.reportEvent(eventName)
                                    is OnVersionInfoClick -> AppMetrica.reportEvent(
                                        eventName,
                                        mapOf("ef_settings_app_version" to event.version)
                                    )
                                    // Each step of the reset-progress flow is its own name-only
                                    // event: info at OnInfoResetProgress, then cancel or finish.
                                    // Only the event names show how a reset attempt ended.
                                    OnCancelResetProgress.INSTANCE -> AppMetrica.reportEvent(eventName)
                                    OnFinishResetProgress.INSTANCE -> AppMetrica.reportEvent(eventName)
                                }
                            }

                            is PolicySettingsEvent -> {
                                // Each switch event sends isAccepted converted with toString under
                                // its own key, so a Boolean arrives as "true" or "false". For
                                // example, an OnGdprSwitch with isAccepted false is reported with
                                // ef_is_gdpr_accepted = "false". These keys carry an is_ prefix,
                                // which keeps them apart from the welcome-flow consent keys such
                                // as ef_gdpr_accepted.
                                when (event) {
                                    is OnCoppaSwitch -> AppMetrica.reportEvent(
                                        eventName,
                                        mapOf("ef_is_coppa_accepted" to event.isAccepted.toString())
                                    )
                                    is OnGdprSwitch -> AppMetrica.reportEvent(
                                        eventName,
                                        mapOf("ef_is_gdpr_accepted" to event.isAccepted.toString())
                                    )
                                    is PolicyStatSwitchEvent -> AppMetrica.reportEvent(
                                        eventName,
                                        mapOf("ef_is_send_statistic" to event.isAccepted.toString())
                                    )
                                    is PolicyAdvIdSwitchEvent -> AppMetrica.reportEvent(
                                        eventName,
                                        mapOf("ef_is_use_adv_id" to event.isAccepted.toString())
                                    )
                                    // The info and link clicks on the policy screen carry no data.
                                    // Each one is matched by equality with its singleton and sends
                                    // only the name.
                                    OnCoppaInfoClick.INSTANCE -> AppMetrica.reportEvent(eventName)
                                    OnGdprInfoClick.INSTANCE -> AppMetrica.reportEvent(eventName)
                                    OnPrivacyPolicyClick.INSTANCE -> AppMetrica.reportEvent(eventName)
                                    PolicyAdvIdInfoClickEvent.INSTANCE -> AppMetrica.reportEvent(eventName)
                                    PolicyStatInfoClickEvent.INSTANCE -> AppMetrica.reportEvent(eventName)
                                    PolicyTermsClickEvent.INSTANCE -> AppMetrica.reportEvent(eventName)
                                    PolicyYandexClickEvent.INSTANCE -> AppMetrica.reportEvent(eventName)
                                }
                            }

                            is AnimationSwitchEvent -> {
                                // The animation and fireworks toggles each send their state as a
                                // string under a separate key, so one toggle's value never appears
                                // under the other's parameter.
                                when (event) {
                                    is OnAnimationSwitch -> AppMetrica.reportEvent(
                                        eventName,
                                        mapOf("ef_is_animation_enabled" to event.state.toString())
                                    )
                                    is OnFireworksSwitch -> AppMetrica.reportEvent(
                                        eventName,
                                        mapOf("ef_is_fireworks_enabled" to event.state.toString())
                                    )
                                }
                            }

                            is BiometricEvent -> {
                                // The biometric switch sends its state as a string under
                                // ef_is_biometric_enabled. The two navigation clicks below it send
                                // no parameters.
                                when (event) {
                                    is OnBiometricSwitch -> AppMetrica.reportEvent(
                                        eventName,
                                        mapOf("ef_is_biometric_enabled" to event.state.toString())
                                    )
                                    // Opening the system biometric settings and tapping the
                                    // warning are reported as two distinct name-only events.
                                    OnGoToBioAppSetting.INSTANCE -> AppMetrica.reportEvent(eventName)
                                    OnWarningClick.INSTANCE -> AppMetrica.reportEvent(eventName)
                                }
                            }

                            is OnLanguageSelect -> {
                                // The language is passed unconverted, unlike the stringified
                                // switch states. Its key, ef_selected_language, differs from the
                                // ef_language key that OnLanguageSelected uses under AppEvent, so
                                // the settings choice and the app-level choice are separate
                                // parameters.
                                AppMetrica.reportEvent(eventName, mapOf("ef_selected_language" to event.language))
                            }

                            is SoundSettingsEvent -> {
                                // The sound switch state is stringified, but the volume is passed
                                // unconverted. The two parameters can therefore reach AppMetrica
                                // with different value types.
                                when (event) {
                                    is SoundSwitchEvent -> AppMetrica.reportEvent(
                                        eventName,
                                        mapOf("ef_is_sound_enabled" to event.state.toString())
                                    )
                                    is SoundVolumeSetEvent -> AppMetrica.reportEvent(
                                        eventName,
                                        mapOf("ef_volume_level" to event.volume)
                                    )
                                }
                            }

                            is VibrationSwitchEvent -> {
                                // VibrationSwitchEvent is matched directly as a leaf of
                                // SettingsEvent rather than through a group, and it reports its
                                // state string under ef_is_vibration_enabled.
                                AppMetrica.reportEvent(
                                    eventName,
                                    mapOf("ef_is_vibration_enabled" to event.state.toString())
                                )
                            }
                        }
                    }

                    is HabitsEvent -> {
                        // Category and habit values are sent unchanged. OnCreateOwnHabit cuts both
                        // of its text fields with take(39), which keeps only the first characters:
                        // a 50-character name arrives as its first 39 characters, a 10-character
                        // name arrives whole, and an empty description stays empty.
                        when (event) {
                            is OnCategoryClick -> AppMetrica.reportEvent(
                                eventName,
                                mapOf("ef_category" to event.category)
                            )
                            // The first-habit creation is matched by equality with its singleton
                            // and reported without naming the habit.
                            HabitsCreateFirstHabitEvent.INSTANCE -> AppMetrica.reportEvent(eventName)
                            // Habit name and description are sent truncated to 39 characters
                            is OnCreateOwnHabit -> AppMetrica.reportEvent(eventName, mapOf(
                                "ef_habit_name" to event.habitName.take(39),
                                "ef_habit_description" to event.habitDescription.take(39)
                            ))
                            // Deleting and editing an own habit are reported without any habit
                            // data, so reports cannot tell which habit changed.
                            HabitsDeleteOwnHabitEvent.INSTANCE -> AppMetrica.reportEvent(eventName)
                            HabitsEditOwnHabitEvent.INSTANCE -> AppMetrica.reportEvent(eventName)
                            is OnHabitClick -> AppMetrica.reportEvent(eventName, mapOf("ef_habit" to event.habit))
                            // Search, create and delete each have a name-only start event. It can
                            // only be paired with its completion event by name and timing.
                            HabitsStartSearchHabitEvent.INSTANCE -> AppMetrica.reportEvent(eventName)
                            HabitsStartCreateOwnHabitEvent.INSTANCE -> AppMetrica.reportEvent(eventName)
                            HabitsStartDeleteOwnHabitEvent.INSTANCE -> AppMetrica.reportEvent(eventName)
                        }
                    }

                    is ProgressEvent -> {
                        // OnDateClick sends its date unconverted under ef_date. The header clicks
                        // form a nested group that is handled inline.
                        when (event) {
                            is OnDateClick -> AppMetrica.reportEvent(eventName, mapOf("ef_date" to event.date))
                            is ProgressHeaderEvent -> when (event) {
                                // The done, info-icon and undone header clicks are told apart only
                                // by their event names. Each is matched by equality with its
                                // singleton.
                                ProgressDoneHeaderClickEvent.INSTANCE -> AppMetrica.reportEvent(eventName)
                                ProgressInfoIconClickEvent.INSTANCE -> AppMetrica.reportEvent(eventName)
                                ProgressUndoneHeaderClickEvent.INSTANCE -> AppMetrica.reportEvent(eventName)
                            }
                        }
                    }
                }
            }

            is AppEvent -> {
                // App-level events cover language choice, the welcome consent flow, data import,
                // the quiz and initial habit setup. Only the quiz answer sends two parameters,
                // ef_question and ef_answer.
                when (event) {
                    is OnLanguageSelected -> AppMetrica.reportEvent(
                        eventName,
                        mapOf("ef_language" to event.language)
                    )

                    is WelcomeEvent -> {
                        // Each welcome consent answer sends isAccepted as a string under a key
                        // without the is_ prefix. Policy and terms clicks are matched by type,
                        // while the Yandex policy click is matched by equality with its singleton;
                        // all three send only the name.
                        when (event) {
                            is WelcomeCoppaAcceptedEvent -> AppMetrica.reportEvent(
                                eventName,
                                mapOf("ef_coppa_accepted" to event.isAccepted.toString())
                            )
                            is WelcomeGdprAcceptedEvent -> AppMetrica.reportEvent(
                                eventName,
                                mapOf("ef_gdpr_accepted" to event.isAccepted.toString())
                            )
                            is WelcomeGeolocationAcceptedEvent -> AppMetrica.reportEvent(
                                eventName,
                                mapOf("ef_geo_location_accepted" to event.isAccepted.toString())
                            )
                            is WelcomePolicyClickEvent -> AppMetrica.reportEvent(eventName)
                            is WelcomeTermsClickEvent -> AppMetrica.reportEvent(eventName)
                            is WelcomeNotificationsAcceptedEvent -> AppMetrica.reportEvent(
                                eventName,
                                mapOf("ef_notifications_accepted" to event.isAccepted.toString())
                            )
                            is WelcomeAdIdAcceptedEvent -> AppMetrica.reportEvent(
                                eventName,
                                mapOf("ef_ad_id_accepted" to event.isAccepted.toString())
                            )
                            is WelcomeSendStatAcceptedEvent -> AppMetrica.reportEvent(
                                eventName,
                                mapOf("ef_send_stat_accepted" to event.isAccepted.toString())
                            )
                            // A WelcomeEvent instance that equals none of the branches above is
                            // not reported.
                            WelcomeYandexPolicyClickEvent.INSTANCE -> AppMetrica.reportEvent(eventName)
                        }
                    }

                    is ImportDataEvent -> {
                        // Choosing to start fresh or to restore data is recorded as one of two
                        // name-only events.
                        when (event) {
                            // Both choices are compared with their singletons, so an event of
                            // another class in this group matches neither branch.
                            OnNewUserClick.INSTANCE -> AppMetrica.reportEvent(eventName)
                            OnRestoreDataClick.INSTANCE -> AppMetrica.reportEvent(eventName)
                        }
                    }

                    is OnQuizQuestionAnswerClick -> AppMetrica.reportEvent(
                        eventName,
                        mapOf(
                            "ef_question" to event.question,
                            "ef_answer" to event.answer
                        )
                    )

                    is InitialHabitsEvent -> {
                        // OnCountOfHabitsSet sends its count unconverted under
                        // ef_count_of_initial_habits. OnLearningPassed is matched by type and
                        // sends only the name.
                        when (event) {
                            is OnCountOfHabitsSet -> AppMetrica.reportEvent(
                                eventName,
                                mapOf("ef_count_of_initial_habits" to event.countOfInitialHabits)
                            )
                            is OnLearningPassed -> AppMetrica.reportEvent(eventName)
                        }
                    }
                }
            }

            is BaseEvent -> {
                // BaseEvent here covers three ad groups: app-open, interstitial and BannerAdEvent.
                // Each group follows the same pattern of name-only interaction events, failure
                // events with a reason, and impression events with revenue fields.
                when (event) {
                    is OpenAdEvent -> {
                        // Clicks, dismissals and shows are name-only. Each failure sends its error
                        // under a key that names both the ad kind and the failure stage.
                        // Impressions send eleven revenue and network fields, with the same keys
                        // as interstitial impressions, so only the event name tells the two ad
                        // kinds apart.
                        when (event) {
                            is OnAppOpenAdClick -> AppMetrica.reportEvent(eventName)
                            is OnAppOpenAdDismiss -> AppMetrica.reportEvent(eventName)
                            is OnAppOpenAdShow -> AppMetrica.reportEvent(eventName)
                            is OnAppOpenAdFailedToLoad -> AppMetrica.reportEvent(eventName, mapOf("ef_app_open_ad_failed_to_load_reason" to event.error))
                            is OnAppOpenAdFailedToShow -> AppMetrica.reportEvent(eventName, mapOf("ef_app_open_ad_failed_to_show_reason" to event.error))
                            is OnAppOpenAdImpression -> AppMetrica.reportEvent(eventName, mapOf(
                                "ef_currency" to event.currency,
                                "ef_revenue_usd" to event.revenueUSD,
                                "ef_precision" to event.precision,
                                "ef_revenue" to event.revenue,
                                "ef_request_id" to event.requestId,
                                "ef_block_id" to event.blockId,
                                "ef_ad_type" to event.adType,
                                "ef_ad_unit_id" to event.adUnitId,
                                "ef_network_name" to event.networkName,
                                "ef_network_adapter" to event.networkAdapter,
                                "ef_network_ad_unit_id" to event.networkAdUnitId
                            ))
                        }
                    }

                    is InterstitialAdEvent -> {
                        // The interstitial branch has the same layout as the app-open one. Failure
                        // reasons go under interstitial-specific keys, and impressions repeat the
                        // eleven shared keys, so a report merging both kinds must split them by
                        // event name.
                        when (event) {
                            is OnInterstitialAdClick -> AppMetrica.reportEvent(eventName)
                            is OnInterstitialDismiss -> AppMetrica.reportEvent(eventName)
                            is OnInterstitialAdShow -> AppMetrica.reportEvent(eventName)
                            is OnInterstitialAdFailedToLoad -> AppMetrica.reportEvent(eventName, mapOf("ef_interstitial_ad_failed_to_load_reason" to event.error))
                            is OnInterstitialAdFailedToShow -> AppMetrica.reportEvent(eventName, mapOf("ef_interstitial_ad_failed_to_show_reason" to event.error))
                            is OnInterstitialImpression -> AppMetrica.reportEvent(eventName, mapOf(
                                "ef_currency" to event.currency,
                                "ef_revenue_usd" to event.revenueUSD,
                                "ef_precision" to event.precision,
                                "ef_revenue" to event.revenue,
                                "ef_request_id" to event.requestId,
                                "ef_block_id" to event.blockId,
                                "ef_ad_type" to event.adType,
                                "ef_ad_unit_id" to event.adUnitId,
                                "ef_network_name" to event.networkName,
                                "ef_network_adapter" to event.networkAdapter,
                                "ef_network_ad_unit_id" to event.networkAdUnitId
                            ))
                        }
                    }

                    is BannerAdEvent -> {
                        // Every banner event includes ef_banner_id, so reports can be split per
                        // banner. Impressions send seven fields, leaving out the request, block,
                        // ad type, ad unit and network ad unit ids that the other two impression
                        // events carry.
                        when (event) {
                            is OnBannerAdClick -> AppMetrica.reportEvent(eventName, mapOf("ef_banner_id" to event.bannerId))
                            is OnBannerAdFailedToLoad -> AppMetrica.reportEvent(eventName, mapOf(
                                "ef_banner_ad_failed_to_load_reason" to event.error,
                                "ef_banner_id" to event.bannerId
                            ))
                            is OnBannerAdImpression -> AppMetrica.reportEvent(eventName, mapOf(
                                "ef_currency" to event.currency,
                                "ef_revenue_usd" to event.revenueUSD,
                                "ef_precision" to event.precision,
                                "ef_revenue" to event.revenue,
                                "ef_network_name" to event.networkName,
                                "ef_network_adapter" to event.networkAdapter,
                                "ef_banner_id" to event.bannerId
                            ))
                        }
                    }
                }
            }

            is DeniedEvent -> {
                // DeniedEvent has two members here, each compared for equality with its singleton
                // and sent with its name only.
                when (event) {
                    // Denied export and denied update are reported as separate names, so the kind
                    // of denial is known only from the event name.
                    DeniedExportDataEvent.INSTANCE -> AppMetrica.reportEvent(eventName)
                    DeniedUpdateEvent.INSTANCE -> AppMetrica.reportEvent(eventName)
                }
            }
        }
    }
}
