/*
 * Static adapters tie the gallery layouts to GalleryViewModel: the preview uses the model's camera
 * controller, album rows are marked against the selected album, and Glide loads covers and photos.
 */
package lib.page.core

import android.widget.ImageView
import androidx.camera.view.PreviewView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import lib.page.core.gallery.GalleryViewModel

/**
 * Binding adapters of the gallery picker layouts (album rows, camera card, photo pages).
 */
object BindingAdapters {
    @BindingAdapter("cameraPreview")
    @JvmStatic
    fun setCameraPreview(view: PreviewView, vm: GalleryViewModel?) {
        // A null model leaves the preview with no controller.
        view.controller = vm?.cameraController
    }

    @BindingAdapter("itemSelect", "vm")
    @JvmStatic
    fun setItemSelect(view: ImageView, item: AlbumItem?, vm: GalleryViewModel?) {
        // An album is marked only when it equals the model's selected album, so a null item or
        // model always clears the mark.
        view.isSelected = item != null && vm?.selectedAlbum?.value == item
    }

    @BindingAdapter("albumImage")
    @JvmStatic
    fun setImage(view: ImageView, item: AlbumItem?) {
        // A missing cover clears the image, so a reused row does not keep the previous album's
        // picture.
        if (item?.coverUri == null) {
            view.setImageDrawable(null)
            return
        }
        Glide.with(view).load(item.coverUri).centerCrop().into(view)
    }

    @BindingAdapter("radio")
    @JvmStatic
    fun setRadio(view: ImageView, checked: Boolean?) {
        // A null value counts as unchecked.
        view.isSelected = checked == true
    }

    @BindingAdapter("photo")
    @JvmStatic
    fun setPhoto(view: PhotoView, url: String?) {
        if (url == null) {
            view.setImageDrawable(null)
            return
        }
        Glide.with(view).load(url).into(view)
    }
}
