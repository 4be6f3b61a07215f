/*
 * Redraws the time bar for each remaining-time value it is given. The value picks a spaceship
 * style, which sets both the gradient colours and the icon image and also drives the emergency
 * sound. A fresh layered drawable is built on every call and installed on the progress bar before
 * the icon is repositioned along it. The watch text and the phase flags on the activity are
 * updated last.
 */
package lib.wordbit.games

import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.view.View
import com.bumptech.glide.Glide
import lib.page.core.ImageTransformation
import lib.page.core.util.UiUtil

internal class TimeBarUpdater(private val activity: AlphaCrossActivity) : (Int) -> Unit {

    override fun invoke(it: Int) {
        val text = it.toString()

        // 이미지 선택
        val spaceShipStyle = when (it) {
            in 61..100 -> {
                activity.soundPoolManager.stopEmergency()
                AlphaCrossActivity.SpaceShipStyle.SpaceShip1
            }
            in 31..60 -> {
                activity.soundPoolManager.stopEmergency()
                AlphaCrossActivity.SpaceShipStyle.SpaceShip2
            }
            in 16..30 -> {
                activity.soundPoolManager.stopEmergency()
                AlphaCrossActivity.SpaceShipStyle.SpaceShip3
            }
            else -> {
                // Values from 6 to 15 pick the last style without changing the sound, while 5 or
                // lower, including negatives, plays the emergency sound; values above 100 also
                // land here. For example, 45 gives SpaceShip2 and stops the sound, and 4 gives
                // SpaceShip4 and plays it.
                if (it <= 5) {
                    activity.soundPoolManager.play(SoundPoolManager.SoundEffect.Emergency)
                }
                AlphaCrossActivity.SpaceShipStyle.SpaceShip4
            }
        }

        // ProgressBar 배경 설정
        val backgroundGradient = GradientDrawable()
        backgroundGradient.shape = GradientDrawable.RECTANGLE
        backgroundGradient.setColor(0x4D61DDFF) // 배경색
        backgroundGradient.cornerRadius = UiUtil.getPixel(7).toFloat()

        // ProgressBar 진행 상태 설정
        val progressGradient = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            spaceShipStyle.getColors().toIntArray()
        )
        progressGradient.shape = GradientDrawable.RECTANGLE
        progressGradient.cornerRadius = UiUtil.getPixel(7).toFloat()

        // The clip layer shows only the part of the gradient that matches the bar's level. The ids
        // on the two layers tell the progress bar which layer is the track and which is the fill.
        val clipDrawable = ClipDrawable(progressGradient, Gravity.START, ClipDrawable.HORIZONTAL)

        val layerDrawable = LayerDrawable(arrayOf(backgroundGradient, clipDrawable))
        layerDrawable.setId(0, android.R.id.background)
        layerDrawable.setId(1, android.R.id.progress)

        with(activity.binding.timeBar) {
            // Mirroring the bar in right-to-left layouts makes it fill from the right.
            scaleX = if (activity.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) -1f else 1f
            progressDrawable = layerDrawable
            max = 100
            progress = it
        }
        
        // 이미지 위치 업데이트 (ProgressBar에 변경사항이 적용된 후에 실행)
        val timeProgress = activity.binding.timeProgress
        activity.updateImagePosition(activity.binding.timeBar, timeProgress)

        // Any Throwable from the image load is swallowed, so the text and flags below still
        // update.
        try {
            Glide.with(activity)
                .load(spaceShipStyle.getDrawableRes())
                .transform(ImageTransformation(activity))
                .into(timeProgress)
        } catch (e: Throwable) {

        }

        activity.binding.watchField.text = text

        val totalDuration = activity.limitTime
        val firstThird = totalDuration / 3
        // Only the first matching branch runs, so at most one flag changes per call.
        when {
            !activity.firstThirdReached && activity.elapsedTime <= firstThird * 2 -> {
                activity.firstThirdReached = true
            }
            !activity.secondThirdReached && activity.elapsedTime <= firstThird -> {
                activity.secondThirdReached = true
            }
            !activity.fullTimeReached -> {
                activity.fullTimeReached = true
            }
        }
    }
}
