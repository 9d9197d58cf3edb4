/*
 * RecyclerView adapter that lists a part's groups as an image and a title and reports taps through
 * the callback. setItems replaces the whole list and redraws it. Each holder loads its image with
 * Glide and cancels that load when it is recycled.
 */
package ru.bradaza.melange.menu.cafeMenu.part.ui

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ru.bradaza.melange.R
import ru.bradaza.melange.databinding.ItemGroupBinding
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaGroup
import ru.bradaza.melange.utils.capFirstLetter
import ru.bradaza.melange.utils.inflater
import ru.bradaza.melange.utils.recycler.Bind

class GroupsAdapter(val callback: (MetaGroup) -> Unit) : RecyclerView.Adapter<GroupsAdapter.GroupHolder>() {

    private val items = ArrayList<MetaGroup>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GroupHolder(ItemGroupBinding.inflate(parent.inflater()))

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    override fun onViewRecycled(holder: GroupHolder) {
        super.onViewRecycled(holder)
        // Cancels any pending Glide load so that a reused view can't later show the previous
        // group's image.
        holder.clear()
    }

    /**
     * Elements are copied into the adapter's own list, so later changes to the array don't reach
     * it; an empty array empties the list.
     */
    fun setItems(groups: Array<MetaGroup>) = with(this.items) {
        clear()
        addAll(groups)
        notifyDataSetChanged()
    }

    inner class GroupHolder(private val binding: ItemGroupBinding) :
        RecyclerView.ViewHolder(binding.root), Bind<MetaGroup> {

        override fun bind(item: MetaGroup) {
            binding.apply {
                Glide.with(root)
                    .load(item.imageUrl)
                    .centerCrop()
                    .placeholder(R.drawable.img_logo_small)
                    .error(R.drawable.img_logo_small)
                    .into(ivGroupPhoto)
                tvGroupName.text = item.title.capFirstLetter()
            }
        }

        fun clear() {
            Glide.with(binding.root).clear(binding.ivGroupPhoto)
        }

        init {
            // Set once per holder. The group is looked up by the holder's current position at tap
            // time, so the callback gets whatever item is bound then.
            binding.root.setOnClickListener { callback(items[adapterPosition]) }
        }
    }
}
