/*
 * Holds one air-quality report: a flag, grade and value for each pollutant, plus a khai grade and
 * value, with dataTime parsed to a Date when asked.
 */
package lib.page.core.weather

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

data class AirKoreaAirModel(
    var pm25Flag: String?,
    var pm25Grade: Int?,
    var pm25Value: Int,
    var so2Flag: String?,
    var so2Grade: Int?,
    var so2Value: Double?,
    var khaiGrade: Int?,
    var khaiValue: Int?,
    var coFlag: String?,
    var coGrade: Int?,
    var coValue: Double?,
    var pm10Flag: String?,
    var pm10Grade: Int?,
    var pm10Value: Int,
    var o3Flag: String?,
    var o3Grade: Int?,
    var o3Value: Double?,
    var no2Flag: String?,
    var no2Grade: Int?,
    var no2Value: Double?,
    var dataTime: String?
){
    /**
     * Because it is declared in the class body, dateFormat is left out of equals, hashCode, copy
     * and toString.
     */
    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    fun getDateTime(): Date? {
        // A null or unparseable dataTime makes parse throw, and runCatching turns that failure
        // into null.
        return runCatching { dateFormat.parse(dataTime) }.getOrNull()
    }
}
