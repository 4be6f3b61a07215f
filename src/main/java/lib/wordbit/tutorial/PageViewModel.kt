package lib.wordbit.tutorial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The page index of one TutorialFragment; the fragment picks its image and buttons from it.
 */
class PageViewModel : ViewModel() {
    private val index = MutableLiveData<Int>()

    val mIndex: LiveData<Int>? = index

    fun setIndex(value: Int) {
        index.value = value
    }
}
