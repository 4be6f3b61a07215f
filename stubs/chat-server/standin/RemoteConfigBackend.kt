// Stand-in for the Firebase Remote Config backend, which this build cannot reach (no Firebase
// project; the SDK's fetch address is fixed in the served library). A Robolectric shadow of
// FirebaseRemoteConfig.fetch(), applied by the start command and by the test that opens the chat from
// a card: each fetch answers with the project's parameters, those the app ships in
// res/xml/remote_config_defaults.xml, stored as the fetched config that activate() then makes live.
package standin

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import java.util.Date
import lib.wordbit.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers

@Implements(FirebaseRemoteConfig::class)
class RemoteConfigBackend {
    @RealObject
    lateinit var remoteConfig: FirebaseRemoteConfig

    @Implementation
    fun fetch(): Task<Void?> {
        val parameters = DefaultsXmlParser.getDefaultsFromXml(RuntimeEnvironment.getApplication(), R.xml.remote_config_defaults)
        val template = ConfigContainer.newBuilder().replaceConfigsWith(parameters).withFetchTime(Date()).build()
        return ReflectionHelpers.getField<ConfigCacheClient>(remoteConfig, "fetchedConfigsCache").put(template)
            .onSuccessTask { Tasks.forResult(null) }
    }

    companion object {
        /** The package whose classes Robolectric must instrument for this shadow to apply. */
        const val PACKAGE = "com.google.firebase.remoteconfig"
    }
}
