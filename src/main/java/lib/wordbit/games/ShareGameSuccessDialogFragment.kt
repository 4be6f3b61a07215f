package lib.wordbit.games

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import lib.wordbit.R

/** Thanks the player for sharing the game and tells them the hammer hints it earned. */
class ShareGameSuccessDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.game_share_success_reward)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
