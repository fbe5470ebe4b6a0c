package base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A RecyclerView adapter over a list of models, each row shown through a view binding. */
abstract class BaseBindingAdapter<Model, B : ViewBinding>(private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B) :
    RecyclerView.Adapter<BaseBindingAdapter<Model, B>.BindingViewHolder>() {

    val data: MutableList<Model> = mutableListOf()

    abstract fun bindData(model: Model, binding: B, position: Int, itemView: View)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) =
        bindData(data[position], holder.binding, position, holder.itemView)

    override fun getItemCount(): Int = data.size

    /** Appends the models; null adds nothing. */
    fun addData(newData: List<Model>?) {
        if (newData == null) return
        val start = data.size
        data.addAll(newData)
        notifyItemRangeInserted(start, newData.size)
    }

    fun clearData() {
        val count = data.size
        data.clear()
        notifyItemRangeRemoved(0, count)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))

    inner class BindingViewHolder(val binding: B) : RecyclerView.ViewHolder(binding.root)
}
