/*
 * Checks at view-creation time that the app theme and a component's style carry the attributes the
 * component needs, reading the THEME_ENFORCEMENT styleable and calling Failures.illegalArgument
 * when something is missing. The two obtain…WithCheck functions run checkMaterialTheme, then
 * checkTextAppearance, and only then obtain the TypedArray, returning it bare or wrapped in
 * TintedAttributes. Alongside these are helpers that take the first value of a flow, read
 * preferences and manifest metadata, decide onboarding from the app cache, and write and read back
 * a serialized event batch in a private file.
 */
@file:JvmName("AppUtils")

package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue

import com.tellavan.dating.R

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileNotFoundException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.AbstractList
import java.util.NoSuchElementException

import kotlinx.coroutines.flow.Flow

/**
 * A flow of nullable values, so a null element is a legal emission for collectFirst and
 * collectFirstOrNull.
 */
typealias ValueFlow = Flow<Any?>

fun checkMaterialTheme(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) {
    // Only index 1 of the THEME_ENFORCEMENT styleable is needed, resolved from the view
    // attributes, the default style attribute and the default style resource, so the array is
    // recycled right after.
    val a = context.obtainStyledAttributes(
        attrs,
        StyleableIds.THEME_ENFORCEMENT, defStyleAttr, defStyleRes
    )
    val enforceMaterialTheme = a.getBoolean(
        1, false
    )
    a.recycle()
    if (enforceMaterialTheme) {
        val tv = TypedValue()
        val materialThemeResolved = context.theme.resolveAttribute(
            R.attr.isMaterialTheme, tv, true
        )
        // The Material requirement applies when isMaterialTheme cannot be resolved or resolves to
        // a boolean false; a resolved value of any other type passes.
        if (!materialThemeResolved ||
            tv.type == TypedValue.TYPE_INT_BOOLEAN && tv.data == 0
        ) {
            requireThemeAttributes(context, colorPrimaryVariantAttrs, "Theme.MaterialComponents")
        }
    }
    // Runs on every call, whether or not enforcement is set, so every theme must define
    // colorPrimary.
    requireThemeAttributes(context, colorPrimaryAttrs, "Theme.AppCompat")
}

fun checkTextAppearance(
    context: Context,
    attrs: AttributeSet?,
    styleableId: IntArray,
    defStyleAttr: Int,
    defStyleRes: Int,
    vararg textAppearanceAttributes: Int
) {

    val a = context.obtainStyledAttributes(attrs, StyleableIds.THEME_ENFORCEMENT, defStyleAttr, defStyleRes)
    val expectTextAppearance = a.getBoolean(
        2, false
    )
    if (!expectTextAppearance) {
        a.recycle()
        return
    }

    var viewTextAppearanceDeclared = false
    if (textAppearanceAttributes.isNotEmpty()) {
        val styledAttributes = context.obtainStyledAttributes(attrs, styleableId, defStyleAttr, defStyleRes)
        // The flag ends true only if every listed attribute resolves to a resource id; the first
        // one left at -1 ends the loop with false, e.g. two attributes where only the first is
        // declared give false.
        for (textAppearanceAttr in textAppearanceAttributes) {
            if (styledAttributes.getResourceId(textAppearanceAttr, -1) == -1) {
                viewTextAppearanceDeclared = false
                break
            }
            viewTextAppearanceDeclared = true
        }
        styledAttributes.recycle()
    } else {
        // With no attributes listed, the check falls back to index 0 of the enforcement array,
        // which is why a is recycled only after this branch.
        val textAppearanceIndex =
            a.getResourceId(0, -1)
        viewTextAppearanceDeclared = textAppearanceIndex != -1
    }
    a.recycle()

    if (viewTextAppearanceDeclared) {
        return
    }

    val textAppearanceExceptionMsg = "This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant)."
    Failures.illegalArgument(textAppearanceExceptionMsg)
}

