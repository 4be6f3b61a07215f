package lib.wordbit.setting

import lib.page.core.flag
import lib.wordbit.R
import lib.wordbit.databinding.ActivitySettingBinding

/** The review deliveries: whether review words come at all, and the daily reminders. */
class DeliverySub(val binding: ActivitySettingBinding) {
    init {
        binding.itemReviewReceiveSetting.flag(R.string.setting_review_receive, "key_review_interval", true)
        binding.itemReviewNotiSetting.flag(R.string.setting_review_today, "key_review_today", true)
        binding.itemReviewSetting.flag(R.string.setting_review_yesterday, "key_review_yesterday", true)
    }
}
