/*
 * Data Binding adapters for the word games' screens. Each @BindingAdapter method is called by the
 * generated binding code whenever its XML attribute's bound value changes. It turns that value
 * into view state such as text, visibility, compound drawables, backgrounds, Glide images or
 * Lottie playback. Most adapters return early on a null value, so the view keeps what it showed
 * before, and several check the resource layout direction to pick mirrored drawables, corners or
 * gradients for right-to-left locales. The crossword result adapters all read one UiState of
 * GameResultData and together switch the result dialog between its loading and content views,
 * while applyScaleUpOnPress relies on isTouchInside from inside its touch listener.
 */
package lib.wordbit.games

import android.animation.Animator
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.hieupt.android.standalonescrollbar.StandaloneScrollBar
import lib.page.core.DurationFormatter
import lib.page.core.NumberingUtil
import lib.page.core.RoundedBackgroundSpan
import lib.page.core.SolidIconButtonDrawableFactory
import lib.page.core.TextNormalizer
import lib.page.core.util.UiUtil
import lib.wordbit.R

object GameBindingAdapters {

    @BindingAdapter("tutorialIndex")
    @JvmStatic
    fun applyTutorialIndex(lottieAnimationView: LottieAnimationView, someTrue: Boolean?) {
        // A null value leaves the animation alone, and so does false, so only true restarts it.
        if (someTrue == null) return
        if (someTrue) {
            // Cancelling first stops any running pass, so a new true starts playback again. The
            // max progress of 0.9 ends each run at 90 percent of the composition.
            lottieAnimationView.cancelAnimation()
            lottieAnimationView.setMaxProgress(0.9f)
            lottieAnimationView.playAnimation()
        }
    }

