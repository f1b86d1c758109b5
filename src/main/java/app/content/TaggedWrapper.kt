/*
 * Wraps one untyped target whose meaning depends on an integer kind, so one class can serve as a
 * property delegate, insets listener, descriptor visitor, profile callback, content-info adapter,
 * shape and method invoker. Each secondary constructor fixes a kind and target pair, and most
 * members simply cast target to the one type they need, so calling a member on a wrapper built for
 * another kind throws ClassCastException. Only payload, isValidValue, getValue, setValue and
 * toString branch on kind itself. Some members chain wrappers: buildContentInfo turns a kind 27
 * builder target into a new kind 28 wrapper, whose ContentInfo getters then read the built object.
 * produce keeps pointer state across calls inside its LongSparseMap target, so events must be
 * passed in order.
 */
package app.content

import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.util.Log
import android.view.ContentInfo
import android.view.GestureDetector
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.profileinstaller.ProfileInstallReceiver

import app.viewids.ViewIdRegistry

import builtins.BuiltInsCustomizer

import collection.LongSparseMap

import coordinator.BehaviorLayoutParams

import coreview.CompatContentInfo
import coreview.CompatContentInfoBuilder
import coreview.ContentInfoCompat
import coreview.ViewCompat
import coreview.WindowInsetsCompat
import coreview.WindowInsetsListener

import descriptorimpl.AnnotationElement
import descriptorimpl.CallableElement
import descriptorimpl.EnumEntryElement
import descriptorimpl.FunctionElement
import descriptorimpl.GetterElement
import descriptorimpl.PropertyDescriptorImpl
import descriptorimpl.PropertyElement
import descriptorimpl.SetterElement
import descriptorimpl.TypeParameterElement
import descriptorimpl.TypeProjectionElement
import descriptorimpl.ValueParameterElement

import descriptors.ClassDescriptor
import descriptors.DataStoreProvider
import descriptors.DescriptorVisitor

import deserialized.TypeAliasElement

import events.ValidatedValue

import graph.NeighborProvider

import graphics.GenericOutline
import graphics.Outline
import graphics.Path
import graphics.Shape

import input.DatabaseRepository

import invocation.CallResult
import invocation.MethodInvoker

import java.io.Serializable
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.Collections

import options.Config

import org.json.JSONArray

import platform.ContentInfoBuilders
import platform.FocusOwnerHost

import pointer.InternalPointerEvent
import pointer.PointerInputChange
import pointer.PointerInputData
import pointer.PointerInputEventData

import preferences.PreferenceValue

import profiles.ProfileCallback

import properties.ReadWriteDelegate

import reflection.PropertyReference

import reflectimpl.DeclarationContainer
import reflectimpl.FunctionImpl
import reflectimpl.MutableProperty0Impl
import reflectimpl.MutableProperty1Impl
import reflectimpl.MutableProperty2Impl
import reflectimpl.Property0Impl
import reflectimpl.Property1Impl
import reflectimpl.Property2Impl
import reflectimpl.ReflectionInternalError

import registry.Registry

import runtime.MutableState

import selection.SelectionAdjustment

import text.TextRanges

import textfield.HandleState

import textselection.SelectionController

import unit.Density
import unit.LayoutDirection
import unit.TextUnitTypes
import unit.TextUnits

/**
 * Обёртка над объектом target; вид обёртки (kind) определяет, как трактуется target
 */
