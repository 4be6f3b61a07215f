/*
 * Shows a full-screen guide for one extra permission, chosen by the "type" string extra of the
 * launching intent. onCreate sets the data-binding layout and then runs one branch per type, which
 * toggles views, images and text. After that branch, every type gets the close handlers and a
 * themed close-button background. The appType getter maps the package name to a theme and is read
 * twice: in the overlay branch for the comment colour and in the button theme block. The overlay
 * branch logs when the guide is shown, and onDestroy logs when it closes.
 */
package lib.page.core

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import lib.page.core.databinding.ActivityExtraPermissionBinding
import lib.page.core.permissions.CommonPermissionBottomSheetDialog
import lib.page.core.util.EventLogger
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.page.core.util.ViewExtensions.onThrottleScaleAnimClick

class ExtraPermissionActivity : AppCompatActivity() {

    /**
     * Assigned at the start of onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityExtraPermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_extra_permission)
        // Stretches the window to full width and height whatever size the theme gives it, so the
        // root view spans the screen and its tap-to-close handlers cover the whole area.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // A missing or unknown type matches no branch and leaves the layout's default views. The
        // close handlers and button theme below still run.
        when (intent.getStringExtra("type")) {
            "permission_overlay" -> {
                // An exception here is only printed. The screen still opens, but may be only
                // partly set up.
                try {
                    val context = this
                    binding.apply {
                        EventLogger.sendEventLog("show_overlay_extra_permission")
                        fieldOverlayGuide.visibility = View.VISIBLE
                        // Chooses the icon by a package-name substring: the mipmap launcher icon
                        // when it matches, otherwise the drawable of the same name.
                        if (packageName.contains("tmtm")) {
                            imgAppIcon.setImageResource(R.mipmap.ic_launcher)
                        } else {
                            imgAppIcon.setImageResource(R.drawable.ic_launcher)
                        }

                        // 배경 클릭시 닫힘
                        root.onThrottleClick(action = {
                            finish()
                        })

                        // Hides the image, close icon and title, so the close button and a tap on
                        // the root are the only ways out of the overlay guide.
                        imgPermission.visibility = View.GONE
                        imgClose.visibility = View.GONE
                        txtTitle.visibility = View.GONE
                        textGuideComment.visibility = View.VISIBLE
                        // Gives null for NONE and for any type not listed, so the comment keeps
                        // its layout background. NONE also strips the comment's compound
                        // drawables.
                        val colorThemes = when (appType) {
                            CommonPermissionBottomSheetDialog.AppType.BIBLE -> {
                                Color.parseColor("#E67658f0")
                            }
                            CommonPermissionBottomSheetDialog.AppType.WELLBIT -> {
                                Color.parseColor("#E627cbd7")
                            }
                            CommonPermissionBottomSheetDialog.AppType.FEELBIT -> {
                                Color.parseColor("#E67658f0")
                            }
                            CommonPermissionBottomSheetDialog.AppType.WEATHER -> {
                                Color.parseColor("#E67d00fe")
                            }
                            CommonPermissionBottomSheetDialog.AppType.NONE -> {
                                textGuideComment.setCompoundDrawables(null, null, null, null)
                                null
                            }
                            else -> {
                                null
                            }
                        }
                        // The tint is applied only when the background resource loads as a
                        // GradientDrawable. Any other drawable type is ignored, and the comment
                        // keeps its default background.
                        colorThemes?.let { color ->
                            val drawable = ContextCompat.getDrawable(
                                context,
                                R.drawable.bg_overlay_guide_comment
                            )
                            if (drawable is GradientDrawable) {
                                drawable.setColor(color)
                                textGuideComment.background = drawable
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "show_lockscreen" -> {
                // Keeps the default layout and only swaps in the shared title string and the
                // lockscreen image.
                binding.txtTitle.text = getString(R.string.txt_all)
                binding.imgPermission.apply {
                    setImageResource(R.drawable.ic_lockscreen_permission)
                }
            }
            "permission_notification" -> {
                // Captured before apply, because inside binding.apply the receiver is the binding
                // and not the activity.
                val context = this
                binding.apply {
                    fieldOverlayGuide.visibility = View.VISIBLE
                    fieldOverlayTop.visibility = View.GONE
                    fieldNotification.visibility = View.VISIBLE
                    // 배경 클릭시 닫힘
                    root.onThrottleClick(action = {
                        finish()
                    })
                    imgPermission.visibility = View.GONE
                    imgClose.visibility = View.GONE
                    txtTitle.visibility = View.GONE
                    // The final-step text appears only when exactly one permission remains. For
                    // any other count, including zero, the comment keeps its layout visibility.
                    if (Utils.remainPermissionCount(context) == 1) {
                        textGuideComment.visibility = View.VISIBLE
                        textGuideComment.text = getString(R.string.final_step)
                    }
                }
            }
            "battery" -> {
                binding.imgPermission.apply {
                    setImageResource(R.drawable.ic_battery_permission)
                }
            }
            "app_launch" -> {
                try {
                    // Splits the package name on dots and compares the second segment. For "a.b.c"
                    // that is "b". A name with no dot makes lists[1] throw, and the catch below
                    // falls back to the default image.
                    val lists = application.packageName.split(".")
                    binding.apply {
                        if (lists[1] == "bitbible") {
                            imgPermission.setImageResource(R.drawable.ic_app_launch_detail_bb)
                        } else {
                            imgPermission.setImageResource(R.drawable.ic_app_launch_detail_01)
                        }
                    }
                } catch (e: Exception) {
                    binding.apply {
                        imgPermission.setImageResource(R.drawable.ic_app_launch_detail_01)
                    }
                }

                // Runs after whichever image was chosen. It hides the first title and shows the
                // second title and second image, so this type shows a two-image guide.
                binding.apply {
                    txtTitle.visibility = View.GONE
                    txtTitle2.apply {
                        visibility = View.VISIBLE
                        text = getString(R.string.txt_all)
                    }
                    imgPermission2.apply {
                        visibility = View.VISIBLE
                        setImageResource(R.drawable.ic_app_launch_detail_02)
                    }
                }
            }
            "autostart" -> {
                try {
                    // Same second-segment rule as the app-launch branch, with the same fallback
                    // image when the segment is missing.
                    val lists = application.packageName.split(".")
                    binding.apply {
                        if (lists[1] == "bitbible") {
                            imgPermission.setImageResource(R.drawable.ic_autostart_permission_bb)
                        } else {
                            imgPermission.setImageResource(R.drawable.ic_autostart_permission)
                        }
                    }
                } catch (e: Exception) {
                    binding.apply {
                        imgPermission.setImageResource(R.drawable.ic_autostart_permission)
                    }
                }
            }
        }

        // 닫기 버튼 클릭시
        binding.imgClose.onThrottleClick(action = {
            finish()
        })
        // Closes the screen like the close icon does, but with the scale-animated click.
        binding.btnPermissionClose.onThrottleScaleAnimClick(action = {
            finish()
        })

        // 버튼 테마 컬러
        try {
            // Runs after the type branch, so its changes override it. For WEATHER it hides
            // textGuideComment even if the overlay or notification branch made it visible, and it
            // swaps in the dark panel background and a dark button text colour.
            val themeColorRes = when (appType) {
                CommonPermissionBottomSheetDialog.AppType.BIBLE -> {
                    R.drawable.bg_permission_btn_theme_bible
                }
                CommonPermissionBottomSheetDialog.AppType.WELLBIT -> {
                    R.drawable.bg_permission_btn_theme_wellbit
                }
                CommonPermissionBottomSheetDialog.AppType.FEELBIT -> {
                    R.drawable.bg_permission_btn_theme_yessi
                }
                CommonPermissionBottomSheetDialog.AppType.WEATHER -> {
                    binding.fieldOverlayGuide.background =
                        ContextCompat.getDrawable(this, R.drawable.round_top_dark)
                    binding.btnPermissionClose.setTextColor(Color.parseColor("#1a1a20"))
                    binding.textGuideComment.visibility = View.GONE
                    R.drawable.bg_permission_btn_theme_weather
                }
                CommonPermissionBottomSheetDialog.AppType.WORDBIT -> {
                    R.drawable.bg_permission_btn_theme_wordbit
                }
                CommonPermissionBottomSheetDialog.AppType.TMTM -> {
                    R.drawable.bg_permission_btn_theme_tmtm
                }
                CommonPermissionBottomSheetDialog.AppType.JOYMEMORY -> {
                    R.drawable.bg_permission_btn_theme_hanja
                }
                CommonPermissionBottomSheetDialog.AppType.DAYWORD -> {
                    R.drawable.bg_permission_btn_theme_dayword
                }
                else -> {
                    null
                }
            }
            // A null resource (NONE or any type not listed) leaves the button's layout background
            // unchanged.
            themeColorRes?.let { binding.btnPermissionClose.setBackgroundResource(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 현재 앱 구분
    val appType: CommonPermissionBottomSheetDialog.AppType
        get() {
            // Recomputed on every read. The checks run in order and the first match wins, so a
            // package name holding two listed substrings gets the type of the earlier check. The
            // first two checks force NONE ahead of all the others. A null packageName fails every
            // check and also ends in NONE.
            return when {
                packageName?.contains("mystery") == true -> CommonPermissionBottomSheetDialog.AppType.NONE
                packageName?.contains("read") == true -> CommonPermissionBottomSheetDialog.AppType.NONE
                packageName?.contains("wordbit") == true -> CommonPermissionBottomSheetDialog.AppType.WORDBIT
                packageName?.contains("dydbook") == true -> CommonPermissionBottomSheetDialog.AppType.BIBLE
                packageName?.contains("bitbible") == true -> CommonPermissionBottomSheetDialog.AppType.BIBLE
                packageName?.contains("quickquran") == true -> CommonPermissionBottomSheetDialog.AppType.BIBLE
                packageName?.contains("quicktanakh") == true -> CommonPermissionBottomSheetDialog.AppType.BIBLE
                packageName?.contains("feelbit") == true -> CommonPermissionBottomSheetDialog.AppType.FEELBIT
                packageName?.contains("wellbit") == true -> CommonPermissionBottomSheetDialog.AppType.WELLBIT
                packageName?.contains("weather") == true -> CommonPermissionBottomSheetDialog.AppType.WEATHER
                packageName?.contains("tmtm") == true -> CommonPermissionBottomSheetDialog.AppType.TMTM
                packageName?.contains("tesbit") == true -> CommonPermissionBottomSheetDialog.AppType.TMTM
                packageName?.contains("examebit") == true -> CommonPermissionBottomSheetDialog.AppType.TMTM
                packageName?.contains("joymemory") == true -> CommonPermissionBottomSheetDialog.AppType.JOYMEMORY
                packageName?.contains("dayword") == true -> CommonPermissionBottomSheetDialog.AppType.DAYWORD
                else -> CommonPermissionBottomSheetDialog.AppType.NONE
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Logged for every type. The matching show event is sent only by the overlay branch.
        EventLogger.sendEventLog("destroy_overlay_extra_permission")
    }

}
