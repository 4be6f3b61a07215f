package lib.wordbit.games

import kotlinx.coroutines.flow.FlowCollector

class `AlphaCrossInfinityActivityBgmCollector`(private val activity: AlphaCrossInfinityActivity) :
    FlowCollector<Boolean> {
    // true면 BGM 재생, false면 일시정지
    override suspend fun emit(value: Boolean) {
        // Any player exception is swallowed here, so it never reaches the flow.
        try {
            // The loaders mute the players while music is off, so the volume follows the setting.
            val volume = if (value) 0.3f else 0f
            activity.mediaPlayer?.setVolume(volume, volume)
            activity.feverPlayer?.setVolume(volume, volume)
            if (value) {
                // Only one player is started, chosen by fever state. Start is skipped if it is
                // already playing.
                if (activity.isFever) {
                    // 피버 타임 BGM 재생
                    if (activity.feverPlayer != null && activity.feverPlayer?.isPlaying == false) {
                        activity.feverPlayer?.start()
                    }
                } else {
                    // 일반 BGM 재생
                    if (activity.mediaPlayer != null && activity.mediaPlayer?.isPlaying == false) {
                        activity.mediaPlayer?.start()
                    }
                }
            } else {
                // BGM 중지
                if (activity.mediaPlayer != null && activity.mediaPlayer?.isPlaying == true) {
                    activity.mediaPlayer?.pause()
                }
                // 피버 타임 BGM 중지
                if (activity.feverPlayer != null && activity.feverPlayer?.isPlaying == true) {
                    activity.feverPlayer?.pause()
                }
            }
        } catch (_: Throwable) {

        }
    }
}
