package app.common

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import io.pelvivia.app.R
import okio.Buffer
import java.io.File
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale
import java.util.ServiceLoader
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.reflect.jvm.internal.KClassifierImpl
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.Variance

/**
 * Composable screen rendering the habit list with pager and editing interactions.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun HabitListScreen(
    listener: ActionHandler,
    isEditing: Boolean,
    selectedDayModel: DayModelNew?,
    allHabits: List<DayModelNew>,
    animatedVisibilityScope: AnimatedVisibilityScope,
    sharedTransitionScope: SharedTransitionScope,
    isLoading: Boolean,
    pagerState: Boolean,
    isChecked: Boolean?,
    onSwipe: (DayModelNew) -> Unit,
    onCheckButtonClick: (DayModelNew, Boolean) -> Unit
) {
    // Read on each composition; its orientation decides between the pager and the landscape list
    // below.
    val config = getDeviceConfig()
    // Both states survive recomposition and are passed as mutable state into the pager or list;
    // the panel at the bottom shows only while isShowDialog is true and displays note.
    val isShowDialog = remember { mutableStateOf(false) }
    val note = remember { mutableStateOf("") }

    // The Box fills the screen so the centered texts land in the middle and the panel can be drawn
    // over the content.
    Box(modifier = Modifier.fillMaxSize()) {
        // A null selected day shows the no-data text; with a day selected, an empty list shows the
        // add-habit prompt before orientation is checked.
        if (selectedDayModel != null) {
            if (allHabits.isEmpty()) {
                AppText(
                    Modifier.align(Alignment.Center),
                    stringResource(R.string.activity_habit_add_habit),
                    SecondaryTextColor
                )
            } else if (config.orientation == DeviceOrientation.PORTRAIT) {
                // The pager and the landscape list take the same arguments in the same order.
                habitPager(
                    allHabits,
                    isChecked,
                    isLoading,
                    note,
                    isShowDialog,
                    pagerState,
                    isEditing,
                    animatedVisibilityScope,
                    sharedTransitionScope,
                    listener,
                    onSwipe,
                    onCheckButtonClick
                )
            } else {
                // Every orientation other than portrait takes this branch.
                habitListLandscape(
                    allHabits,
                    isChecked,
                    isLoading,
                    note,
                    isShowDialog,
                    pagerState,
                    isEditing,
                    animatedVisibilityScope,
                    sharedTransitionScope,
                    listener,
                    onSwipe,
                    onCheckButtonClick
                )
            }
        } else {
            AppText(
                Modifier.align(Alignment.Center),
                stringResource(R.string.activity_habit_no_data),
                SecondaryTextColor
            )
        }

        // Drawn after the content in the same Box, so it sits on top; dismissing clears only the
        // flag and leaves note unchanged.
        if (isShowDialog.value) {
            showPanel(note.value) { isShowDialog.value = false }
        }
    }
}

/**
 * Shows the habit details content inside the shared transition scopes.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun HabitDetailsScreen(
    listener: ActionHandler,
    habitSaver: HabitDataSaver,
    primaryFieldSaver: HabitFieldSaver,
    secondaryFieldSaver: HabitFieldSaver,
    isEditing: Boolean,
    extraFieldSaver: HabitFieldSaver,
    animatedVisibilityScope: AnimatedVisibilityScope,
    sharedTransitionScope: SharedTransitionScope
) {
    // Passes secondaryFieldSaver before primaryFieldSaver to match HabitDetailsContent's parameter
    // order, and null as the last argument.
    HabitDetailsContent(
        isEditing,
        animatedVisibilityScope,
        sharedTransitionScope,
        listener,
        habitSaver,
        secondaryFieldSaver,
        primaryFieldSaver,
        extraFieldSaver,
        null
    )
}

/**
 * Displays the list of available habit groups.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun HabitGroupRow(
    onSelectListener: HabitTitleSaver,
    sharedTransitionScope: SharedTransitionScope,
    animatedTransitionScope: AnimatedVisibilityScope
) {
    // Rebuilt on every composition because the titles come from string resources; the third
    // argument runs 1 to 6 and the last group has 0.
    val items = listOf(
        HabitsGroupModel(stringResource(id = R.string.habit_group_health), R.drawable.health, 1L),
        HabitsGroupModel(stringResource(id = R.string.habit_group_emotional), R.drawable.meditation2, 2L),
        HabitsGroupModel(stringResource(id = R.string.habit_group_experience), R.drawable.experience, 3L),
        HabitsGroupModel(stringResource(id = R.string.habit_group_relativity), R.drawable.relativity, 4L),
        HabitsGroupModel(stringResource(id = R.string.habit_group_money), R.drawable.finance, 5L),
        HabitsGroupModel(stringResource(id = R.string.habit_group_family), R.drawable.family, 6L),
        HabitsGroupModel(stringResource(id = R.string.habit_group_own), R.drawable.own, 0L)
    )

    // Groups are stacked vertically in a scrollable column
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Of the seven groups only index 6, the last, gets 30 dp of bottom padding.
        items.forEachIndexed { index, item ->
            // The last item gets extra space below it
            val bottomPadding = if (index == items.size - 1) 30.dp else 0.dp
            val modifier = Modifier.padding(bottom = bottomPadding)
            // icId is narrowed to Int; a click hands the whole model to onSelectListener.
            groupItem(
                item.title,
                item.icId.toInt(),
                item,
                sharedTransitionScope,
                animatedTransitionScope,
                { onSelectListener.onSelect(item) },
                modifier,
                null
            )
        }
    }
}

/**
 * Registers an effect which fires when the Lifecycle matches [event].
 */