    @BindingAdapter("isTutorialPrev")
    @JvmStatic
    fun applyTutorialPrevIcon(textView: TextView, isTutorialPrev: Boolean?) {
        if (isTutorialPrev == null) return
        // The bound value only matters for being non-null, and the icon depends on layout
        // direction alone. In RTL the start slot sits on the right, so the next arrow drawable
        // takes the place of the prev one there.
        if (textView.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_game_tutorial_next, 0, 0, 0
            )
        } else {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_game_tutorial_prev, 0, 0, 0
            )
        }
    }

    @BindingAdapter("pureDuration")
    @JvmStatic
    fun applyPureDuration(textView: TextView, duration: Long?) {
        // A null duration clears the text. Otherwise the DurationFormatter result is shown as it
        // is, with no prefix, unlike applyDuration.
        textView.text = duration?.let {
            DurationFormatter.format(it)
        }
    }

    @BindingAdapter("rankFromMyData")
    @JvmStatic
    fun applyRankFromMyData(textView: TextView, rt: Pair<LeaderBoardActivity.ScoreData?, Int>?) {
        if (rt == null) return
        // The pair holds the player's score data and a rank number, and with no score data the
        // rank is not shown. For example, (null, 7) gives "-" while (data, 7) gives "7".
        textView.text = if (rt.first == null) "-" else rt.second.toString()
    }

    @BindingAdapter("rankImage")
    @JvmStatic
    fun applyRankImage(imageView: ImageView, rank: Int?) {
        if (rank == null) return
        // 0 and -1 hide the medal image, and GONE also removes it from layout so the row reflows.
        // Ranks 1 to 3 get their medal drawable through Glide, and ranks above 3 are hidden too.
        if (rank == 0 || rank == -1) {
            imageView.visibility = View.GONE
        } else if (rank <= 3) {
            imageView.visibility = View.VISIBLE
            val resId = when (rank) {
                1 -> R.drawable.ic_game_leader_board_first
                2 -> R.drawable.ic_game_leader_board_second
                3 -> R.drawable.ic_game_leader_board_third
                else -> null
            }
            // Glide ties the request to the view and replaces any earlier request on the same
            // ImageView, so a recycled row doesn't keep loading an old medal.
            Glide.with(imageView)
                .load(resId)
                .into(imageView)
        } else {
            imageView.visibility = View.GONE
        }
    }

    @BindingAdapter("recentlyStudied")
    @JvmStatic
    fun applyRecentlyStudied(view: View, category: GameLevel?) {
        if (category == null) return
        // Most-studied wins over recently-studied, so a category with both flags hides this badge.
        // Paired with applyMostStudied, which shows its view only for isMostStudied, at most one
        // of the two badges is visible.
        view.visibility = if (category.isMostStudied) View.GONE else {
            if (category.isRecentlyStudied) View.VISIBLE else View.GONE
        }
    }

    @BindingAdapter("scaleUpOnPress")
    @JvmStatic
    fun applyScaleUpOnPress(view: View, isRepeat: Boolean?) {
        // Only an explicit false skips setup. Null still installs the listener, because the check
        // compares with false rather than testing for null.
        if (isRepeat == false) return
        // The press effect scales the view to 1.025 times its size and raises its z by 8 dp over
        // 100 ms. For example, at a density of 2.0, applyDimension turns 8 dp into 16 px of extra
        // elevation.
        val enablingStep = 0.025f
        val duration = 100L
        val origin = 0f
        val extraSize = 8f
        val extraZ =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, extraSize, view.resources.displayMetrics)
        // Returning true for down, move, cancel and up consumes the whole gesture, so the view's
        // own click handling never sees it. The explicit performClick on release is what fires any
        // OnClickListener. Setting this listener replaces any touch listener set on the view
        // before.
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // isPressed drives state-list drawables, so the pressed look follows the
                    // finger along with the scale animation.
                    v.isPressed = true
                    v.animate()
                        .scaleX(1f + enablingStep)
                        .scaleY(1f + enablingStep)
                        .z(origin + extraZ)
                        .setDuration(duration)
                        .start()
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    // Sliding off the view shrinks it back and drops the pressed state, but the
                    // gesture stays consumed. Moving back inside does not raise it again, since
                    // only ACTION_DOWN starts the effect.
                    if (!isTouchInside(v, event)) {
                        v.animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .z(origin)
                            .setDuration(duration)
                            .start()
                        v.isPressed = false
                    }
                    true
                }
                MotionEvent.ACTION_CANCEL -> {
                    // Cancel, for example when a scrolling parent takes over the gesture, only
                    // restores the look and never clicks.
                    v.isPressed = false
                    v.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .z(origin)
                        .setDuration(duration)
                        .start()
                    true
                }
                MotionEvent.ACTION_UP -> {
                    // A click fires only when the finger is lifted within the view's bounds.
                    // Lifting outside just restores size, elevation and pressed state.
                    val inside = isTouchInside(v, event)
                    if (inside) {
                        v.animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .z(origin)
                            .setDuration(duration)
                            .start()
                        v.isPressed = false
                        v.performClick()
                    } else {
                        v.animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .z(origin)
                            .setDuration(duration)
                            .start()
                        v.isPressed = false
                    }
                    true
                }
                else -> false
            }
        }
    }

    @JvmStatic
    fun isTouchInside(view: View, event: MotionEvent): Boolean {
        // MotionEvent x and y are relative to the view that received the event, so they are
        // compared with 0..width and 0..height. Both ends are inclusive, so a touch exactly on the
        // right or bottom edge still counts as inside.
        val x = event.x
        val y = event.y
        return x in 0f..view.width.toFloat() && y in 0f..view.height.toFloat()
    }

    @BindingAdapter("scoreFromMyData")
    @JvmStatic
    fun applyScoreFromMyData(textView: TextView, rt: Pair<LeaderBoardActivity.ScoreData?, Int>?) {
        if (rt == null) return
        // When the pair has no score data, the text is blank rather than "-", unlike
        // applyRankFromMyData for the same case.
        textView.text = rt.first?.score?.toString() ?: ""
    }

    @BindingAdapter("selectLevelStage")
    @JvmStatic
    fun applySelectLevelStage(textView: TextView, stage: Int?) {
        // A null stage and stage 0 both clear the text. Any other number n becomes "Stage n", so 3
        // gives "Stage 3". The prefix is a literal, not a string resource.
        textView.text = stage?.let {
            when (it) {
                0 -> null
                else -> "Stage $it"
            }
        }
    }

    /**
     * requireAll = false lets a layout set any subset of these attributes. Binding passes null for
     * each omitted object attribute and 0 for the primitive typefaceStyle.
     */
    @BindingAdapter(
        "solidIconButtonIconDrawable",
        "solidIconButtonIconDrawableEnd",
        "solidIconButtonBottomSideColor",
        "solidIconButtonTopSurfaceColor",
        "solidIconButtonTopBorderColor",
        "solidIconButtonIconPadding",
        "solidIconButtonText",
        "solidIconButtonTypeface",
        "solidIconButtonTypefaceStyle",
        "solidIconButtonLetterSpacing",
        "solidIconButtonTextSize",
        "solidIconButtonTextColor",
        requireAll = false
    )
    @JvmStatic
    fun applySolidIconButton(
        view: View,
        iconDrawable: Drawable?,
        endIconDrawable: Drawable?,
        @ColorInt bottomSideColor: Int?,
        @ColorInt topSurfaceColor: Int?,
        @ColorInt topBorderColor: Int?,
        @Dimension(unit = Dimension.DP) iconPadding: Float?,
        text: String?,
        typeface: String?,
        typefaceStyle: Int,
        letterSpacing: Double?,
        @Dimension(unit = Dimension.SP) textSize: Float?,
        @ColorInt textColor: Int?
    ) {
        // The three colours are needed for either button shape. Without all of them, the current
        // background is left untouched.
        if (bottomSideColor == null || topSurfaceColor == null || topBorderColor == null) return
        view.background = null
        // If any of the six text settings is missing (padding, text, typeface, letter spacing,
        // size or colour), the icon-only button is built, and it ignores endIconDrawable and every
        // text setting. Only when all six are present is the text button built.
        val drawable = if (iconPadding == null || text == null || typeface == null || letterSpacing == null || textSize == null || textColor == null) {
            SolidIconButtonDrawableFactory.createIconButton(
                context = view.context,
                iconDrawable = iconDrawable,
                bottomSideColor = bottomSideColor,
                topSurfaceColor = topSurfaceColor,
                topBorderColor = topBorderColor
            )
        } else {
            SolidIconButtonDrawableFactory.createTextButton(
                context = view.context,
                iconDrawable = iconDrawable,
                endIconDrawable = endIconDrawable,
                bottomSideColor = bottomSideColor,
                topSurfaceColor = topSurfaceColor,
                topBorderColor = topBorderColor,
                iconPadding = iconPadding,
                text = text,
                typefaceName = typeface,
                typefaceStyle = typefaceStyle,
                letterSpacing = letterSpacing,
                textSize = textSize,
                textColor = textColor
            )
        }
        view.background = drawable
    }

    @BindingAdapter("soundAndVibrationDropdown")
    @JvmStatic
    fun applySoundAndVibrationDropdown(imageView: ImageView, isExpand: Boolean?) {
        if (isExpand == null) return
        if (isExpand) {
            imageView.setImageResource(R.drawable.ic_game_setting_category_dropdown_expand)
        } else {
            imageView.setImageResource(R.drawable.ic_game_setting_category_dropdown_shrink)
        }
    }

    @BindingAdapter("switchImageView")
    @JvmStatic
    fun applySwitchImageView(imageView: ImageView, isChecked: Boolean?) {
        if (isChecked == null) return
        if (isChecked) {
            // Each checked state has its own RTL image, so four drawables cover checked or
            // unchecked in either direction.
            if (imageView.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                imageView.setImageResource(R.drawable.feature_switch_background_enabled_rtl)
            } else {
                imageView.setImageResource(R.drawable.feature_switch_background_enabled)
            }
        } else {
            if (imageView.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                imageView.setImageResource(R.drawable.feature_switch_background_disabled_rtl)
            } else {
                imageView.setImageResource(R.drawable.feature_switch_background_disabled)
            }
        }
    }

    @BindingAdapter("categoryDropdownExpanded")
    @JvmStatic
    fun applyCategoryDropdownExpanded(textView: TextView, isExpand: Boolean?) {
        if (isExpand == null) return
        // The arrow goes in the relative end slot, which is the right side in LTR and the left
        // side in RTL. The other three slots are cleared to null.
        val dropDownRes = if (isExpand) {
            R.drawable.ic_game_setting_category_dropdown_expand
        } else {
            R.drawable.ic_game_setting_category_dropdown_shrink
        }
        // Loading through ResourcesCompat with the context theme resolves any theme attributes
        // used inside the drawable.
        val dropDownDrawable = ResourcesCompat.getDrawable(textView.context.resources, dropDownRes, textView.context.theme)
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, dropDownDrawable, null)
    }

    @BindingAdapter("hyphenIfNullOrEmpty")
    @JvmStatic
    fun applyHyphenIfNullOrEmpty(textView: TextView, integer: Int?) {
        // Null, -1 and 0 all display "-". Any other value, including other negatives, is shown as
        // its number, so 12 shows "12".
        val text = integer?.let {
            when (it) {
                -1, 0 -> "-"
                else -> it.toString()
            }
        }
        textView.text = text ?: "-"
    }

    @BindingAdapter("reviewStageTutorialStart")
    @JvmStatic
    fun applyReviewStageTutorialStart(textView: TextView, visible: Boolean?) {
        if (visible == null) return
        // Only a non-null value matters here, and its content is not read. In RTL the end slot is
        // on the left, so the prev arrow replaces next there, the same swap as in
        // applyTutorialNextText.
        if (textView.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_game_tutorial_prev,
                0
            )
        } else {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_game_tutorial_next,
                0
            )
        }
    }

    @BindingAdapter("tutorialNextText")
    @JvmStatic
    fun applyTutorialNextText(textView: TextView, index: Int?) {
        if (index == null) return
        if (textView.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_game_tutorial_prev,
                0
            )
        } else {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_game_tutorial_next,
                0
            )
        }
        // Index 2 switches the label to the complete string, and every other index shows the next
        // string.
        if (index == 2) {
            textView.text = textView.resources.getString(R.string.game_time_attack_tutorial_complete)
        } else {
            textView.text = textView.resources.getString(R.string.game_time_attack_tutorial_next)
        }
    }

    @BindingAdapter("tutorialSetting")
    @JvmStatic
    fun applyTutorialSetting(view: View, setting: TutorialViewModel.State?) {
        if (setting == null) return
        // The view shows only on the last page, when currentIndex equals pages.lastIndex, which is
        // index 2 for a three-page list. An empty list has lastIndex -1, so the view then shows
        // only if currentIndex is also -1.
        view.visibility = if (setting.pages.lastIndex == setting.currentIndex) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @BindingAdapter("roundedCorner")
    @JvmStatic
    fun applyRoundedCorner(view: View, dp: Float?) {
        if (dp == null) return
        // dp becomes pixels once, at bind time, using the current display metrics. For example, 12
        // dp at density 3.0 gives a 36 px radius.
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.resources.displayMetrics)
        // The provider reads width and height each time the outline is rebuilt, so the rounded
        // rect follows later size changes.
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, px)
            }
        }
        // Without clipToOutline the outline only shapes the shadow. Turning it on also clips the
        // view's drawing to the rounded rect.
        view.clipToOutline = true
    }

    @BindingAdapter("attachTo")
    @JvmStatic
    fun attachScrollBar(standaloneScrollBar: StandaloneScrollBar, view: RecyclerView?) {
        if (view == null) return
        // A null list, for example before the binding resolves it, is skipped, and the scroll bar
        // stays unattached.
        standaloneScrollBar.attachTo(view)
    }

    @BindingAdapter("rank", "isMyRank")
    @JvmStatic
    fun applyRankBackground(view: View, rank: Int?, isMyRank: Boolean?) {
        if (rank == null || isMyRank == null) return
        // Ranks 1 to 3 get a two-colour horizontal gradient whatever isMyRank is. The gradient
        // starts at the start edge, so RTL flips it to RIGHT_LEFT. Other ranks get a flat fill,
        // with a separate colour for the player's own row.
        val gradientDrawable = if (rank in 1..3) {
            GradientDrawable(
                if (view.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    GradientDrawable.Orientation.RIGHT_LEFT
                } else {
                    GradientDrawable.Orientation.LEFT_RIGHT
                },
                intArrayOf(
                    Color.parseColor("#263f6c"),
                    Color.parseColor("#1a2f53")
                )
            ).apply {
                shape = GradientDrawable.RECTANGLE
                gradientType = GradientDrawable.LINEAR_GRADIENT
            }
        } else {
            if (isMyRank) {
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(0xFF263757.toInt())
                }
            } else {
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(0xFF1B273D.toInt())
                }
            }
        }
        // The radius is 54 dp, which is 162 px at density 3.0.
        val r = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            54f,
            view.resources.displayMetrics
        )
        // cornerRadii takes four x,y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. The LTR array rounds top-left and bottom-left, and the RTL array rounds
        // top-right and bottom-right, so only the start side is rounded in both directions.
        val cornerRadii = if (view.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            floatArrayOf(
                0f, 0f, r, r, r, r, 0f, 0f
            )
        } else {
            floatArrayOf(r, r, 0f, 0f, 0f, 0f, r, r)
        }
        // A new drawable is built on every bind, so rows never share one background instance.
        gradientDrawable.cornerRadii = cornerRadii
        view.background = gradientDrawable
    }

    @BindingAdapter("categories")
    @JvmStatic
    fun applyCategories(textView: TextView, categories: List<GameLevel>?) {
        if (categories == null) return
        // Only selected levels are listed, sorted by id and joined with a bare comma. For example,
        // ids 3 and 1 named "B" and "A" give "A,B". No selected level gives an empty string, and
        // trim only strips whitespace at the two outer ends of the joined text.
        val txt = categories.filter {
            it.selected
        }.sortedBy {
            it.id
        }.joinToString(",") {
            it.name
        }
        textView.text = txt.trim()
    }

    @BindingAdapter("clipToOutlineCompat")
    @JvmStatic
    fun applyClipToOutlineCompat(view: View, isCorrect: Boolean?) {
        if (isCorrect == null) return
        // True clips the view's drawing to its outline, such as one set by applyRoundedCorner, and
        // false turns clipping off again.
        view.clipToOutline = isCorrect
    }

    @BindingAdapter("duration")
    @JvmStatic
    fun applyDuration(textView: TextView, duration: Long?) {
        // Same formatting as applyPureDuration but with the literal "Time : " prefix. A null
        // duration clears the text.
        textView.text = duration?.let {
            "Time : ${DurationFormatter.format(it)}"
        }
    }

    @BindingAdapter("gameResultAnswerCount")
    @JvmStatic
    fun applyGameResultAnswerCount(textView: TextView, data: UiState<CrosswordGameResultDialogFragment.GameResultData>?) {
        if (data == null) return
        when (data) {
            is UiState.Loading -> {}
            is UiState.Content -> {
                // While loading, the text stays as it was. Content writes the count of answered
                // words, so a list of 5 words shows "5".
                textView.text = data.content.answeredWords.size.toString()
            }
        }
    }

    @BindingAdapter("gameResultBackground")
    @JvmStatic
    fun applyGameResultBackground(imageView: ImageView, data: UiState<CrosswordGameResultDialogFragment.GameResultData>?) {
        if (data == null) return
        when (data) {
            is UiState.Loading -> {}
            is UiState.Content -> {
                // NewBest gets its own frame image. Every other content kind, Score and Empty
                // alike, gets the score frame.
                val bgRes = if (data.content is CrosswordGameResultDialogFragment.GameResultData.NewBest) {
                    R.drawable.crossword_game_result_frame_new_best
                } else {
                    R.drawable.crossword_game_result_frame_score
                }
                imageView.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        imageView.resources,
                        bgRes,
                        imageView.context.theme
                    )
                )
            }
        }
    }

    @BindingAdapter("gameResultConfettiView")
    @JvmStatic
    fun applyGameResultConfettiView(view: View, data: UiState<CrosswordGameResultDialogFragment.GameResultData>?) {
        if (data == null) return
        // Because this when is an expression, both UiState cases must be covered. The confetti
        // view shows only for a NewBest result.
        view.visibility = when (data) {
            is UiState.Loading -> View.GONE
            is UiState.Content -> {
                if (data.content is CrosswordGameResultDialogFragment.GameResultData.NewBest) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    @BindingAdapter("gameResultContentView")
    @JvmStatic
    fun applyGameResultContentView(view: View, data: UiState<CrosswordGameResultDialogFragment.GameResultData>?) {
        if (data == null) return
        // This view and the view in applyGameResultLoadingView respond to the same state in
        // opposite ways. When both are bound to one state, one is VISIBLE while the other is GONE.
        view.visibility = when (data) {
            is UiState.Loading -> View.GONE
            is UiState.Content -> {
                View.VISIBLE
            }
        }
    }

    @BindingAdapter("gameResultElapsedTime")
    @JvmStatic
    fun applyGameResultElapsedTime(textView: TextView, data: UiState<CrosswordGameResultDialogFragment.GameResultData>?) {
        if (data == null) return
        when (data) {
            is UiState.Loading -> {}
            is UiState.Content -> {
                // elapsedTime is assigned to the text directly, so it arrives as ready
                // CharSequence and isn't formatted here.
                textView.text = data.content.elapsedTime
            }
        }
    }

    @BindingAdapter("gameResultFirstTextView")
    @JvmStatic
    fun applyGameResultFirstTextView(textView: TextView, data: UiState<CrosswordGameResultDialogFragment.GameResultData>?) {
        if (data == null) return
        when (data) {
            is UiState.Loading -> {}
            is UiState.Content -> {
                val content = data.content
                // Score shows the stored best score. NewBest shows the new best between a best
                // icon and a spacer, with a glow. Empty leaves the view unchanged.
                when (content) {
                    is CrosswordGameResultDialogFragment.GameResultData.Score -> {
                        textView.text = content.bestScore.toString()
                    }
                    is CrosswordGameResultDialogFragment.GameResultData.NewBest -> {
                        val drawable = ResourcesCompat.getDrawable(
                            textView.resources,
                            R.drawable.ic_crossword_game_result_best,
                            textView.context.theme
                        )
                        // If the icon can't be loaded, nothing on the view changes, not even the
                        // score text.
                        if (drawable != null) {
                            // Transparent end drawable of the same size keeps the text centered
                            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                drawable,
                                null,
                                object : ColorDrawable(Color.TRANSPARENT) {
                                    override fun getIntrinsicHeight(): Int {
                                        return drawable.intrinsicHeight
                                    }

                                    override fun getIntrinsicWidth(): Int {
                                        return drawable.intrinsicWidth
                                    }
                                },
                                null
                            )
                            // The padding applies to both compound drawables, so the number keeps
                            // an equal gap on each side. The shadow uses a zero offset and an 18
                            // px radius, which draws an even glow around the glyphs.
                            textView.compoundDrawablePadding = UiUtil.getPixel(5)
                            textView.text = content.bestScore.toString()
                            textView.setShadowLayer(18f, 0f, 0f, 0xA893F9FF.toInt())
                        }
                    }
                    CrosswordGameResultDialogFragment.GameResultData.Empty -> {}
                }
            }
        }
    }

    @BindingAdapter("gameResultLoadingView")
    @JvmStatic
    fun applyGameResultLoadingView(view: View, data: UiState<CrosswordGameResultDialogFragment.GameResultData>?) {
        if (data == null) return
        view.visibility = when (data) {
            is UiState.Loading -> View.VISIBLE
            is UiState.Content -> View.GONE
        }
    }

    @BindingAdapter("gameResultMaxCombo")
    @JvmStatic
    fun applyGameResultMaxCombo(textView: TextView, data: UiState<CrosswordGameResultDialogFragment.GameResultData>?) {
        if (data == null) return
        when (data) {
            is UiState.Loading -> {}
            is UiState.Content -> {
                textView.text = data.content.maxCombo.toString()
            }
        }
    }

    @BindingAdapter("gameResultSecondTextView")
    @JvmStatic
    fun applyGameResultSecondTextView(textView: TextView, data: UiState<CrosswordGameResultDialogFragment.GameResultData>?) {
        if (data == null) return
        when (data) {
            is UiState.Loading -> {}
            is UiState.Content -> {
                when (val content = data.content) {
                    is CrosswordGameResultDialogFragment.GameResultData.Score -> {
                        val drawable = ResourcesCompat.getDrawable(
                            textView.resources,
                            R.drawable.ic_crossword_game_result_best,
                            textView.context.theme
                        )
                        // setCompoundDrawablesRelative draws each drawable at its current bounds,
                        // so bounds must be set first. Here they are a 22 px square from
                        // UiUtil.getPixel, overriding the image's intrinsic size. A null drawable
                        // leaves that slot empty.
                        drawable?.setBounds(0, 0, UiUtil.getPixel(22), UiUtil.getPixel(22))
                        textView.setCompoundDrawablesRelative(
                            drawable,
                            null,
                            null,
                            null
                        )
                        textView.compoundDrawablePadding = UiUtil.getPixel(5)
                        textView.text = content.currentScore.toString()
                        textView.text = content.currentScore.toString()
                    }
                    is CrosswordGameResultDialogFragment.GameResultData.NewBest -> {
                        // When isFirst is set, the view becomes INVISIBLE and keeps its space in
                        // the layout. Otherwise it shows rankUpCount between a rank icon at the
                        // start and an up arrow at the end, sized 24 and 10 by UiUtil.getPixel.
                        if (content.isFirst) {
                            textView.visibility = View.INVISIBLE
                        } else {
                            val bestDrawable = ResourcesCompat.getDrawable(
                                textView.resources,
                                R.drawable.ic_crossword_game_result_rank,
                                textView.context.theme
                            )
                            bestDrawable?.setBounds(0, 0, UiUtil.getPixel(24), UiUtil.getPixel(24))
                            val rankDrawable = ResourcesCompat.getDrawable(
                                textView.resources,
                                R.drawable.ic_crossword_game_result_up,
                                textView.context.theme
                            )
                            rankDrawable?.setBounds(0, 0, UiUtil.getPixel(10), UiUtil.getPixel(10))
                            textView.setCompoundDrawablesRelative(
                                bestDrawable,
                                null,
                                rankDrawable,
                                null
                            )
                            textView.compoundDrawablePadding = UiUtil.getPixel(6)
                            textView.text = content.rankUpCount.toString()
                        }
                    }
                    CrosswordGameResultDialogFragment.GameResultData.Empty -> {}
                }
            }
        }
    }

    @BindingAdapter("gameResultStage")
    @JvmStatic
    fun applyGameResultStage(textView: TextView, data: UiState<CrosswordGameResultDialogFragment.GameResultData>?) {
        if (data == null) return
        when (data) {
            is UiState.Loading -> {}
            is UiState.Content -> {
                // stageCount is shown as its number. Loading keeps the previous text.
                textView.text = data.content.stageCount.toString()
            }
        }
    }

    @BindingAdapter("gameResultTitleTextView")
    @JvmStatic
    fun applyGameResultTitleTextView(textView: TextView, data: UiState<CrosswordGameResultDialogFragment.GameResultData>?) {
        if (data == null) return
        when (data) {
            is UiState.Loading -> {}
            is UiState.Content -> {
                val content = data.content
                when (content) {
                    is CrosswordGameResultDialogFragment.GameResultData.Score -> {
                        // Score hides the title with INVISIBLE, so the layout around it doesn't
                        // shift. NewBest shows it with a glow and a rounded highlight behind the
                        // label.
                        textView.visibility = View.INVISIBLE
                    }
                    is CrosswordGameResultDialogFragment.GameResultData.NewBest -> {
                        textView.visibility = View.VISIBLE
                        textView.setShadowLayer(24f, 0f, 0f, 0xFF93F9FF.toInt())
                        val newBest = "NEW BEST"
                        val span = SpannableString(newBest)
                        // The span covers the whole label and is exclusive at both ends, so text
                        // added at its edges is not highlighted. BufferType.SPANNABLE stores the
                        // text in the view as a Spannable.
                        span.setSpan(RoundedBackgroundSpan(0xFF93F9FF.toInt(), UiUtil.getPixel(2)), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        textView.setText(span, TextView.BufferType.SPANNABLE)
                    }
                    CrosswordGameResultDialogFragment.GameResultData.Empty -> {}
                }
            }
        }
    }

    @BindingAdapter("imageFromMyData")
    @JvmStatic
    fun applyImageFromMyData(imageView: ImageView, rt: Pair<LeaderBoardActivity.ScoreData?, Int>?) {
        if (rt == null) return
        // A pair without score data, or with a null or empty photo URL, falls back to the profile
        // placeholder resource, so Glide always receives a model to load.
        Glide.with(imageView)
            .load(rt.first?.photoUrl.takeIf {
                !it.isNullOrEmpty()
            } ?: R.drawable.ic_game_setting_profile)
            .into(imageView)
    }

    @BindingAdapter("loadProfileImageFromUrl")
    @JvmStatic
    fun applyProfileImageFromUrl(imageView: ImageView, url: String?) {
        // Same fallback as applyImageFromMyData, but it also runs for a null url, so an unset url
        // shows the placeholder instead of leaving the old image.
        Glide.with(imageView)
            .load(url.takeIf { !it.isNullOrEmpty() } ?: R.drawable.ic_game_setting_profile)
            .into(imageView)
    }

    @BindingAdapter("infinityTutorialCurrentIndex", "infinityTutorialTargetIndex")
    @JvmStatic
    fun applyInfinityTutorial(lottieAnimationView: LottieAnimationView, currentIndex: Int?, targetIndex: Int?) {
        if (currentIndex == null || targetIndex == null) return
        // Every bind first stops whatever this view was playing. runCatching swallows any
        // exception thrown while stopping.
        runCatching {
            lottieAnimationView.cancelAnimation()
            lottieAnimationView.clearAnimation()
        }
        // Several views can share one currentIndex with different target indices. Only the view
        // whose target matches plays, and the rest stay stopped after the cancel above. For
        // example, current 1 plays only on the view with target 1, which loads the second
        // animation.
        if (targetIndex != currentIndex) return
        // Index 2, and any other index that isn't 0 or 1, including negatives, uses the third
        // animation.
        val annoRes = when (currentIndex) {
            0 -> R.raw.game_tutorial_infinity_01
            1 -> R.raw.game_tutorial_infinity_02
            else -> R.raw.game_tutorial_infinity_03
        }

        lottieAnimationView.setAnimation(annoRes)
        // Playback loops forever from the start, but each pass runs only up to 99 percent of the
        // composition.
        lottieAnimationView.repeatMode = LottieDrawable.RESTART
        lottieAnimationView.setMinAndMaxProgress(0f, 0.99f)
        lottieAnimationView.repeatCount = LottieDrawable.INFINITE
        lottieAnimationView.playAnimation()
    }

    @BindingAdapter("learnLevel")
    @JvmStatic
    fun applyLearnLevel(viewGroup: ViewGroup, learnLevel: Int?) {
        if (learnLevel == null) return

        // findViewById searches the group's descendants. A missing id, or a view that is not an
        // ImageView, gives null, and the safe calls then skip that button.
        val btn_unknown: ImageView? = viewGroup.findViewById<View>(R.id.btn_unknown) as? ImageView
        val btn_uncertain: ImageView? = viewGroup.findViewById<View>(R.id.btn_uncertain) as? ImageView
        val btn_learned: ImageView? = viewGroup.findViewById<View>(R.id.btn_learned) as? ImageView
        // 0: none, 1: unknown, 2: uncertain, 3: learned, 4: unknown and uncertain
        when (learnLevel) {
            0 -> {
                btn_uncertain?.isSelected = false
                btn_unknown?.isSelected = false
                btn_learned?.isSelected = false
            }
            1 -> {
                btn_uncertain?.isSelected = false
                btn_unknown?.isSelected = true
                btn_learned?.isSelected = false
            }
            2 -> {
                btn_uncertain?.isSelected = true
                btn_unknown?.isSelected = false
                btn_learned?.isSelected = false
            }
            3 -> {
                btn_uncertain?.isSelected = false
                btn_unknown?.isSelected = false
                btn_learned?.isSelected = true
            }
            4 -> {
                btn_uncertain?.isSelected = true
                btn_unknown?.isSelected = true
                btn_learned?.isSelected = false
            }
        }
    }

    @BindingAdapter("lottieTutorialPage")
    @JvmStatic
    fun applyLottieTutorialPage(lottieAnimationView: LottieAnimationView, currentIndex: Int?) {
        if (currentIndex == null) return
        runCatching {
            lottieAnimationView.cancelAnimation()
            lottieAnimationView.clearAnimation()
        }
        // Unlike applyInfinityTutorial there is no target check, so every bound view plays. Any
        // index other than 0, 1 or 2 falls back to the first animation.
        val annoRes = when (currentIndex) {
            0 -> R.raw.tutorial_1
            1 -> R.raw.tutorial_2
            2 -> R.raw.tutorial_3
            else -> R.raw.tutorial_1
        }

        lottieAnimationView.setAnimation(annoRes)
        lottieAnimationView.repeatMode = LottieDrawable.RESTART
        lottieAnimationView.setMinAndMaxProgress(0f, 0.99f)
        lottieAnimationView.repeatCount = LottieDrawable.INFINITE
        lottieAnimationView.playAnimation()
    }

    @BindingAdapter("meanings")
    @JvmStatic
    fun applyMeanings(textView: TextView, meanings: List<String>?) {
        if (meanings == null) return
        // Each meaning is normalized, and exact duplicates after normalizing are dropped, keeping
        // first-seen order. The lines are joined with newlines for NumberingUtil, and its result
        // is trimmed and flattened to one line by turning each newline into a space. An empty list
        // reaches NumberingUtil as an empty string.
        textView.text = NumberingUtil.getNumberingText(meanings.map {
             TextNormalizer.normalize(it)
        }.distinct().joinToString("\n")).trim().replace("\n", " ")
    }

    @BindingAdapter("mostStudied")
    @JvmStatic
    fun applyMostStudied(view: View, category: GameLevel?) {
        if (category == null) return
        // The view shows only for the most-studied category. applyRecentlyStudied hides its badge
        // in the same case.
        view.visibility = if (category.isMostStudied) View.VISIBLE else View.GONE
    }

    @BindingAdapter("nameFromCategory")
    @JvmStatic
    fun applyNameFromCategory(textView: TextView, difficulty: AlphaCrossActivity.Difficulty?) {
        if (difficulty == null) return
        // The when is an expression, so a new Difficulty value won't compile until it is mapped to
        // a string here.
        val str = textView.context.resources.getString(
            when (difficulty) {
                AlphaCrossActivity.Difficulty.EASY -> {
                    R.string.game_time_attack_tutorial_difficulty_easy
                }
                AlphaCrossActivity.Difficulty.NORMAL -> {
                    R.string.game_time_attack_tutorial_difficulty_normal
                }
                AlphaCrossActivity.Difficulty.HARD -> {
                    R.string.game_time_attack_tutorial_difficulty_hard
                }
            }
        )
        textView.text = str
    }

    @BindingAdapter("onLottieAnimationEnd")
    @JvmStatic
    fun applyOnLottieAnimationEnd(lottieAnimationView: LottieAnimationView, block: (() -> Unit)?) {
        if (block == null) return
        // Each call adds a new listener and removes none. If the same view is bound again with
        // another block, every attached block runs when the animation ends, and the other
        // callbacks do nothing.
        lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}

            override fun onAnimationEnd(p0: Animator) {
                block.invoke()
            }

            override fun onAnimationCancel(p0: Animator) {}

            override fun onAnimationRepeat(p0: Animator) {}
        })
    }

}
