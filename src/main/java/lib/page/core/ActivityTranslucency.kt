/*
 * Turns an activity translucent by reflection: it reads the activity's options, finds the listener
 * class among Activity's nested classes, then calls convertToTranslucent with no listener.
 */
package lib.page.core

import android.app.Activity
import android.app.ActivityOptions

/** Makes an activity translucent through Activity's hidden methods (before Android R). */
object ActivityTranslucency {
    fun convert(activity: Activity) {
        // Any reflection failure, including no matching nested class, is swallowed and leaves the
        // activity unchanged.
        runCatching {
            val options = Activity::class.java.getDeclaredMethod("getActivityOptions").apply { isAccessible = true }
                .invoke(activity)
            val listener = Activity::class.java.declaredClasses.last { it.simpleName.contains("TranslucentConversionListener") }
            Activity::class.java.getDeclaredMethod("convertToTranslucent", listener, ActivityOptions::class.java)
                .apply { isAccessible = true }.invoke(activity, null, options)
        }
    }
}