class TaggedWrapper(
    val kind: Int,
    var target: Any?,
) : ReadWriteDelegate, WindowInsetsListener, DescriptorVisitor, ProfileCallback, NeighborProvider, PreferenceValue, Shape, MethodInvoker, CompatContentInfo, CompatContentInfoBuilder {
    fun onReset() {

    }


    /**
     * Recomputes the selection on the SelectionController target, then sets the handle to Cursor
     * when the resulting range is collapsed and to Selection otherwise; isStartOfSelection and
     * adjustment are passed through unchanged.
     */
    fun updateSelectionMode(
        value: DatabaseRepository,
        position: Long,
        isStartOfSelection: Boolean,
        adjustment: SelectionAdjustment,
    ) {

        val b = SelectionController.updateSelection(target as SelectionController, value, position, isStartOfSelection, false, adjustment, false)
        val newMode = if (TextRanges.isCollapsed(b)) HandleState.Cursor else HandleState.Selection

        (target as SelectionController).setHandleState(newMode)
    }


    /**
     * The ContentInfo getters need a platform ContentInfo target, as the ContentInfo constructor
     * (kind 28) provides; any other target throws ClassCastException.
     */
    override val contentInfo: ContentInfo
        get() = target as ContentInfo

    override val clip: ClipData?
        get() = (target as ContentInfo).clip

    override val flags: Int
        get() = (target as ContentInfo).flags

    override val source: Int
        get() = (target as ContentInfo).source

    /**
     * Kind 14 reads the target as a JSONArray and every other kind as a Uri, matching the defaults
     * the Int constructor gives kinds 14 and 15.
     */
    override val payload: Any?
        get() {
            return when (kind) {
                14 -> target as JSONArray?
                else -> target as Uri?
            }
        }

    /**
     * Kind 29 owns a new GestureDetector built from the given listener and handler.
     */
    constructor(context: Context, simpleOnGestureListener: GestureDetector.SimpleOnGestureListener, handler: Handler?) : this(
        29,
        GestureDetector(context, simpleOnGestureListener, handler)
    )

    constructor(container: DeclarationContainer) : this(
        5,
        container
    )

    constructor(registry: Registry) : this(
        3,
        registry
    ) {
        Collections.synchronizedMap(HashMap<Any?, Any?>())
    }

    /**
     * Chooses a default target per kind: 14 an empty JSONArray, 15 Uri.EMPTY, 23 no target, and
     * any other kind an empty LongSparseMap, the store that produce reads and writes.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            14 -> JSONArray()
            15 -> Uri.EMPTY
            23 -> null
            else -> LongSparseMap(null)
        }
    )

    constructor(info: ContentInfo) : this(
        28,
        info
    )

    /**
     * Kind 27 holds a ContentInfo.Builder for the clip and source; setExtras, setFlags, setLinkUri
     * and buildContentInfo all need this target.
     */
    constructor(clip: ClipData, source: Int) : this(
        27,
        ContentInfoBuilders.newBuilder(clip, source)
    )


    /**
     * Picks the property class by receiver count and mutability: a var with only an extension
     * receiver counts 1 and gets MutableProperty1Impl, while a val with both dispatch and
     * extension receivers counts 2 and gets Property2Impl. All share the DeclarationContainer
     * target, as the kind 5 constructor provides.
     */
    override fun createPropertyImpl(
        descriptor: PropertyDescriptorImpl,
        data: Any?,
    ): Any {
        // число receiver-параметров свойства
        val i = (if (descriptor.dispatchReceiverParameter != null) 1 else 0) +
                if (descriptor.extensionReceiverParameter != null) 1 else 0

        val container = target as DeclarationContainer

        if (descriptor.isVar) {
            if (i == 0) {
                return MutableProperty0Impl(container, descriptor)
            }
            if (i == 1) {
                return MutableProperty1Impl(container, descriptor)
            }
            if (i == 2) {
                return MutableProperty2Impl(container, descriptor)
            }
        } else {
            if (i == 0) {
                return Property0Impl(container, descriptor)
            }
            if (i == 1) {
                return Property1Impl(container, descriptor)
            }
            if (i == 2) {
                return Property2Impl(container, descriptor)
            }
        }

        throw ReflectionInternalError("Unsupported property: $descriptor")
    }

    /**
     * Builds a FunctionImpl over the DeclarationContainer target; visitFunction, visitAnnotation
     * and visitCallable route here too, while the other visit methods return null.
     */
    override fun visitClassDescriptor(
        descriptor: DataStoreProvider,
        data: Any?,
    ): Any {
        return FunctionImpl(target as DeclarationContainer, descriptor)
    }


    fun writeByte2(value: Byte) {
        ((target as Parcel).writeByte(value))
    }

    fun writeFloat2(value: Float) {
        ((target as Parcel).writeFloat(value))
    }

    /**
     * Writes one type byte to the Parcel target, then the float value only when the raw type
     * differs from the zero type, so a reader must check the byte before reading a float. A unit
     * matching the second constant writes byte 1 and then its value; one matching the zero type
     * writes a single byte 0.
     */
    fun writeTextUnit(textUnit: Long) {

        run {
            val b = TextUnits.rawType(textUnit)
            val int = when {
                TextUnitTypes.sameType(b, 0x00000000_00000000L) -> 0
                TextUnitTypes.sameType(b, 0x00000001_00000000L) -> 1
                TextUnitTypes.sameType(b, 0x00000002_00000000L) -> 2
                else -> 0
            }

            (writeByte2((int.toByte())))


        }


        if (!TextUnitTypes.sameType(TextUnits.rawType(textUnit), 0L)) {
            (writeFloat2((TextUnits.value(textUnit))))
        }


    }

    /**
     * Turns the pointers of one event into PointerInputChange entries keyed by id, taking the
     * previous fields from the target map. The map holds only pointers that are down: a pointer
     * down at uptime 100 is stored, so the next event reports previousUptime 100 and previousDown
     * true. A pointer not in the map reports its own uptime and position with previousDown false.
     */
    fun produce(
        pointerEvent: ValidatedValue,
        positionCalculator: FocusOwnerHost,
    ): InternalPointerEvent {
        val pointers = pointerEvent.pointers as ArrayList<*>
        val size = pointers.size
        val changes = LongSparseMap(size)
        for (i in 0 until pointers.size) {
            val data = pointers[i] as PointerInputEventData
            // данные указателя с прошлого события, если он был нажат
            val pointerMap = target as LongSparseMap
            val previousData = pointerMap.get(data.id) as PointerInputData?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previousData == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                // Stored positions are screen coordinates, so they are converted with
                // screenToLocal to be comparable with data.position.
                previousPosition = positionCalculator.screenToLocal(previousData.positionOnScreen)
                previousUptime = previousData.uptime
                previousDown = previousData.down
            }
            changes.put(
                PointerInputChange(
                    data.id,
                    data.uptime,
                    data.position,
                    data.down,
                    data.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    data.type,
                    data.historical,
                    data.scrollDelta,
                    data.originalEventPosition
                ),
                data.id
            )
            // The map is updated only after the change is built, so this event's previous fields
            // still come from the event before it; releasing a pointer removes it.
            if (data.down) {
                pointerMap.put(PointerInputData(data.uptime, data.positionOnScreen, data.down), data.id)
            } else {
                pointerMap.remove(data.id)
            }
        }
        return InternalPointerEvent(changes, pointerEvent)
    }

    /**
     * Maps each supertype's class to its Java analogue through the BuiltInsCustomizer target;
     * mapNotNull drops supertypes without a class descriptor and any for which javaAnalogue gives
     * null.
     */
    override fun collectSupertypeDescriptors(node: Any?): Iterable<*> {
        val classDescriptor = node as ClassDescriptor

        val customizer = target as BuiltInsCustomizer
        return classDescriptor.typeConstructor().supertypes().mapNotNull { supertype ->
            (supertype.typeConstructor().declarationDescriptor()?.original() as? ClassDescriptor)?.let(customizer::javaAnalogue)
        }
    }

    override fun visitGetter(descriptor: GetterElement, data: Any?): Any? {
        return null
    }

    /**
     * This setter and the two others change the ContentInfo.Builder target in place and need the
     * kind 27 wrapper.
     */
    override fun setExtras(bundle: Bundle?) {
        (ContentInfoBuilders.setExtras((target as ContentInfo.Builder), (bundle)))
    }

    override fun setFlags(flags: Int) {
        (ContentInfoBuilders.setFlags((target as ContentInfo.Builder), flags))
    }

    override fun visitValueParameter(descriptor: ValueParameterElement, data: Any?): Any? {
        return null
    }

    override fun visitTypeAlias(descriptor: TypeAliasElement, data: Any?): Any? {
        return null
    }


    override fun visitProperty(descriptor: PropertyElement, data: Any?): Any? {
        return null
    }

    override fun visitTypeParameter(descriptor: TypeParameterElement, data: Any?): Any? {
        return null
    }

    override fun visitFunction(descriptor: FunctionElement, data: Any?): Any? {
        return visitClassDescriptor(descriptor, data)
    }

    override fun visitAnnotation(descriptor: AnnotationElement, data: Any?): Any? {
        return visitClassDescriptor(descriptor, data)
    }

    override fun setLinkUri(uri: Uri?) {
        (ContentInfoBuilders.setLinkUri((target as ContentInfo.Builder), (uri)))
    }

    override fun visitSetter(descriptor: SetterElement, data: Any?): Any? {
        return null
    }

    override fun visitTypeProjection(descriptor: TypeProjectionElement, data: Any?): Any? {
        return null
    }

    override fun visitEnumEntry(descriptor: EnumEntryElement, data: Any?): Any? {
        return null
    }

    /**
     * Both invoke methods forward the name and arguments unchanged to the MethodInvoker target.
     */
    override fun invokeMethod(
        name: String,
        arguments: ArrayList<*>,
    ): CallResult {
        return (target as MethodInvoker).invokeMethod(name, arguments)
    }

    /**
     * Mirrors payload: kind 14 accepts only a JSONArray, every other kind only a Uri.
     */
    override fun isValidValue(obj: Any): Boolean {
        return when (kind) {
            14 -> obj is JSONArray
            else -> obj is Uri
        }
    }

    override fun invokeAsync(
        name: String,
        arguments: ArrayList<*>,
    ): CallResult {
        return (target as MethodInvoker).invokeAsync(name, arguments)
    }

    override fun visitCallable(descriptor: CallableElement, data: Any?): Any? {
        return visitClassDescriptor(descriptor, data)
    }

    override fun logCompressedProfile() {
        Log.d(
            "ProfileInstaller",
            "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
        )

    }

    /**
     * Logs the name of the code under the ProfileInstaller tag, then stores the code as the
     * receiver's result code. Codes 6, 7 and 8 log at error level with serializable as the
     * Throwable; all other codes log at debug level, and an unlisted code such as 9 logs an empty
     * message.
     */
    override fun reportResult(
        code: Int,
        serializable: Serializable?
    ) {

        val tag = "ProfileInstaller"
        fun result(resultCode: Int): String {

            return when (resultCode) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }
        }

        if (code != 6 && code != 7 && code != 8) {
            Log.d(tag, result(code))
        } else {
            Log.e(
                tag,
                result(code),
                serializable as Throwable?
            )
        }

        (target as ProfileInstallReceiver).resultCode = code

    }

    /**
     * Builds the platform ContentInfo from the Builder target and wraps it in a new kind 28
     * wrapper, so the result's contentInfo, clip, flags and source read the built object.
     */
    override fun buildContentInfo(): ContentInfoCompat {
        return ContentInfoCompat(
            TaggedWrapper(
                (target as ContentInfo.Builder).build(),
            )
        )

    }


    /**
     * The outline is built from the Path target alone.
     */
    override fun createFontLoader(
        size: Long,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        return GenericOutline(target as Path)
    }

    constructor(kind: Int, flag: Boolean) : this(
        kind,
        null
    )

    constructor(viewIds: ViewIdRegistry, config: Config) : this(
        20,
        viewIds
    )


    /**
     * Kind 2 reads the MutableState target; any other kind treats the target as a WeakReference
     * and returns its referent, or null when the target is null or the object has been collected.
     */
    override fun getValue(
        thisRef: Any?,
        property: PropertyReference,
    ): Any? {
        when (kind) {
            2 -> {
                val value = (target as MutableState<*>).value
                return value
            }

            else -> {
                val reference: Reference<*>? = target as WeakReference<*>?
                return reference?.get()
            }
        }
    }

    /**
     * Only kind 2 writes, storing the value into the MutableState target.
     */
    override fun setValue(
        thisRef: Any?,
        property: PropertyReference,
        value: Any?,
    ) {
        when (kind) {
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Any?>).value = (value)


            }

            else -> {
                throw NullPointerException()
            }
        }

    }

    /**
     * Kind 28 prints the wrapped ContentInfo inside ContentInfoCompat braces; other kinds use the
     * default Object string.
     */
    override fun toString(): String {
        when (kind) {
            28 -> {
                return "ContentInfoCompat{" + target as ContentInfo + "}"
            }

            else -> {
                return super.toString()
            }
        }
    }


    /**
     * Nothing changes unless the insets differ from the last ones applied. The insets are returned
     * as the children's behaviors leave them.
     */
    override fun onApplyWindowInsets(view: View?, insets: WindowInsetsCompat): WindowInsetsCompat {
        var insets = insets
        val it = (target as CoordinatorLayout)
        if (it.mLastInsets != insets) {
            it.mLastInsets = insets
            // The status bar background is drawn only for a positive top inset, and willNotDraw
            // becomes true only when there is neither that nor a view background, so onDraw is
            // skipped then.
            it.mDrawStatusBarBackground = insets.systemWindowInsetTop() > 0
            it.setWillNotDraw(
                !it.mDrawStatusBarBackground && it.background == null
            )

            if (!insets.impl.isConsumed()) {

                val childCount = it.childCount
                for (i in 0 until childCount) {
                    val childAt: View = it.getChildAt(i)
                    val animatorMap = ViewCompat.viewPropertyAnimatorMap
                    val behavior = (childAt.layoutParams as BehaviorLayoutParams).behavior
                    // Only children that fit system windows and have a behavior get the insets,
                    // each receiving what the previous one left; the loop stops once one consumes
                    // them, so later children see nothing.
                    if (childAt.fitsSystemWindows && behavior != null) {
                        insets = behavior.onApplyWindowInsets(it, childAt, insets)
                        if (insets.impl.isConsumed()) break
                    }
                }
            }
            // Layout is requested whenever the insets changed, even when they arrived already
            // consumed.
            it.requestLayout()
        }

        return insets
    }

}
