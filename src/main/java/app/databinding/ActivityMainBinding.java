/*
 * Holds typed references to the views of the activity_main layout. inflate builds the layout and
 * passes its root to bind. bind looks up twelve child views by id in a fixed order and binds the
 * nested nav header through NavHeaderMainBinding. The first id not found ends the search and is
 * named in a NullPointerException. The root DrawerLayout is reachable both as getRoot() and as
 * drawerLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.remote.tvcast.firetv.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    /**
     * This is the same object as rootView, because the layout's root is the drawer itself.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ImageView btnCloseDrawer;

    @NonNull
    public final ImageView btnConnect;

    @NonNull
    public final ImageView btnMenu;

    @NonNull
    public final ImageView btnSetting;

    @NonNull
    public final ImageButton button;

    @NonNull
    public final EditText edtKeyboard;

    @NonNull
    public final FrameLayout flAds;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RecyclerView rvRemoteButton;

    @NonNull
    public final TextView tvConnectState;

    @NonNull
    public final ViewPager2 vpRemote;

    /**
     * A binding of its own, built by NavHeaderMainBinding.bind from the child view with id
     * navHeader.
     */
    @NonNull
    public final NavHeaderMainBinding navHeader;

    private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView btnCloseDrawer, @NonNull ImageView btnConnect, @NonNull ImageView btnMenu, @NonNull ImageView btnSetting, @NonNull ImageButton button, @NonNull EditText edtKeyboard, @NonNull FrameLayout flAds, @NonNull RecyclerView recycler, @NonNull RecyclerView rvRemoteButton, @NonNull TextView tvConnectState, @NonNull ViewPager2 vpRemote, @NonNull NavHeaderMainBinding navHeader) {
        this.rootView = rootView;
        this.drawerLayout = rootView;
        this.btnCloseDrawer = btnCloseDrawer;
        this.btnConnect = btnConnect;
        this.btnMenu = btnMenu;
        this.btnSetting = btnSetting;
        this.button = button;
        this.edtKeyboard = edtKeyboard;
        this.flAds = flAds;
        this.recycler = recycler;
        this.rvRemoteButton = rvRemoteButton;
        this.tvConnectState = tvConnectState;
        this.vpRemote = vpRemote;
        this.navHeader = navHeader;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent gives the root no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToParent false and added below only on request.
        // attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break it names the view
        // that was missing.
        int id;
        // The labeled block lets every failed lookup jump straight to the error below. Reaching
        // the return inside it means all twelve views were found.
        missingId: {
            id = R.id.btnCloseDrawer;
            ImageView btnCloseDrawer = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseDrawer == null) {
                break missingId;
            }

            id = R.id.btnConnect;
            ImageView btnConnect = ViewBindings.findChildViewById(rootView, id);
            if (btnConnect == null) {
                break missingId;
            }

            id = R.id.btnMenu;
            ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnMenu == null) {
                break missingId;
            }

            id = R.id.btnSetting;
            ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.button;
            ImageButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.edtKeyboard;
            EditText edtKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (edtKeyboard == null) {
                break missingId;
            }

            id = R.id.flAds;
            FrameLayout flAds = ViewBindings.findChildViewById(rootView, id);
            if (flAds == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.rvRemoteButton;
            RecyclerView rvRemoteButton = ViewBindings.findChildViewById(rootView, id);
            if (rvRemoteButton == null) {
                break missingId;
            }

            id = R.id.tvConnectState;
            TextView tvConnectState = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectState == null) {
                break missingId;
            }

            id = R.id.vpRemote;
            ViewPager2 vpRemote = ViewBindings.findChildViewById(rootView, id);
            if (vpRemote == null) {
                break missingId;
            }

            // The header is looked up as a plain View, because NavHeaderMainBinding.bind does its
            // own cast to FrameLayout.
            id = R.id.navHeader;
            View navHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (navHeaderView == null) {
                break missingId;
            }
            NavHeaderMainBinding navHeader = NavHeaderMainBinding.bind(navHeaderView);

            // The cast assumes the given root is a DrawerLayout. A root of another type throws
            // ClassCastException here instead of the missing-view error.
            return new ActivityMainBinding((DrawerLayout) rootView, btnCloseDrawer, btnConnect, btnMenu, btnSetting, button, edtKeyboard, flAds, recycler, rvRemoteButton, tvConnectState, vpRemote, navHeader);
        }
        // getResourceName turns the id into its full resource name for the message. For example, a
        // layout lacking btnMenu passes the btnCloseDrawer and btnConnect lookups, then breaks
        // with id set to R.id.btnMenu, whose name ends in id/btnMenu.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
