package lib.page.core.weather

import android.os.Bundle
import androidx.core.app.ActivityCompat
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import lib.page.core.R

/**
 * The weather screen the delivery menu opens. It has no weather logic: its layout in the
 * background colour it is given, closed by its button.
 */
class WeatherActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weather)
        val root = ActivityCompat.requireViewById<View>(this, R.id.field_weather_root)
        root.setBackgroundColor(intent.getIntExtra("bg_color", 0))
        ActivityCompat.requireViewById<View>(this, R.id.btn_weather_close).setOnClickListener { finish() }
    }
}
