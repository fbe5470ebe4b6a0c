/*
 * RecyclerView adapter for one row type over an untyped list. Each row's binding comes from the
 * inflate function given to the constructor, and subclasses fill it in bindData with the item,
 * binding, adapter position and item view.
 */
package ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BindingAdapter(private val inflate: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding) :
    RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    var data: MutableList<Any> = mutableListOf<Any>()

    abstract fun bindData(item: Any, binding: ViewBinding, position: Int, itemView: View)
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) =
        bindData(data[position], holder.binding, holder.adapterPosition, holder.itemView)

    override fun getItemCount(): Int = data.size

    /**
     * Replaces all items rather than appending to them; the count may change, so every row is
     * rebound.
     */
    fun addData(newData: List<Any>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    fun clearData() {
        // The removed range is notified while the size still holds the old count; for example, 3
        // items gives positions 0 to 2.
        notifyItemRangeRemoved(0, data.size)
        data.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = inflate(layoutInflater, parent, false)
        return BindingViewHolder(binding)
    }

    inner class BindingViewHolder(val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root)

}
