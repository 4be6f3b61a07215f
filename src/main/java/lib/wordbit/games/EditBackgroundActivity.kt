/*
 * Manages a game's saved background photos in a three-column grid. The adapter belongs to
 * EditBackgroundViewModel. Button taps go to the view model, which answers with events: open the
 * gallery picker, close, confirm delete-all, or show one photo full size. Photos from the picker
 * come back through picker and are handed to the view model.
 */
package lib.wordbit.games

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import lib.page.core.BaseActivity2
import lib.page.core.LanguageSettings
import lib.page.core.gallery.GalleryPickerActivity
import lib.wordbit.databinding.ActivityEditBackgroundBinding

/**
 * The background photos of a game (extra "type", an [EditBackgroundViewModel.GameMode]; infinity
 * by default): add from the gallery, view, delete one or all. The game shows them in turn.
 */
class EditBackgroundActivity : BaseActivity2() {
    private val viewModel: EditBackgroundViewModel by viewModels()

    private val picker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        GalleryPickerActivity.urls(it)?.let(viewModel::onReceivedUrls)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so it is already false while BaseActivity2's onCreate runs.
        useLockScreen = false
        super.onCreate(savedInstanceState)
        val binding = ActivityEditBackgroundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imageList.layoutManager = GridLayoutManager(this, 3)
        // The adapter lives in the view model, so the list survives rotation without reloading.
        binding.imageList.adapter = viewModel.adapter
        binding.addImages.setOnClickListener { viewModel.onClickShowGallery() }
        binding.deleteAll.setOnClickListener { viewModel.onClickDeleteAll() }
        binding.close.setOnClickListener { viewModel.onClickClose() }
        lifecycleScope.launch {
            // Collected in lifecycleScope without repeatOnLifecycle, so events are handled for the
            // activity's whole life, even while it is stopped.
            viewModel.event.collect { event ->
                when (event) {
                    EditBackgroundViewModel.Event.ShowGalleryEvent -> picker.launch(
                        Intent(this@EditBackgroundActivity, GalleryPickerActivity::class.java)
                            .putExtra("locale", LanguageSettings.currentLanguage().localeCode())
                            .putExtra("count", MAX_IMAGES - viewModel.adapter.itemCount)
                    )
                    EditBackgroundViewModel.Event.CloseEvent -> finish()
                    EditBackgroundViewModel.Event.DeleteAllEvent -> AlertDialog.Builder(this@EditBackgroundActivity)
                        .setMessage(lib.wordbit.R.string.game_infinity_delete_all)
                        .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.onConfirmDeleteAll() }
                        .setNegativeButton(lib.wordbit.R.string.cancel, null)
                        .show()
                    is EditBackgroundViewModel.Event.ExpandItem -> AlertDialog.Builder(this@EditBackgroundActivity)
                        .setView(ImageView(this@EditBackgroundActivity).also { Glide.with(it).load(event.list.getOrNull(event.index)).into(it) })
                        .show()
                }
            }
        }
    }

    override fun onDestroy() {
        // Detaches the adapter, which outlives the activity in the view model, so it no longer
        // points at this activity's RecyclerView.
        findViewById<RecyclerView>(lib.wordbit.R.id.image_list)?.adapter = null
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = viewModel.onClickClose()

    companion object {
        /** The pause dialog's picker takes up to 101 photos. */
        const val MAX_IMAGES = 101
    }
}
