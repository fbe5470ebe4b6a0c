package app.vpn.ui.serverlist;

import android.view.View;

import app.vpn.model.Server;

import com.belvetec.ang.ui.MainRecyclerAdapter;

// Shared click listener; kind selects which adapter handles the click.
public final class ServerListClickListener implements View.OnClickListener {
    /**
     * Types depend on kind. For 0 these are Server and ServerListAdapter; otherwise
     * MainRecyclerAdapter and String.
     */
    public final Object target;
    public final Object argument;
    public final int position;
    public final int kind;

    /**
     * Position comes first and kind second, unlike the field order.
     */
    public ServerListClickListener(int position, int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 goes to MainRecyclerAdapter. Objects of the wrong type throw
        // ClassCastException only when clicked.
        switch (this.kind) {
            case 0:
                ServerListAdapter.onItemClick((Server) this.target, (ServerListAdapter) this.argument, this.position, view);
                break;
            default:
                MainRecyclerAdapter.onItemClick((MainRecyclerAdapter) this.target, (String) this.argument, this.position, view);
                break;
        }
    }
}
