/*
 * Keeps one shared provider whose DivKitComponent is built from the application context and a
 * configuration; getOrCreate reads the volatile instance without locking, then rechecks under the
 * companion lock so concurrent first calls still build it only once.
 */
package lib.page.core

import android.content.Context
import androidx.annotation.AnyThread
import com.yandex.div.core.DivKitConfiguration as DivKitConfig
import com.yandex.div.core.dagger.DivKitComponent
import com.yandex.div.core.dagger.`Yatagan$DivKitComponent`

class DivKitProvider private constructor(context: Context, configuration: DivKitConfig) {

    val component: DivKitComponent = `Yatagan$DivKitComponent`.builder()
        .b(context.applicationContext)
        .a(configuration)
        .build()

    companion object {
        @Volatile
        private var instance: DivKitProvider? = null

        // Used only when the first provider is built, so set it before the first getOrCreate call;
        // later changes leave the existing instance unchanged.
        var overrideConfiguration: DivKitConfig? = null

        private val defaultConfiguration: DivKitConfig =
            DivKitConfig.Builder()
                .build()

        fun getVersion(): String {
            return "30.14.0"
        }

        @AnyThread
        fun getOrCreate(context: Context): DivKitProvider {
            instance?.let { return it }
            synchronized(this) {
                if(instance == null) {
                    instance =
                        DivKitProvider(context, overrideConfiguration ?: defaultConfiguration)
                }
                return requireNotNull(instance)
            }
        }
    }
}
