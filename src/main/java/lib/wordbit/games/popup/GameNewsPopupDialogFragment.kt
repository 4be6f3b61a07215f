/*
 * Shows a dialog announcing the word search infinity game, which the user can leave only through
 * its two buttons. Both buttons store true under ENABLE_WORD_SEARCH_INFINITY_POPUP in Prefs, log
 * an event, and dismiss. The start button also opens AlphaCrossInfinityActivity first. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package lib.wordbit.games.popup

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lib.page.core.Prefs
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.EventLogger
import lib.wordbit.R
import lib.wordbit.databinding.FragmentNewsGameDialogBinding
import lib.wordbit.games.AlphaCrossInfinityActivity

class GameNewsPopupDialogFragment: BaseCoreDialogFragment() {
    override fun getTheme(): Int {
        return R.style.TransparentBackgroundDialogTheme_Result
    }

    /**
     * Together with setCancelable(false) in onViewCreated, this stops outside taps and the back
     * key from closing the dialog, so the user leaves through the buttons that write the Prefs
     * flag.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
        }
    }

    private var nullableBinding: FragmentNewsGameDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = nullableBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        nullableBinding = FragmentNewsGameDialogBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be collected while the fragment
        // instance itself lives on.
        nullableBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        EventLogger.sendEventLog("word_search_infinity_popup")

        binding.goEvent.setOnClickListener {
            Prefs.putBoolean(ENABLE_WORD_SEARCH_INFINITY_POPUP, true)
            EventLogger.sendEventLog("word_search_infinity_popup_start")
            startActivity(Intent(requireContext(), AlphaCrossInfinityActivity::class.java))
            dismiss()
        }
        binding.closeBtn.setOnClickListener {
            Prefs.putBoolean(ENABLE_WORD_SEARCH_INFINITY_POPUP, true)
            EventLogger.sendEventLog("word_search_infinity_popup_close")
            dismiss()
        }
    }

    companion object {
        val ENABLE_WORD_SEARCH_INFINITY_POPUP = "ENABLE_WORD_SEARCH_INFINITY_POPUP"
        val ENABLE_WORD_SEARCH_INFINITY_POPUP_COUNT = "ENABLE_WORD_SEARCH_INFINITY_POPUP_COUNT"
    }
}
