package app.vpn.ui.serverlist;

import android.view.View;

import app.vpn.model.Server;

import com.belvetec.ang.ui.MainRecyclerAdapter;

// Shared click listener; id selects which adapter handles the click.
public final class ServerListClickListener implements View.OnClickListener {
    /**
     * Types depend on id. For 0 these are Server and ServerListAdapter; otherwise
     * MainRecyclerAdapter and String.
     */
    public final Object target;
    public final Object argument;
    public final int position;
    public final int id;

    /**
     * Position comes first and id second, unlike the field order.
     */
    public ServerListClickListener(int i, int i2, Object obj, Object obj2) {
        this.id = i2;
        this.target = obj;
        this.argument = obj2;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // Any id other than 0 goes to MainRecyclerAdapter. Objects of the wrong type throw
        // ClassCastException only when clicked.
        switch (this.id) {
            case 0:
                ServerListAdapter.onItemClick((Server) this.target, (ServerListAdapter) this.argument, this.position, view);
                break;
            default:
                MainRecyclerAdapter.onItemClick((MainRecyclerAdapter) this.target, (String) this.argument, this.position, view);
                break;
        }
    }
}
