package lib.wordbit

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/** The quiz page's look in the current theme, over ThemeManager. */
object ThemeUtil {
    fun isDarkTheme(): Boolean = ThemeManager.isDarkTheme()

    @DrawableRes
    fun getCategoryIcon(): Int = R.drawable.ic_game_setting_category_dropdown_expand

    fun getFavoriteDrawable(): Drawable = ThemeManager.getFavoriteIconDrawable()

    @DrawableRes
    fun getMatchGameIcon(): Int = ThemeManager.getMatchGameIconRes()

    /** The match button after its nudge: a game is waiting. */
    @DrawableRes
    fun getMatchGameActiveIcon(): Int = ThemeManager.getMatchingGameNotiIconRes()

    fun getQuizBackground(): Drawable = ThemeManager.getContentBackground()

    @DrawableRes
    fun getRepeatButtonBackground(): Int = ThemeManager.getRepeatSelectorRes()

    @DrawableRes
    fun getSimpleActionbarIcon(): Int = ThemeManager.getSimpleActionbarIconRes()

    @ColorInt
    fun getSelectedColor(): Int = ThemeManager.getQuizQuestionColor()

    @ColorInt
    fun getUnselectedColor(): Int = ThemeManager.getQuizBlankColor()
}