@Composable
fun OnLifecycleEvent(
    event: Lifecycle.Event,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: () -> Unit
) {
    // Throws IllegalArgumentException during composition when called with ON_DESTROY.
    require(event != Lifecycle.Event.ON_DESTROY) {
        "LifecycleEventEffect cannot be used to listen for Lifecycle.Event.ON_DESTROY, " +
            "since Compose disposes of the composition before ON_DESTROY observers are invoked."
    }
    // Keeps the newest onEvent without restarting the effect, so a lambda replaced on
    // recomposition is the one run at the next matching event while the observer stays registered.
    val currentOnEvent by rememberUpdatedState(onEvent)
    // Keyed on the owner: a different owner disposes the old observer and registers a fresh one.
    DisposableEffect(lifecycleOwner) {
        // Events other than the requested one are ignored.
        val observer = LifecycleEventObserver { _, lifecycleEvent ->
            if (lifecycleEvent == event) {
                currentOnEvent()
            }
        }
        // A newly added observer is sent the events leading up to the current state, so asking for
        // ON_CREATE or ON_START on an owner that is already started fires right away.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removal on dispose stops callbacks once this call leaves the composition.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Draws a clickable card with an icon and text, sized by device type and widened by orientation.
 */
@Composable
fun ClickableLabel(
    text: String,
    iconId: Int,
    labelModifier: Modifier,
    textModifier: Modifier,
    onClick: () -> Unit
) {
    val config = getDeviceConfig()
    val deviceType = config.deviceType
    // Device types with ordinal 1 and 5 get a lower card and a smaller font
    val isCompact = deviceType.ordinal == 1 || deviceType.ordinal == 5
    // Compact devices get a 70 dp card and titleSmall text, all others 100 dp and titleMedium.
    val maxSize = if (!isCompact) 100 else 70

    val fontSize = if (!isCompact) {
        MaterialTheme.typography.titleMedium.fontSize
    } else {
        MaterialTheme.typography.titleSmall.fontSize
    }

    Box(
        modifier = labelModifier.fillMaxWidth(),
        contentAlignment = Alignment.Center // Align content within the Box
    ) {
        // Portrait fills the width given by textModifier; any other orientation uses 60 percent of
        // it before the card's own modifiers are added.
        val widthModifier = when (config.orientation) {
            DeviceOrientation.PORTRAIT -> textModifier.fillMaxWidth()
            else -> textModifier.fillMaxWidth(0.6f)
        }
        // clickable comes after padding, so the click area lies inside the 6 dp margin and covers
        // the card's full height.
        Card(
            modifier = widthModifier
                .padding(6.dp)
                .height(maxSize.dp)
                .fillMaxWidth()
                .clickable { onClick() },
            colors = CardDefaults.cardColors(containerColor = CardBackgroundColor)
        ) {
            // The icon has no content description, so accessibility services read only the text
            // beside it.
            Icon(painter = painterResource(iconId), contentDescription = null)
            Text(text = text, fontSize = fontSize)
        }
    }
}

/**
 * Collects identity, build, process and environment facts into one DeviceInfo; tracerInfo is
 * called once for each of the four fields read from it.
 */
fun buildDeviceInfo(context: Context): DeviceInfo {
    val id = TracerInfoProvider.tracerInfo().id
    val timestamp = TracerInfoProvider.tracerInfo().timestamp
    val build = TracerInfoProvider.tracerInfo().build
    val variant = TracerInfoProvider.tracerInfo().variant
    val platform = TracerConstants.PLATFORM
    val model = Build.MODEL

    // The device id is computed once and cached
    val androidId = DeviceIdProvider.cachedId ?: synchronized(DeviceIdProvider.androidIdLock) {
        // The lock is taken only while the cache is empty, and the second read inside it keeps two
        // threads from both computing and storing the id.
        DeviceIdProvider.cachedId
            ?: DeviceIdProvider.getDeviceId(context.applicationContext).also { DeviceIdProvider.cachedId = it }
    }

    val manufacturer = Build.MANUFACTURER
    val sdkInt = Build.VERSION.SDK_INT
    val apiLevel = sdkInt.toString()

    // getMyMemoryState fills the passed object for this process; only foreground and visible
    // importance count as not in the background.
    val processInfo = ActivityManager.RunningAppProcessInfo()
    ActivityManager.getMyMemoryState(processInfo)
    val importance = processInfo.importance
    val isInBackground = !(importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
        importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE)

    // A null secure id is one emulator signal, next to the product names sdk and google_sdk.
    val secureAndroidId = Settings.Secure.getString(context.contentResolver, "android_id")
    val product = Build.PRODUCT
    val isEmulator = "sdk" == product || "google_sdk" == product || secureAndroidId == null
    val tags = Build.TAGS
    // The test-keys tag and the xbin su file count only on non-emulators, while the Superuser.apk
    // file counts on any device.
    val isRooted = (!isEmulator && tags != null && tags.contains("test-keys")) ||
        File("/system/app/Superuser.apk").exists() ||
        (!isEmulator && File("/system/xbin/su").exists())

    // The optional entries processName, operatorName and installer are added only when a value
    // exists, so the map may lack them.
    val extra = buildMap {
        context.applicationContext
        put("board", Build.BOARD)
        put("brand", Build.BRAND)
        // All supported ABIs joined with a comma and a space, for example arm64-v8a, armeabi-v7a.
        put("cpuABI", TextUtils.join(", ", Build.SUPPORTED_ABIS))
        put("device", Build.DEVICE)
        put("manufacturer", manufacturer)
        put("model", model)
        put("cpuCount", Runtime.getRuntime().availableProcessors().toString())
        put("osVersionSdkInt", sdkInt.toString())
        put("osVersionRelease", Build.VERSION.RELEASE)

        val rawProcessName = getProcessName(context)
        val packageName = context.packageName
        // The main process, whose name equals the package name, gets no processName entry.
        val processName = if (rawProcessName == packageName) {
            null
        } else {
            val index = rawProcessName.indexOf(':')
            // For com.example.app:sync with package com.example.app the colon sits right after the
            // package, so only :sync is kept; any other name is stored in full.
            if (index == packageName.length && rawProcessName.startsWith(packageName)) {
                rawProcessName.substring(index)
            } else {
                rawProcessName
            }
        }
        if (processName != null) {
            put("processName", processName)
        }

        // The as? cast gives null when the service is not a TelephonyManager, and then no operator
        // entry is added.
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val operatorName = telephonyManager?.networkOperatorName
        if (operatorName != null) {
            put("operatorName", operatorName)
        }

        val packageManager = context.packageManager
        val installerPackage = context.packageName
        // API 30 and above use getInstallSourceInfo, older versions getInstallerPackageName; both
        // look up this app's own package.
        val installer = if (sdkInt >= Build.VERSION_CODES.R) {
            packageManager.getInstallSourceInfo(installerPackage).installingPackageName
        } else {
            packageManager.getInstallerPackageName(installerPackage)
        }
        if (installer != null) {
            put("installer", installer)
        }
    }

    // Registered plugins are loaded once and cached
    var plugins = TracerPluginCache.plugins
    // The first call loads every TracerPlugin implementation through ServiceLoader with that
    // interface's class loader and stores the set for later calls.
    if (plugins == null) {
        val loaded = buildSet {
            val iterator = ServiceLoader.load(TracerPlugin::class.java, TracerPlugin::class.java.classLoader).iterator()
            while (iterator.hasNext()) {
                add(iterator.next())
            }
        }
        TracerPluginCache.plugins = loaded
        plugins = loaded
    }
    val libraries = plugins.map { LibraryInfo("ru.ok.tracer", "1.0.2", null) }.toSet()

    // Arguments follow DeviceInfo's constructor order; apiLevel is the SDK level as text, so 34
    // becomes "34".
    return DeviceInfo(
        id,
        timestamp,
        build,
        variant,
        platform,
        model,
        androidId,
        manufacturer,
        apiLevel,
        isInBackground,
        isRooted,
        extra,
        libraries
    )
}

/**
 * Builds a KType from this classifier, its type arguments and nullability using kotlin-reflect
 * internals; only KClassifierImpl classifiers are accepted, others throw
 * KotlinReflectionInternalError.
 */
fun KClassifier.createTypeFromClassifier(
    arguments: List<KTypeProjection>,
    nullable: Boolean,
    annotations: List<Annotation>
): KType {
    val descriptor = (this as? KClassifierImpl)?.descriptor
        ?: throw KotlinReflectionInternalError(
            "Cannot create type for an unsupported classifier: $this (${this.javaClass})"
        )
    val typeConstructor = descriptor.typeConstructor
    val parameters = typeConstructor.parameters
    // The number of projections must equal the number of declared type parameters, so Map needs
    // exactly two; otherwise IllegalArgumentException is thrown.
    require(parameters.size == arguments.size) {
        "Class declares ${parameters.size} type parameters, but ${arguments.size} were provided."
    }
    val typeAttributes = if (annotations.isEmpty()) TypeAttributes.Empty else TypeAttributes.Empty
    // Each projection's position picks the declared parameter that a star projection refers to.
    val typeArguments: List<TypeProjection> = arguments.mapIndexed { index, projection ->
        val type = (projection.type as KTypeImpl?)?.type
        // A non-null variance requires a KTypeImpl type or the !! throws; a null variance means a
        // star projection.
        when (projection.variance) {
            KVariance.INVARIANT -> TypeProjectionImpl(Variance.INVARIANT, type!!)
            KVariance.IN -> TypeProjectionImpl(Variance.IN_VARIANCE, type!!)
            KVariance.OUT -> TypeProjectionImpl(Variance.OUT_VARIANCE, type!!)
            null -> StarProjectionImpl(parameters[index])
        }
    }
    // Wraps the built simple type, which carries the requested nullability, in a KTypeImpl.
    return KTypeImpl(
        KotlinTypeFactory.simpleType(typeAttributes, typeConstructor, typeArguments, nullable),
        null
    )
}

/**
 * Parses input between pos and limit as IPv6 text into 16 bytes and returns null on any syntax
 * error; b is the next byte to write, compress the byte where the groups after "::" begin, and
 * groupOffset the start of the last hex group.
 */
private fun parseIpv6(pos: Int, limit: Int, input: String): InetAddress? {
    var pos = pos
    val address = ByteArray(16)
    var b = 0
    var compress = -1
    var groupOffset = -1

    while (true) {
        if (pos < limit) {
            // A ninth group with input still left fails here.
            if (b == address.size) return null

            if (pos + 2 <= limit && input.startsWith("::", pos)) {
                // The "::" delimiter may appear only once
                if (compress != -1) return null
                // Reserves one zero group, so "::" always stands for at least one group, and
                // compress marks where the groups after it start.
                b += 2
                compress = b
                pos += 2
                // A trailing "::", as in 1::, ends parsing and leaves the rest to the zero-fill
                // below.
                if (pos == limit) break
            } else if (b != 0) {
                if (input.startsWith(":", pos)) {
                    pos++
                } else if (input.startsWith(".", pos)) {
                    // An IPv4 suffix replaces the last group read
                    val addressStart = b - 2
                    var addressPos = addressStart
                    var ipv4Pos = groupOffset
                    while (ipv4Pos < limit) {
                        // An IPv4 tail that would run past byte 16 fails.
                        if (addressPos == address.size) return null
                        if (addressPos != addressStart) {
                            if (input[ipv4Pos] != '.') return null
                            ipv4Pos++
                        }
                        var octet = 0
                        var i = ipv4Pos
                        while (i < limit) {
                            val c = input[i]
                            if (c < '0' || c > '9') break
                            // Leading zeros are not allowed
                            if (octet == 0 && ipv4Pos != i) return null
                            octet = octet * 10 + (c - '0')
                            // Each octet must stay at most 255, so 256 fails on its third digit.
                            if (octet > 255) return null
                            i++
                        }
                        // An empty octet, as in 1..2, fails.
                        if (i - ipv4Pos == 0) return null
                        address[addressPos++] = octet.toByte()
                        ipv4Pos = i
                    }
                    // Exactly four octets must have been written: two replacing the last group and
                    // two more.
                    if (addressPos != b + 2) return null
                    b += 2
                    // The IPv4 tail must end the address; b now points past it.
                    break
                } else {
                    return null
                }
            }

            // Reads hex digits for one group; none, or more than four, fails.
            var value = 0
            groupOffset = pos
            while (pos < limit) {
                val hexDigit = hexDigitValue(input[pos])
                if (hexDigit == -1) break
                value = (value shl 4) + hexDigit
                pos++
            }
            val groupLength = pos - groupOffset
            if (groupLength == 0 || groupLength > 4) return null

            // Stored big-endian, so group abcd becomes 0xab followed by 0xcd.
            address[b++] = ((value ushr 8) and 0xff).toByte()
            address[b++] = (value and 0xff).toByte()
        } else {
            break
        }
    }

    // Fewer than 16 bytes without "::" fails. Otherwise the bytes after compress slide to the end
    // and the gap is zeroed: 1::2 gives b=6 and compress=4, so the group at bytes 4 and 5 moves to
    // 14 and 15 and bytes 4 to 13 become zero.
    if (b != address.size) {
        if (compress == -1) return null
        System.arraycopy(address, compress, address, address.size - (b - compress), b - compress)
        Arrays.fill(address, compress, compress + (address.size - b), 0.toByte())
    }

    // With 16 bytes getByAddress returns an Inet6Address, or an Inet4Address when the bytes are an
    // IPv4-mapped ::ffff:a.b.c.d address, which canonicalizeHost handles.
    return InetAddress.getByAddress(address)
}

/** Parses the Cache-Control and Pragma headers into cache directives. */
fun parseCacheControl(headers: HeaderList): CacheDirectives {
    // Flags start false and second counts start at -1.
    var noCache = false
    var noStore = false
    var maxAgeSeconds = -1
    var sMaxAgeSeconds = -1
    var isPrivate = false
    var isPublic = false
    var mustRevalidate = false
    var maxStaleSeconds = -1
    var minFreshSeconds = -1
    var onlyIfCached = false
    var noTransform = false
    var immutable = false

    // The raw header value is kept only if a single Cache-Control header and no Pragma header exist
    var canUseHeaderValue = true
    var headerValue: String? = null

    // Headers are scanned in order, so a later max-age replaces an earlier one.
    for (i in 0 until headers.size()) {
        val name = headers.name(i)
        val value = headers.value(i)

        if (name.equals("Cache-Control", ignoreCase = true)) {
            if (headerValue == null) {
                headerValue = value
            } else {
                canUseHeaderValue = false
            }
        } else if (name.equals("Pragma", ignoreCase = true)) {
            canUseHeaderValue = false
        } else {
            continue
        }

        var pos = 0
        // Splits the value into directives at ',' or ';', each optionally followed by '=' and a
        // parameter.
        while (pos < value.length) {
            var tokenEnd = pos
            // A token ends at '=', ',', ';' or the end of the value.
            while (tokenEnd < value.length && value[tokenEnd] !in "=,;") {
                tokenEnd++
            }
            val directive = value.substring(pos, tokenEnd).trim()
            val parameter: String?

            if (tokenEnd != value.length && value[tokenEnd] != ',' && value[tokenEnd] != ';') {
                // Skip the '=' and any whitespace after it
                var parameterStart = tokenEnd + 1
                while (parameterStart < value.length &&
                    (value[parameterStart] == ' ' || value[parameterStart] == '\t')
                ) {
                    parameterStart++
                }

                // A quoted parameter runs to the next quote, or to the end if unclosed, so
                // max-age="60" yields 60; pos lands on the comma after the quote, which then
                // yields an empty directive that matches nothing.
                if (parameterStart < value.length && value[parameterStart] == '"') {
                    // Quoted parameter
                    val quotedStart = parameterStart + 1
                    val quotedEnd = value.indexOf('"', quotedStart).let { if (it == -1) value.length else it }
                    parameter = value.substring(quotedStart, quotedEnd)
                    pos = quotedEnd + 1
                } else {
                    // Unquoted parameter
                    pos = parameterStart
                    // An unquoted parameter runs to the next ',' or ';' and is trimmed.
                    while (pos < value.length && value[pos] !in ",;") {
                        pos++
                    }
                    parameter = value.substring(parameterStart, pos).trim()
                }
            } else {
                // Without '=' the separator is skipped and the directive has no parameter;
                // max-stale passes Int.MAX_VALUE to toNonNegativeInt where the other counts pass
                // -1.
                pos = tokenEnd + 1
                parameter = null
            }

            when {
                "no-cache".equals(directive, ignoreCase = true) -> noCache = true
                "no-store".equals(directive, ignoreCase = true) -> noStore = true
                "max-age".equals(directive, ignoreCase = true) -> maxAgeSeconds = toNonNegativeInt(-1, parameter)
                "s-maxage".equals(directive, ignoreCase = true) -> sMaxAgeSeconds = toNonNegativeInt(-1, parameter)
                "private".equals(directive, ignoreCase = true) -> isPrivate = true
                "public".equals(directive, ignoreCase = true) -> isPublic = true
                "must-revalidate".equals(directive, ignoreCase = true) -> mustRevalidate = true
                "max-stale".equals(directive, ignoreCase = true) ->
                    maxStaleSeconds = toNonNegativeInt(Int.MAX_VALUE, parameter)
                "min-fresh".equals(directive, ignoreCase = true) -> minFreshSeconds = toNonNegativeInt(-1, parameter)
                "only-if-cached".equals(directive, ignoreCase = true) -> onlyIfCached = true
                "no-transform".equals(directive, ignoreCase = true) -> noTransform = true
                "immutable".equals(directive, ignoreCase = true) -> immutable = true
            }
        }
    }

    // The raw header text is returned only when canUseHeaderValue stayed true.
    return CacheDirectives(
        noCache,
        noStore,
        maxAgeSeconds,
        sMaxAgeSeconds,
        isPrivate,
        isPublic,
        mustRevalidate,
        maxStaleSeconds,
        minFreshSeconds,
        onlyIfCached,
        noTransform,
        immutable,
        if (canUseHeaderValue) headerValue else null
    )
}

/** Applies a rotation of [alpha] degrees when it is non-zero. */
fun Modifier.withShadow(alpha: Float): Modifier {
    // A zero angle returns the receiver without adding a graphicsLayer; 15f turns the content 15
    // degrees clockwise.
    return if (alpha != 0f) this.graphicsLayer(rotationZ = alpha) else this
}

/** Canonicalizes the hostname; returns null if it is not a valid host. */
fun String.canonicalizeHost(): String? {
    val host = this@canonicalizeHost

    // If the input contains a :, it’s an IPv6 address.
    if (':' in host) {
        // If the input is encased in square braces "[...]", drop ’em.
        val inetAddress = if (host.startsWith("[") && host.endsWith("]")) {
            parseIpv6(1, host.length - 1, host)
        } else {
            parseIpv6(0, host.length, host)
        } ?: return null
        // Sixteen bytes are printed as lowercase hex groups without leading zeros, with the
        // longest zero run written as "::".
        val address = inetAddress.address
        if (address.size == 16) {
            // Find the longest run of at least two zero groups to compress as "::"
            var longestRunOffset = -1
            var longestRunLength = 0
            var i = 0
            // Runs are measured in bytes, so runLength of 4 or more means at least two zero
            // groups; a tie keeps the earlier run because only a longer one replaces it, so
            // 1:0:0:2:0:0:0:3 compresses the run at byte 8.
            while (i < address.size) {
                val runStart = i
                while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                    i += 2
                }
                val runLength = i - runStart
                if (runLength > longestRunLength && runLength >= 4) {
                    longestRunOffset = runStart
                    longestRunLength = runLength
                }
                // Skips the non-zero group that ended the run.
                i += 2
            }

            val result = Buffer()
            i = 0
            while (i < address.size) {
                // The compressed run writes one colon here and the next group adds its own, giving
                // "::1" at the start; a run ending at byte 16 writes a second colon, giving "1::".
                if (i == longestRunOffset) {
                    result.writeByte(':'.code)
                    i += longestRunLength
                    if (i == 16) result.writeByte(':'.code)
                } else {
                    if (i > 0) result.writeByte(':'.code)
                    val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
                    // Prints the group as hex without leading zeros, so 0x0db8 becomes db8.
                    result.writeHexadecimalUnsignedLong(group.toLong())
                    i += 2
                }
            }
            return result.readUtf8()
        }
        // Reached when getByAddress turned an IPv4-mapped input into 4 bytes; the host is printed
        // as dotted decimal.
        if (address.size == 4) return inetAddress.hostAddress // An IPv4-mapped IPv6 address.
        throw AssertionError("Invalid IPv6 address: '$host'")
    }

    try {
        // IDN.toASCII throws IllegalArgumentException on labels it cannot convert, caught below;
        // Locale.US keeps lowercasing independent of the device language.
        val result = IDN.toASCII(host).lowercase(Locale.US)
        // An empty conversion result is not a host.
        if (result.isEmpty()) return null

        // Confirm that the IDN ToASCII result doesn't contain any illegal characters.
        val hasInvalidCharacters = result.any { c ->
            c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1
        }
        // Control characters, DEL and anything above it, space, and the listed delimiters reject
        // the host.
        return if (hasInvalidCharacters) {
            null
        } else {
            result // Host's normalized representation.
        }
    } catch (e: IllegalArgumentException) {
        return null
    }
}
