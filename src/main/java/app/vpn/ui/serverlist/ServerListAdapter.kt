/*
 * Binds server rows in a list, showing each server's title, description, optional flag and a
 * radio-style selection marker with a stroked card. One adapter-level index marks the selected
 * row. It is recomputed while each row binds, from the server id stored in preferences, and it is
 * changed when a row is clicked. Clicks go through select, which moves the highlight only for
 * non-premium servers or premium users, then always passes the server to the callback.
 */
package app.vpn.ui.serverlist

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import app.vpn.databinding.ItemServerBinding
import base.BaseBindingAdapter
import extensions.loadImage
import io.deveem.vpn.global.R
import app.vpn.model.Server
import prefs.AppPreferences

class ServerListAdapter(
    private val onServerClick: (Server) -> Unit,
    private val sharedPreferences: AppPreferences,
) : BaseBindingAdapter<Server, ItemServerBinding>(ItemServerBinding::inflate) {

    /**
     * RecyclerView.NO_POSITION means no row is selected.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    /**
     * Only resets the index and does not redraw any row. A later bind of the row matching the
     * stored id, or of row 0 when no id is stored, sets it again.
     */
    fun clearSelectedPosition() {
        selectedPosition = RecyclerView.NO_POSITION
    }

    override fun bindData(
        model: Server,
        binding: ItemServerBinding,
        position: Int,
        itemView: View
    ) {
        binding.apply {
            binding.tvCountryName.text = model.title
            binding.tvIPAddress.text = model.description
            model.flagUrl?.let {
                sivFlag.loadImage(it)
            }

            val isSelected = model.id == sharedPreferences.selectedServerId()
            // With no stored server, the first item is selected by default
            val initialSelection = sharedPreferences.selectedServerId().isEmpty() && position == 0
            // The index is set as a side effect of binding. If the stored id matches the row at
            // position 3, binding that row sets it to 3. Any other row leaves it unchanged, so a
            // selection made by a click survives while other rows rebind.
            selectedPosition = when {
                isSelected -> position
                initialSelection -> 0
                else -> selectedPosition
            }
            card.apply {
                strokeWidth =
                    if (selectedPosition == position)
                        itemView.context.resources.getDimensionPixelSize(R.dimen.one)
                    else
                        itemView.context.resources.getDimensionPixelSize(R.dimen.zero)
                isEnabled = selectedPosition != position
            }
            binding.ivServerState.setImageDrawable(
                if (selectedPosition == position)
                    AppCompatResources.getDrawable(
                        itemView.context,
                        R.drawable.ic_radio_button_active
                    )
                else
                    AppCompatResources.getDrawable(
                        itemView.context,
                        R.drawable.ic_radio_button_disactive
                    )
            )
            itemView.setOnClickListener {
                select(
                    item = model,
                    adapter = this@ServerListAdapter,
                    position = position,
                    view = it
                )
            }
        }
    }

    private fun select(
        item: Server,
        adapter: ServerListAdapter,
        position: Int,
        view: View
    ) {
        // Premium servers only become selected for premium users; the click is reported either way
        if (!(item.premium) || sharedPreferences.hasPremium()) {
            // The old index is kept before it is overwritten so that both the previously
            // highlighted row and the new one rebind and redraw their marker.
            val oldPosition = adapter.selectedPosition
            adapter.selectedPosition = position
            adapter.notifyItemChanged(oldPosition)
            adapter.notifyItemChanged(adapter.selectedPosition)
        }
        adapter.onServerClick.invoke(item)
    }

    /** Static entry point for ServerListClickListener. */
    companion object {
        @JvmStatic
        fun onItemClick(item: Server, adapter: ServerListAdapter, position: Int, view: View) {
            adapter.select(item, adapter, position, view)
        }
    }
}
