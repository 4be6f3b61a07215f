/*
 * Shows a paged gallery grid with three kinds of cell: a live camera tile, an image tile, and a
 * placeholder for positions whose page has not loaded yet, where getItem returns null.
 * getItemViewType turns each item into a ViewType ordinal, onCreateViewHolder turns that ordinal
 * back into the matching holder, and onBindViewHolder casts the holder on the assumption that the
 * two agree. Taps are passed out through the two constructor callbacks. DIFF_CALLBACK lets Paging
 * match image items across refreshes by uri alone.
 */
package lib.page.core.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import lib.page.core.databinding.CardSpecialBinding
import lib.page.core.databinding.LibCoreCardImageBinding
import lib.wordbit.games.infinity.ImageSource as GalleryItem

class GalleryItemPagingDataAdapter(
    private val onClickCameraItem: () -> Unit,
    private val onClickImageItem: Function1<GalleryItem.Image, Unit>,
) : PagingDataAdapter<GalleryItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The ordinal of each constant is the RecyclerView view-type int, used in both directions, so
     * getItemViewType and onCreateViewHolder always agree.
     */
    enum class ViewType {
        Camera,
        Image,
        Placeholder,
    }

    class CameraViewHolder(
        private val binding: CardSpecialBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Binding the camera needs the view's lifecycle owner. So a detached view defers the
         * camera setup to its next attach, while an attached view runs it at once. The click
         * handler is installed in both cases.
         */
        fun bind(item: GalleryItem.Camera, onItemClick: () -> Unit) {
            val itemView = this.itemView
            if (ViewCompat.isAttachedToWindow(itemView).not()) {
                // The camera can only be bound once the view has a lifecycle owner, i.e. after attach.
                itemView.addOnAttachStateChangeListener(object :
                    View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // The listener removes itself first so later re-attaches of the same view
                        // do not bind the controller again.
                        itemView.removeOnAttachStateChangeListener(this)
                        // Without permission nothing touches the preview, so it keeps whatever
                        // visibility the layout or an earlier bind gave it.
                        if (item.hasCameraPermission) {
                            // 카메라 퍼미션이 있어야 합니다.
                            val lifecycleOwner = itemView.findViewTreeLifecycleOwner()
                            if (lifecycleOwner != null) {
                                item.lifecycleCameraController.bindToLifecycle(lifecycleOwner)
                            }
                            // COMPATIBLE makes PreviewView render through a TextureView, which
                            // behaves inside scrolling, recycled containers.
                            binding.cameraPreview.implementationMode =
                                PreviewView.ImplementationMode.COMPATIBLE
                            binding.cameraPreview.controller = item.lifecycleCameraController
                            binding.cameraPreview.isVisible = true
                        }
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                    }
                })
            } else {
                if (item.hasCameraPermission) {
                    // 카메라 퍼미션이 있어야 합니다.
                    val lifecycleOwner = itemView.findViewTreeLifecycleOwner()
                    if (lifecycleOwner != null) {
                        item.lifecycleCameraController.bindToLifecycle(lifecycleOwner)
                    }
                    binding.cameraPreview.implementationMode =
                        PreviewView.ImplementationMode.COMPATIBLE
                    binding.cameraPreview.controller = item.lifecycleCameraController
                    binding.cameraPreview.isVisible = true
                }
            }
            with(ViewExtensions) {
                // Registered on the icon whether or not permission exists, so the camera callback
                // can fire without a visible preview.
                binding.itemIcon.onThrottleClick {
                    onItemClick.invoke()
                }
            }
            // Applies binding changes now rather than on the next frame, so the recycled row is up
            // to date before it is measured.
            binding.executePendingBindings()
        }
    }

    class ImageViewHolder(
        private val binding: LibCoreCardImageBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            image: GalleryItem.Image,
            onClickImageItem: Function1<GalleryItem.Image, Unit>,
        ) {
            // Glide.with(view) ties the load to that view's lifecycle, and into() cancels any
            // earlier request on the same recycled ImageView.
            Glide.with(binding.itemImage)
                .load(image.uri)
                .into(binding.itemImage)
            with(ViewExtensions) {
                binding.root.onThrottleClick {
                    onClickImageItem.invoke(image)
                }
            }
            binding.executePendingBindings()
        }
    }


    class PlaceholderViewHolder(
        private val binding: LibCoreCardImageBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Called only with null from onBindViewHolder, so Glide gets a null model and the recycled
         * view does not keep an older image.
         */
        fun bind(image: GalleryItem.Image?) {
            Glide.with(binding.itemImage)
                .load(image?.uri)
                .into(binding.itemImage)
            binding.executePendingBindings()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Indexes values() with the ordinal produced by getItemViewType.
        return when (ViewType.values()[viewType]) {
            ViewType.Camera -> {
                val card = CardSpecialBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CameraViewHolder(card)
            }
            ViewType.Image -> {
                val card = LibCoreCardImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ImageViewHolder(card)
            }
            ViewType.Placeholder -> {
                val card = LibCoreCardImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PlaceholderViewHolder(card)
            }
        }
    }


    override fun getItemViewType(position: Int): Int {
        // getItem also tells Paging which position was accessed, which can trigger loading of
        // nearby pages.
        return when (getItem(position)) {
            is GalleryItem.Image -> {
                ViewType.Image
            }
            is GalleryItem.Camera -> {
                ViewType.Camera
            }
            null -> {
                ViewType.Placeholder
            }
        }.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: GalleryItem? = getItem(position)
        // Each cast holds because getItemViewType picked the holder from the same item class; an
        // item matching no branch is left unbound.
        if (item is GalleryItem.Camera) {
            (holder as CameraViewHolder).bind(item, onClickCameraItem)
        } else if (item is GalleryItem.Image) {
            (holder as ImageViewHolder).bind(item, onClickImageItem)
        } else if (item == null) {
            (holder as PlaceholderViewHolder).bind(item as GalleryItem.Image?)
        }
    }


    companion object {

        val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<GalleryItem>() {
                override fun areItemsTheSame(
                    oldItem: GalleryItem,
                    newItem: GalleryItem
                ): Boolean {
                    // Two images with the same uri count as the same item even if other fields
                    // differ; areContentsTheSame then sees the difference and the row is rebound
                    // in place rather than removed and reinserted. Non-image items must be fully
                    // equal.
                    if (oldItem is GalleryItem.Image && newItem is GalleryItem.Image) {
                        return oldItem.uri == newItem.uri
                    } else
                        return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: GalleryItem,
                    newItem: GalleryItem
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