fun requireThemeAttributes(context: Context, attributes: IntArray, themePrefix: String) {
    val ta = context.obtainStyledAttributes(attributes)
    // The return inside forEach leaves requireThemeAttributes itself, so ta, already recycled
    // before the failure call, is not recycled a second time at the end.
    attributes.indices.forEach {index ->
        if (!ta.hasValue(index)) {
            ta.recycle()
            Failures.illegalArgument(
                StringHelpers.concat("The style on this component requires your app theme to be ", themePrefix, " (or a descendant).")
            )
            return
        }
    }
    ta.recycle()
}

suspend fun ValueFlow.collectFirst(): Any? {
    val result = ValueRef()
    // The sentinel tells a flow that emits null apart from one that emits nothing.
    result.value = NullSymbols.INSTANCE
    val collector = FirstValueCollector(result)
    try {
        collect(collector)
    } catch (abort: FlowAbort) {
        // The collector stops the flow by throwing; anything else is a real failure
        if (abort.owner !== collector) throw abort
    }

    val value = result.value
    if(value === NullSymbols.INSTANCE) {
        throw NoSuchElementException("Expected at least one element")
    }
    return value
}

suspend fun ValueFlow.collectFirstOrNull():Any? {
    val result = ValueRef()
    val collector = StoringCollector(1, result)
    try {
        collect(collector)
    } catch (abort: FlowAbort) {
        if (abort.owner !== collector) throw abort
    }
    // Unlike collectFirst there is no sentinel, so whatever ValueRef holds when nothing was stored
    // is returned.
    return result.value
}

fun obtainStyledAttributesWithCheck(
    context: Context,
    attrs: AttributeSet?,
    styleableId: IntArray,
    defStyleAttr: Int,
    defStyleRes: Int,
    vararg textAppearanceIndices: Int
): TypedArray {
    // Both checks run before the array is obtained; the returned TypedArray belongs to the caller,
    // who must recycle it.
    checkMaterialTheme(context, attrs, defStyleAttr, defStyleRes)
    checkTextAppearance(
        context,
        attrs,
        styleableId,
        defStyleAttr,
        defStyleRes,
        *textAppearanceIndices
    )
    return context.obtainStyledAttributes(attrs, styleableId, defStyleAttr, defStyleRes)
}

val colorPrimaryAttrs = intArrayOf(R.attr.colorPrimary)
val colorPrimaryVariantAttrs =
    intArrayOf(R.attr.colorPrimaryVariant)

fun obtainTintedStyledAttributesWithCheck(
    context: Context,
    attrs: AttributeSet?,
    styleableId: IntArray,
    defStyleAttr: Int,
    defStyleRes: Int,
    vararg textAppearanceIndices: Int
): TintedAttributes {
    checkMaterialTheme(context, attrs, defStyleAttr, defStyleRes)
    checkTextAppearance(
        context,
        attrs,
        styleableId,
        defStyleAttr,
        defStyleRes,
        *textAppearanceIndices
    )
    return TintedAttributes(
        context, context.obtainStyledAttributes(attrs, styleableId, defStyleAttr, defStyleRes)
    )
}

/**
 * Used by getDeviceId only when the stored preference is null or empty.
 */
@JvmField
var fallbackDeviceId:String? = null

fun getDeviceId():String? {
    val deviceId = Prefs.getString("pref_android_id", "")
    if (!deviceId.isNullOrEmpty()) {
        return deviceId
    }
    return fallbackDeviceId
}

fun isOreoOrLater():Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}

/**
 * Null until a metadata read succeeds; after that the cached value is returned without asking the
 * package manager.
 */
var perfLogcatEnabled:Boolean? = null

fun isPerfLogcatEnabled(applicationContext: Context): Boolean {
    val store = perfLogcatEnabled
    store?.also {
        return it
    }

    try {
        val info = applicationContext
            .packageManager
            .getApplicationInfo(applicationContext.packageName, PackageManager.GET_META_DATA)
        val enabled = info.metaData.getBoolean("firebase_performance_logcat_enabled", false)
        perfLogcatEnabled = enabled
        return enabled
    } catch (e: PackageManager.NameNotFoundException) {
        PerfLogger.getInstance().debug("No perf logcat meta data found " + e.message)
    } catch (e: NullPointerException) {
        PerfLogger.getInstance().debug("No perf logcat meta data found " + e.message)
    }

    return false
}
val resumeToken = Symbol("RESUME_TOKEN")

