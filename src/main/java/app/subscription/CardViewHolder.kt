package app.subscription

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemPurchaseNewBinding

/**
 * One product row of the subscription screen.
 */
class CardViewHolder(@JvmField val binding: ItemPurchaseNewBinding) : RecyclerView.ViewHolder(binding.root)
