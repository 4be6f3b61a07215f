/*
 * Shows a paged list of image sources in a RecyclerView, with a camera tile, image tiles and a
 * placeholder tile for items that are not loaded yet. getItemViewType maps each item to a ViewType
 * ordinal. onCreateViewHolder turns that ordinal back into a ViewType to inflate the matching
 * binding, and onBindViewHolder casts the holder to the same type, so all three must keep the same
 * mapping. Clicks go to the two callbacks passed to the constructor, and DIFF_CALLBACK lets the
 * paging library match old and new items when pages change.
 */
package lib.wordbit.games.infinity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import lib.page.core.databinding.LibCoreCardImageBinding
import lib.wordbit.databinding.ItemGalleryImageBinding
import lib.wordbit.databinding.ItemGalleryImageCameraBinding
import lib.wordbit.games.infinity.ImageSource.Camera as CameraImage
import lib.wordbit.games.infinity.ImageSource.Image as UriImage

class GalleryImageAdapter(
        private val onClickCameraItem: () -> Unit,
        private val onClickImageItem: (UriImage) -> Unit
) : PagingDataAdapter<ImageSource, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The ordinal of each constant is used as the view type number, and onCreateViewHolder reads
     * it back through values().
     */
    enum class ViewType {
        Camera, Image, Placeholder
    }


    override fun getItemViewType(position: Int): Int =
            when (getItem(position)) {
                is UriImage -> ViewType.Image.ordinal
                is CameraImage -> ViewType.Camera.ordinal
                // A null item is a slot the pager has not loaded yet.
                null -> ViewType.Placeholder.ordinal
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val element = getItem(position)) {
            is CameraImage -> (holder as CameraViewHolder).bind(element)
            is UriImage -> (holder as ImageViewHolder).bind(element)
            // element is null in this branch, so the placeholder is bound with no image.
            null -> (holder as PlaceholderViewHolder).bind(element)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Indexes values() by the number from getItemViewType, so a number outside the enum would
        // throw here.
        return when (ViewType.values()[viewType]) {
            ViewType.Image -> {
                val binding = ItemGalleryImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                ImageViewHolder(binding, onClickImageItem)
            }
            ViewType.Camera -> {
                val binding = ItemGalleryImageCameraBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                CameraViewHolder(binding, onClickCameraItem)
            }
            ViewType.Placeholder -> {
                val binding = LibCoreCardImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                PlaceholderViewHolder(binding)
            }
        }
    }

    class PlaceholderViewHolder(
            private val binding: LibCoreCardImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * onBindViewHolder only calls this with null, so Glide is given a null model for the
         * placeholder image.
         */
        fun bind(image: UriImage?) {
            Glide.with(binding.itemImage)
                    .load(image?.uri)
                    .into(binding.itemImage)

            binding.executePendingBindings()
        }

    }

    class CameraViewHolder(
            private val binding: ItemGalleryImageCameraBinding,
            private val onClickCameraItem: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The CameraImage argument is not read; binding only attaches the click handler to the
         * icon.
         */
        fun bind(image: CameraImage) {
            binding.itemIcon.setOnClickListener {
                onClickCameraItem()
            }

            binding.executePendingBindings()
        }
    }

    class ImageViewHolder(
            private val binding: ItemGalleryImageBinding,
            private val onClickImageItem: (UriImage) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(image: UriImage) {
            binding.data = image
            binding.root.setOnClickListener {
                onClickImageItem(image)
            }

            binding.executePendingBindings()
        }
    }


    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<ImageSource> = object : DiffUtil.ItemCallback<ImageSource>() {
            override fun areItemsTheSame(oldItem: ImageSource, newItem: ImageSource): Boolean {
                // Two images count as the same item when their uri matches; every other pair falls
                // back to equality.
                return if (oldItem is UriImage && newItem is UriImage) {
                    oldItem.uri == newItem.uri
                } else oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ImageSource, newItem: ImageSource): Boolean {
                return oldItem == newItem
            }
        }
    }

}
