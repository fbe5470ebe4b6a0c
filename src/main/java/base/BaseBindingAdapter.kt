package base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list adapter over view bindings: each row is inflated with the given binding factory and
 * filled by bindData.
 */
abstract class BaseBindingAdapter<Model, B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B
) : RecyclerView.Adapter<BaseBindingAdapter.BindingHolder<B>>() {

    protected val items = mutableListOf<Model>()

    class BindingHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    abstract fun bindData(model: Model, binding: B, position: Int, itemView: View)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<B> =
        BindingHolder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingHolder<B>, position: Int) {
        bindData(items[position], holder.binding, position, holder.itemView)
    }

    override fun getItemCount(): Int = items.size

    /** Appends the models (none for null) and redraws the list. */
    fun addData(list: List<Model>?) {
        if (list.isNullOrEmpty()) return
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun clearData() {
        items.clear()
        notifyDataSetChanged()
    }
}
