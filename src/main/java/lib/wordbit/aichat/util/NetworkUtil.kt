/*
 * Reports whether the device has a data link for GPT requests, judged only by the active network's
 * transport type.
 */
package lib.wordbit.aichat.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

// GPT 사용에 필요한 네트워크 유틸
object NetworkUtil {
    fun checkNetworkEnable(pContext: Context): Boolean {
        
        // ConnectivityManager 변수 (인스턴스) 관리객체 호출
        val cm = pContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        
        // 활성 네트워크와 그 네트워크의 기능 정보를 구한다.
        val networkInfo = cm.activeNetwork ?: return false
        // No active network or no capabilities gives false. Otherwise a cellular, Wi-Fi or
        // Ethernet transport gives true.
        val nc = cm.getNetworkCapabilities(networkInfo) ?: return false
        return (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
    }
}
