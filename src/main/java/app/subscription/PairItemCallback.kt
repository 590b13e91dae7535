package app.subscription

import androidx.recyclerview.widget.DiffUtil
import billing.ProductInfo

/**
 * Rows are (product, selected) pairs: the same item when the product id matches, the same contents
 * when product and selection are equal.
 */
object PairItemCallback : DiffUtil.ItemCallback<Pair<ProductInfo, Boolean>>() {
    override fun areItemsTheSame(oldItem: Pair<ProductInfo, Boolean>, newItem: Pair<ProductInfo, Boolean>): Boolean =
        oldItem.first.id == newItem.first.id

    override fun areContentsTheSame(oldItem: Pair<ProductInfo, Boolean>, newItem: Pair<ProductInfo, Boolean>): Boolean =
        oldItem == newItem
}
