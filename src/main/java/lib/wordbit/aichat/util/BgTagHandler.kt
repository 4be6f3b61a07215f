/*
 * Turns a stream of characters into styled text. processChar reads one character at a time through
 * a state machine that recognises <bg:#hex>, <fg:#hex> and <b> openers and their closers. It
 * appends all other characters to one SpannableStringBuilder and applies a span when a closer
 * arrives. Open tags wait on two stacks, so a closer pairs with the newest opener of its kind. All
 * state lives in the instance, so reset must run before another stream starts.
 */
package lib.wordbit.aichat.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import lib.page.core.util.CLog

/**
 * 태그를 핸들링하는 클래스
 * 현재 굵은 글씨, 글자색, 배경색이 있음.
 * 태그는 이런식으로 사용함.
 * 예)
 * 글자색 #Ff0000 변경 > <fg:#ff0000>text</fg>
 * 배경색 #00f00f 변경 > <bg:#00f00f>text</bg>
 */
class BgTagHandler {

    /**
     * Each state names the tag prefix already read: BG_B after "<b", BG_G after "<bg", BG_COLON
     * after "<bg:", BG_HASH after "<bg:#", and BG_COLOR once a hex digit follows. The CLOSE_ and
     * FG_ states mirror this for "</" and "<f".
     */
    enum class State {
        TEXT,
        OPEN_TAG,
        BG_B,
        BG_G,
        BG_COLON,
        BG_HASH,
        BG_COLOR,
        CLOSE_TAG,
        CLOSE_BG_B,
        CLOSE_BG_G,
        FG_F,
        FG_G,
        FG_COLON,
        FG_HASH,
        FG_COLOR,
        CLOSE_FG_F,
        CLOSE_FG_G
    }

    /**
     * Kept between processChar calls, so the characters of one tag may arrive in separate calls.
     */
    private var state = State.TEXT
    private var enableLogging = false
    private var currentChar = ' '


    /**
     * startIndex is textBuffer.length when the opener's '>' was read, which is the offset of the
     * first character the tag styles.
     */
    data class SpanInfo(val colorHex: String, val startIndex: Int)

    /**
     * Stack of open <bg> colors. <b> shares it by pushing the "#BOLD" marker, so </b> and </bg>
     * both pop the newest entry whatever its kind.
     */
    private val activeSpans = ArrayList<SpanInfo>()
    private val activeFgSpans = ArrayList<SpanInfo>()
    /**
     * Holds '#' and the hex digits read so far. The length check in the COLOR states caps it at
     * seven characters, as in "#ff0000".
     */
    private val colorBuffer = StringBuilder(7)
    /**
     * processChar hands back this same instance on every call, so callers hold a live builder that
     * keeps growing.
     */
    private val textBuffer = SpannableStringBuilder()

    private fun isValidColorCode(code: String): Boolean {
        if (!code.startsWith("#")) return false
        /**
         * Forms such as "#f0" or "#ff00" fail here; the parser still consumes the tag but pushes
         * no span.
         */
        if (code.length !in listOf(4, 7)) return false  // #RGB or #RRGGBB
        return code.substring(1).all { isHexChar(it) }
    }

    private fun isHexChar(c: Char): Boolean = c in '0'..'9' || c in 'A'..'F' || c in 'a'..'f'

    private fun toFullHex(code: String): String =
        if (code.length == 4) "#" + code.substring(1).map { "$it$it" }.joinToString("") else code

