package lib.page.core

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.google.android.material.slider.Slider
import java.util.WeakHashMap

/**
 * Two-way binding of a Material Slider's value, as the TTS settings layout uses it.
 */
object SliderBindingAdapter {
    // The change listener each slider got from setValueAttrChanged, so a new one replaces it.
    private val listeners = WeakHashMap<Slider, Slider.OnChangeListener>()

    @BindingAdapter("android:value")
    @JvmStatic
    fun setValue(slider: Slider, value: Float?) {
        if (value == null || slider.value == value) return
        slider.value = value.coerceIn(slider.valueFrom, slider.valueTo)
    }

    @InverseBindingAdapter(attribute = "android:value")
    @JvmStatic
    fun getValue(slider: Slider): Float = slider.value

    @BindingAdapter("android:valueAttrChanged")
    @JvmStatic
    fun setValueAttrChanged(slider: Slider, listener: InverseBindingListener?) {
        listeners.remove(slider)?.let { slider.removeOnChangeListener(it) }
        if (listener == null) return
        // Only moves made by the user go back to the view model.
        val onChange = Slider.OnChangeListener { _, _, fromUser -> if (fromUser) listener.onChange() }
        slider.addOnChangeListener(onChange)
        listeners[slider] = onChange
    }
}
