package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding for layout fragment_server_list: back button, tab strip in a frame, and the server list.
 * ServerListFragment inflates the layout and looks the views up itself.
 */
public final class FragmentServerListBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final FrameLayout flTabLayout;

  @NonNull public final ImageView ibtnBack;

  @NonNull public final RecyclerView rvServers;

  @NonNull public final TabLayout tabLayout;

  public FragmentServerListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flTabLayout,
      @NonNull ImageView ibtnBack, @NonNull RecyclerView rvServers, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.flTabLayout = flTabLayout;
    this.ibtnBack = ibtnBack;
    this.rvServers = rvServers;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
