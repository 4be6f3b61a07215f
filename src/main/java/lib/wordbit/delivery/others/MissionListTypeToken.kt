/*
 * Captures List<DeliveryCategory> as a Gson type despite generic type erasure.
 */
package lib.wordbit.delivery.others

import com.google.gson.reflect.TypeToken
import lib.page.core.DeliveryCategory

class MissionListTypeToken : TypeToken<List<DeliveryCategory>>()
