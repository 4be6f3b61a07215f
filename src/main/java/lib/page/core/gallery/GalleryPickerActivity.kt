/*
 * Shows the device's images in a three-column grid and lets the user tick them, capped by the
 * "count" extra. Done returns the ticked content URIs in the order they were picked, while close
 * returns no data. Photos load only once the read-images permission is held, either already or
 * after the system prompt. The adapter's second callback feeds toggle, which keeps the picked set
 * and each image's isSelected flag in step.
 */
package lib.page.core.gallery

import android.Manifest
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.BaseActivity2
import lib.page.core.databinding.ActivityGalleryPickerBinding
import lib.wordbit.games.infinity.GalleryImageAdapter
import lib.wordbit.games.infinity.ImageSource

/**
 * Picks photos from the device's gallery, up to the extra "count"; done returns their content
 * URIs (see [urls]). The extra "locale" names the app's language.
 */
class GalleryPickerActivity : BaseActivity2() {
    private lateinit var binding: ActivityGalleryPickerBinding
    /**
     * Keeps pick order and ignores a URI added twice; done returns this order.
     */
    private val picked = LinkedHashSet<String>()
    private val adapter = GalleryImageAdapter({}, { image -> toggle(image) })
    /**
     * API 33 and above ask for READ_MEDIA_IMAGES, older releases for READ_EXTERNAL_STORAGE.
     */
    private val permission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
    /**
     * Registered as a property so it happens before the activity starts, as the result API
     * requires; on denial nothing loads and the grid stays empty.
     */
    private val requestPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { if (it) loadPhotos() }

    override fun onCreate(savedInstanceState: Bundle?) {
        useLockScreen = false
        super.onCreate(savedInstanceState)
        binding = ActivityGalleryPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.galleryList.layoutManager = GridLayoutManager(this, 3)
        binding.galleryList.adapter = adapter
        binding.close.setOnClickListener { finish() }
        binding.done.setOnClickListener {
            // Close finishes without a result, so urls() gives null for it.
            setResult(RESULT_OK, Intent().putStringArrayListExtra(URLS, ArrayList(picked)))
            finish()
        }
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) loadPhotos()
        else requestPermission.launch(permission)
    }

    private fun toggle(image: ImageSource.Image) {
        // Unticking always passes; a new tick is refused once picked reaches count. With count 3
        // and three picked, a fourth tap does nothing. A missing extra means no limit.
        if (!image.isSelected && picked.size >= intent.getIntExtra("count", Int.MAX_VALUE)) return
        image.isSelected = !image.isSelected
        if (image.isSelected) picked += image.uri else picked -= image.uri
        adapter.notifyItemChanged(adapter.snapshot().indexOf(image))
    }

    /** The device's photos, newest first. */
    private fun loadPhotos() {
        lifecycleScope.launch {
            val photos = withContext(Dispatchers.IO) {
                val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                // Only _ID is projected, so column 0 is the id, appended to the base URI; use
                // closes the cursor, and a null cursor gives an empty list.
                contentResolver.query(uri, arrayOf(MediaStore.Images.Media._ID), null, null, "${MediaStore.Images.Media.DATE_ADDED} DESC")
                    ?.use { c -> generateSequence { if (c.moveToNext()) ImageSource.Image(ContentUris.withAppendedId(uri, c.getLong(0)).toString(), false) else null }.toList() }
                    .orEmpty()
            }
            adapter.submitData(PagingData.from(photos))
        }
    }

    companion object {
        const val URLS = "urls"

        /** The URIs a finished picker returned, or null when it was closed. */
        fun urls(result: ActivityResult): List<String>? =
            result.data?.getStringArrayListExtra(URLS)?.takeIf { result.resultCode == RESULT_OK }
    }
}
