/*
 * Function object that always returns the fragment given at construction.
 */
package lib.wordbit.aichat.ui

import androidx.fragment.app.Fragment

internal class FragmentProducer(val value: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = value
}