    private fun applyForegroundSpan(colorHex: String, start: Int, end: Int) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read. The catch
        // logs it and leaves the text unstyled, so the stream goes on.
        try {
            val color = Color.parseColor(toFullHex(colorHex))
            // EXCLUSIVE_EXCLUSIVE stops the span from growing when later characters are appended
            // right after end.
            textBuffer.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            CLog.e("BgTagHandler", "글자색 적용 오류: $colorHex")
        }
    }

    private fun applyBackgroundSpan(colorHex: String, start: Int, end: Int) {
        try {
            val color = Color.parseColor(toFullHex(colorHex))
            textBuffer.setSpan(
                BackgroundColorSpan(color),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            CLog.e("BgTagHandler", "색상 적용 오류: $colorHex")
        }
    }

    private fun applyBoldSpan(start: Int, end: Int) {
        textBuffer.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun resetTag() {
        val prefix = when (state) {
            State.BG_B -> "b"
            State.BG_G -> "bg"
            State.BG_COLON -> "bg:"
            State.BG_HASH, State.BG_COLOR -> "bg:$colorBuffer"
            State.CLOSE_TAG -> "/"
            State.CLOSE_BG_B -> "/b"
            State.CLOSE_BG_G -> "/bg"
            State.FG_F -> "f"
            State.FG_G -> "fg"
            State.FG_COLON -> "fg:"
            State.FG_HASH, State.FG_COLOR -> "fg:$colorBuffer"
            State.CLOSE_FG_F -> "/f"
            State.CLOSE_FG_G -> "/fg"
            else -> ""
        }
        textBuffer.append('<').append(prefix).append(currentChar)
        colorBuffer.clear()
        state = State.TEXT
    }

    /**
     * Gives every still-open background, bold and foreground tag a span that ends at the current
     * text length and returns a copy of the finished text; the handler is then reset for the next
     * stream.
     */
    fun finalize(): SpannableStringBuilder {
        // 열린 태그 처리
        for (span in activeSpans) {
            if (span.colorHex == "#BOLD") {
                applyBoldSpan(span.startIndex, textBuffer.length)
            } else {
                applyBackgroundSpan(span.colorHex, span.startIndex, textBuffer.length)
            }
        }

        for (span in activeFgSpans) {
            applyForegroundSpan(span.colorHex, span.startIndex, textBuffer.length)
        }

        val result = SpannableStringBuilder(textBuffer)
        reset()
        return result
    }

    /**
     * 한 글자씩 스트리밍 처리한다.
     */
    fun processChar(ch: Char): SpannableStringBuilder {
        currentChar = ch
        if (enableLogging) {
            CLog.d("BgTagHandler", "char: $ch, state: $state")
        }
        when (state) {
            State.TEXT -> {
                // '<' is held back because it may start a tag; OPEN_TAG writes it out if no tag
                // letter follows.
                if (ch == '<') {
                    state = State.OPEN_TAG
                } else {
                    textBuffer.append(ch)
                }
            }

            State.OPEN_TAG -> {
                when {
                    // 배경색 태그 시작
                    ch == 'b' -> {
                        state = State.BG_B
                    }
                    // 글자색 태그 시작
                    ch == 'f' -> {
                        state = State.FG_F
                    }
                    // 닫는 태그
                    ch == '/' -> {
                        state = State.CLOSE_TAG
                    }
                    else -> {
                        // 태그가 아니면 그대로 텍스트로
                        textBuffer.append('<').append(ch)
                        state = State.TEXT
                    }
                }
            }

            // === 배경 태그 처리 ===
            State.BG_B -> {
                if (ch == 'g') {
                    state = State.BG_G
                } else {
                    if (ch == '>') {
                        // A bare <b> opener pushes the "#BOLD" marker, with the current length as
                        // its start.
                        activeSpans.add(SpanInfo("#BOLD", textBuffer.length))
                        // 태그 종료 후 일반 텍스트 모드로 돌아감
                        state = State.TEXT
                    } else {
                        //태그 초기화 후 텍스트로
                        resetTag()
                    }
                }

            }

            State.BG_G -> {
                if (ch == ':') {
                    state = State.BG_COLON
                } else {
                    //태그 초기화 후 텍스트로
                    resetTag()
                }
            }

            State.BG_COLON -> {
                if (ch == '#') {
                    state = State.BG_HASH
                    colorBuffer.clear().append('#')
                } else {
                    //태그 초기화 후 텍스트로
                    resetTag()
                }
            }

            State.BG_HASH -> {
                // At least one hex digit must come before '>', so "<bg:#>" is abandoned through
                // resetTag.
                if (isHexChar(ch)) {
                    state = State.BG_COLOR
                    colorBuffer.append(ch)
                } else {
                    //태그 초기화 후 텍스트로
                    resetTag()
                }
            }

            State.BG_COLOR -> {
                if (ch == '>') {
                    // Digits are accepted until colorBuffer holds seven characters. After that,
                    // any character other than '>' abandons the tag.
                    val colorHex = colorBuffer.toString()
                    if (isValidColorCode(colorHex)) {
                        // Example: "<bg:#f00>ab</bg>" pushes ("#f00", 0) here. After "ab" the
                        // length is 2, and CLOSE_BG_G paints the range 0 to 2.
                        activeSpans.add(SpanInfo(colorHex, textBuffer.length))
                    }
                    // 태그 종료 후 일반 텍스트 모드로 돌아감
                    state = State.TEXT
                } else if (isHexChar(ch) && colorBuffer.length < 7) {
                    colorBuffer.append(ch)
                } else {
                    // 태그 초기화 후 텍스트로
                    resetTag()
                }
            }

            // === 닫는 태그 처리 ===
            State.CLOSE_TAG -> {
                when (ch) {
                    'b' -> state = State.CLOSE_BG_B
                    'f' -> state = State.CLOSE_FG_F
                    else -> resetTag()
                }
            }

            State.CLOSE_BG_B -> {
                if (ch == 'g') {
                    state = State.CLOSE_BG_G
                } else {
                    if (ch == '>') {
                        // Pops the newest entry. Only the "#BOLD" marker produces a span; a color
                        // popped here is dropped.
                        if (activeSpans.isNotEmpty()) {
                            val span = activeSpans.removeAt(activeSpans.size - 1)
                            if (span.colorHex == "#BOLD") {
                                applyBoldSpan(span.startIndex, textBuffer.length)
                            }
                        }
                        state = State.TEXT
                    } else {
                        //태그 초기화 후 텍스트로
                        resetTag()
                    }
                }
            }

            State.CLOSE_BG_G -> {
                if (ch == '>') {
                    // Pops the newest entry and paints from its start to the current end. A closer
                    // that meets an empty stack is consumed with no effect.
                    if (activeSpans.isNotEmpty()) {
                        val span = activeSpans.removeAt(activeSpans.size - 1)
                        applyBackgroundSpan(span.colorHex, span.startIndex, textBuffer.length)
                    }
                    // 태그 종료 후 일반 텍스트 모드로 돌아감
                    state = State.TEXT
                } else {
                    //태그 초기화 후 텍스트로
                    resetTag()
                }
            }

            // === 글자색 태그 처리 ===
            State.FG_F -> {
                if (ch == 'g') {
                    state = State.FG_G
                } else {
                    //태그 초기화 후 텍스트로
                    resetTag()
                }
            }

            State.FG_G -> {
                if (ch == ':') {
                    state = State.FG_COLON
                } else {
                    //태그 초기화 후 텍스트로
                    resetTag()
                }
            }

            State.FG_COLON -> {
                if (ch == '#') {
                    state = State.FG_HASH
                    colorBuffer.clear().append('#')
                } else {
                    //태그 초기화 후 텍스트로
                    resetTag()
                }
            }

            State.FG_HASH -> {
                if (isHexChar(ch)) {
                    state = State.FG_COLOR
                    colorBuffer.append(ch)
                } else {
                    //태그 초기화 후 텍스트로
                    resetTag()
                }
            }

            State.FG_COLOR -> {
                if (ch == '>') {
                    val colorHex = colorBuffer.toString()
                    if (isValidColorCode(colorHex)) {
                        activeFgSpans.add(SpanInfo(colorHex, textBuffer.length))
                    }
                    // 태그 종료 후 일반 텍스트 모드로 돌아감
                    state = State.TEXT
                } else if (isHexChar(ch) && colorBuffer.length < 7) {
                    colorBuffer.append(ch)
                } else {
                    //태그 초기화 후 텍스트로
                    resetTag()
                }
            }

            State.CLOSE_FG_F -> {
                if (ch == 'g') {
                    state = State.CLOSE_FG_G
                } else {
                    //태그 초기화 후 텍스트로
                    resetTag()
                }
            }

            State.CLOSE_FG_G -> {
                if (ch == '>') {
                    if (activeFgSpans.isNotEmpty()) {
                        // Closers pair with the newest <fg>. So "<fg:#f00>a<fg:#00f>b</fg>c</fg>"
                        // sets a #00f span on "b" and a #f00 span over "abc".
                        val span = activeFgSpans.removeAt(activeFgSpans.size - 1)
                        applyForegroundSpan(span.colorHex, span.startIndex, textBuffer.length)
                    }
                    // 태그 종료 후 일반 텍스트 모드로 돌아감
                    state = State.TEXT
                } else {
                    //태그 초기화 후 텍스트로
                    resetTag()
                }
            }
        }
        CLog.d("BgTagHandler", "textBuffer: $textBuffer")
        return textBuffer
    }

    /**
     * Empties every buffer and returns to TEXT, dropping any partial tag and open spans without
     * applying them.
     */
    fun reset() {
        textBuffer.clear()
        activeSpans.clear()
        activeFgSpans.clear()
        colorBuffer.clear()
        state = State.TEXT
    }

    fun setLogging(isEnable: Boolean) {
        enableLogging = isEnable
    }
}
