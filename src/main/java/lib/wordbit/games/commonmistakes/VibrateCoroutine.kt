/*
 * Plays one vibration whose pattern depends on whether the answer was correct, and skips it when
 * the vibration setting is off. The vibrator and vibrate API are chosen by SDK level.
 */
package lib.wordbit.games.commonmistakes

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import lib.page.core.Prefs

/**
 * 정답 여부에 따라 진동 재생
 */
class VibrateCoroutine(
    private val context: Context,
    private val isSuccess: Boolean
) {
    fun execute() {
        // 진동 설정이 꺼져있으면 반환
        if (!Prefs.getBoolean("EFFECT_VIBRATION", true)) return

        val effect: VibrationEffect
        // From Android 12 (S) the vibrator comes from VibratorManager; older releases use the
        // deprecated VIBRATOR_SERVICE.
        val v = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vm = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vm.getDefaultVibrator()
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        // 진동 패턴을 isSuccess 변수에 따라 다르게 설정
        val pattern = if (isSuccess) {
            // Patterns alternate off and on durations in milliseconds: success waits 0 then buzzes
            // 200, and failure buzzes 100, pauses 50, then buzzes 250.
            longArrayOf(0, 200)
        } else {
            longArrayOf(0, 100, 50, 250)
        }
        val repeat = -1 // 한 번만 실행하려면 -1을 설정합니다.

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            effect = VibrationEffect.createWaveform(pattern, repeat)
            v.vibrate(effect)
        } else {
            @Suppress("DEPRECATION")
            v.vibrate(pattern, repeat)
        }
    }
}