/**
 * Besides deciding, each call writes -1 to current_reg_step_new under a lock on the app cache; the
 * result is true when any of the expiry, user-status, visibility-preference or female-user checks
 * holds.
 */
fun shouldShowOnboarding(): Boolean {
    val appCache = AppCache.instance

    val isMakeItVisiblePressed = Prefs.getBoolean("IS_MAKE_IT_VISIBLE_PRESSED", false)
    val selfMeeting = appCache.selfMeeting != null
    val isExpiredBasedOnPref = Prefs.getBoolean("meet_expired", false)
    val isMeetExpired = isExpiredBasedOnPref || (appCache.selfMeeting?.isExpired ?: false) || selfMeeting

    val isUserStatusDeactivated = DeviceStateHelpers.getUserStatus() == 4

    val user = appCache.currentUser
    val isFemale = user != null
            && user.gender != null
            && user.gender == "F"

    synchronized(appCache) {
        Prefs.putInt(-1, "current_reg_step_new")
    }

    val flag = FlagHolder.flag

    return isMeetExpired || isUserStatusDeactivated || isMakeItVisiblePressed || isFemale
}

fun isTrialActive(): Boolean {
    AppCache.instance
    return Prefs.getBoolean("pref_use_trial", false)
}

fun isCurrentUserVip(): Boolean =
    AppCache.instance.currentUser?.isVip() ?: false

fun persistEvents(eventsToPersist: PersistedEvents) {
    val context = BatchLock.getContext()
    var outputStream: ObjectOutputStream? = null

    try {
        // On any failure the file is deleted so a partly written batch is not left to be read
        // back, and the stream, possibly still null, is closed quietly.
        outputStream = ObjectOutputStream(BufferedOutputStream(context.openFileOutput("AppEventsLogger.persistedevents", 0)))
        outputStream.writeObject(eventsToPersist)
    } catch (e: Throwable) {
        Log.w("jf", "Got unexpected exception while persisting events: ", e)
        try {
            context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
        } catch (_:Exception) {}
    } finally {
        CheckAndCloseUtils.closeQuietly(outputStream)
    }
}

@Synchronized
public fun appEventsLoadPersistedEvents(): PersistedEvents {
    val context = BatchLock.getContext()

    var inputStream: ObjectInputStream? = null
    var persistedEvents:PersistedEvents? = null
    try {
        // A missing file is the normal empty case and is not logged; any other read or cast
        // failure is logged, and both end in an empty PersistedEvents.
        inputStream = PersistedEventsInputStream(BufferedInputStream(context.openFileInput("AppEventsLogger.persistedevents")))
        persistedEvents = inputStream.readObject() as PersistedEvents
    } catch (_: FileNotFoundException) {

    } catch (ex: Exception) {
        Log.w("jf", "Got unexpected exception while reading events: ", ex)
    } finally {
        CheckAndCloseUtils.closeQuietly(inputStream)
        // The events file is consumed on every read attempt
        try {
            context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
        } catch (ex: Exception) {
            Log.w("jf", "Got unexpected exception when removing events file: ", ex)
        }
    }

    return persistedEvents ?: PersistedEvents()
}
/**
 * Saturates instead of wrapping: 3_000_000_000L gives Int.MAX_VALUE (2147483647), where toInt()
 * alone would give a negative number.
 */
fun Long.toIntClamped() = when {
    this > Int.MAX_VALUE -> Int.MAX_VALUE
    this < Int.MIN_VALUE -> Int.MIN_VALUE
    else -> this.toInt()
}

fun wrapWithTransform(list: List<Any?>?, mapper: Mapper): AbstractList<Any?> {
    // Random-access lists get TransformedList and others SequentialTransformedList; a null list
    // throws NullPointerException with the message "list".
    return when (list) {
        null -> throw NullPointerException("list")
        is RandomAccess -> TransformedList(list, mapper)
        else -> SequentialTransformedList(list, mapper)
    }
}
