/*
 * Turns GameIntroViewModel events into the popup's outcome: it posts a GameHintEvent through
 * EventBus.getDefault().post, logs an analytics event tagged by hint type, and finishes the activity. It is built
 * in onCreate with the intent's hint-type ordinal, since events carry none.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus
import lib.page.core.util.EventLogger

class EventCollector(private val activity: GameHintRewardActivity, private val hintType: Int) : FlowCollector<GameIntroViewModel.Event> {
  override suspend fun emit(value: GameIntroViewModel.Event) {
    handleEvent(value)
  }

  private suspend fun handleEvent(event: GameIntroViewModel.Event) {
    when (event) {
      is GameIntroViewModel.Event.Cancel -> {
        // Cancel always reports CANCEL; finish() only schedules the close, so the logging after it
        // still runs.
        EventBus.getDefault().post(GameHintEvent(GameHintEvent.HintType.CANCEL, true))
        activity.finish()

        when (hintType) {
          GameHintEvent.HintType.POINT_HINT.ordinal -> EventLogger.sendEventLog("word_search_empty_popup_cancel_hammer") // 망치보상창 닫기
          GameHintEvent.HintType.LINE_HINT.ordinal -> EventLogger.sendEventLog("word_search_empty_popup_cancel_thunder") // 번개보상창 닫기
          else -> EventLogger.sendEventLog("word_search_empty_popup_reward_empty")
        }
      }

      GameIntroViewModel.Event.Reward -> {
        // 2. hintType이 알 수 없는 값일 경우 기본값 설정
        val finalHintType = when (hintType) {
          GameHintEvent.HintType.POINT_HINT.ordinal -> GameHintEvent.HintType.POINT_HINT // POINT_HINT
          GameHintEvent.HintType.LINE_HINT.ordinal -> GameHintEvent.HintType.LINE_HINT   // LINE_HINT
          else -> GameHintEvent.HintType.POINT_HINT                            // 그 외에는 기본값 POINT_HINT
        }

        // 3. 로그 기록
        when (hintType) {
          GameHintEvent.HintType.POINT_HINT.ordinal -> EventLogger.sendEventLog("word_search_empty_popup_reward_hammer") // 망치보상창 보상에 눌림
          GameHintEvent.HintType.LINE_HINT.ordinal -> EventLogger.sendEventLog("word_search_empty_popup_reward_thunder") // 번개보상창 보상에 눌림
          else -> EventLogger.sendEventLog("word_search_empty_popup_reward_empty")
        }

        // 4. 이벤트 전송 및 Activity 종료
        EventBus.getDefault().post(GameHintEvent(finalHintType, true))
        activity.finish()
      }
    }
  }
}
