/*
 * Fills the side navigation menu from a list of Vod entries, styling and gating each one by the
 * login and subscription state read from UserSessionStore. Entries drawn in side_nav_text_color
 * are the same ones whose taps onNavItemClick drops; every other tap goes to the PlayerListener.
 * The Notifications entry shows a badge with the number of rows in the Room notification database,
 * which is queried again on every bind of that row.
 */
package com.lanvevan.alu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.database.roomdb.dbs.NotificationDatabase;
import com.lanvevan.alu.database.roomdb.entities.NotificationEntity;
import com.lanvevan.alu.listeners.PlayerListener;
import com.lanvevan.alu.model.model.Category;
import com.lanvevan.alu.uttils.UserSessionStore;

import java.util.ArrayList;
import java.util.List;

public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.NavigationViewHolder> {

    /**
     * Receives category_type, id, adapter position and name for each forwarded tap.
     */
    public final PlayerListener navigationClickListener;
    public final ArrayList<Category.Cat.Vod> vods;

    public int selectedPosition = 0;

    /**
     * Result of the latest notification query, replaced each time the Notifications row binds
     * while logged in.
     */
    public List<NotificationEntity> notifications;
    public final Context context;

    public NavigationAdapter(Context context, PlayerListener navigationClickListener, ArrayList<Category.Cat.Vod> vods) {
        this.navigationClickListener = navigationClickListener;
        this.vods = vods;
        this.context = context;
    }

    public class NavigationViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout cardView;
        public final TextView menuTitle;
        public final TextView notificationCount;
        public final View dividerView;

        public NavigationViewHolder(View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.cardView);
            menuTitle = itemView.findViewById(R.id.menuTitleTv);
            notificationCount = itemView.findViewById(R.id.notificationCount);
            dividerView = itemView.findViewById(R.id.dividerView);
        }

    }

    @NonNull
    @Override
    public NavigationAdapter.NavigationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.navigation_items_adapter, null);
        return new NavigationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NavigationViewHolder holder, @SuppressLint("RecyclerView") int position) {

        Category.Cat.Vod vod = vods.get(position);


        // Three session states decide title text and colour. Subscribed users see every entry in
        // white, with Subscribe relabelled Subscription. Logged-in users without a subscription
        // see download dimmed. Guests see notification, settings and download dimmed.
        if (new UserSessionStore(context).isLoggedIn() && new UserSessionStore(context).isSubscriptionActive()) {

            // USER LOGGED IN & SUBSCRIPTION ACTIVE

            if (vod.getName().equalsIgnoreCase("Subscribe")) {
                holder.menuTitle.setText("Subscription");
                holder.menuTitle.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.menuTitle.setText(vod.getName());
                holder.menuTitle.setTextColor(context.getResources().getColor(R.color.white));
            }


        } else if (new UserSessionStore(context).isLoggedIn()) {

            // USER LOGGED IN & SUBSCRIPTION IN-ACTIVE , WILL HAVE ONLY NEGATIVE CASES

            if (vod.getCategory_type().equalsIgnoreCase("download")) {
                holder.menuTitle.setText(vod.getName());
                holder.menuTitle.setTextColor(context.getResources().getColor(R.color.side_nav_text_color));
            } else {
                holder.menuTitle.setText(vod.getName());
                holder.menuTitle.setTextColor(context.getResources().getColor(R.color.white));
            }

        } else {

            // USER NOT LOGGED IN & SUBSCRIPTION IN-ACTIVE

            if (vod.getCategory_type().equalsIgnoreCase("notification") ||
                    vod.getCategory_type().equalsIgnoreCase("settings") ||
                    vod.getCategory_type().equalsIgnoreCase("download")) {
                holder.menuTitle.setText(vod.getName());
                holder.menuTitle.setTextColor(context.getResources().getColor(R.color.side_nav_text_color));
            } else {
                holder.menuTitle.setText(vod.getName());
                holder.menuTitle.setTextColor(context.getResources().getColor(R.color.white));
            }

            // For guests, download also loses its title; only the TextView is hidden, and the
            // row's taps are still dropped by onNavItemClick.
            if (vod.getCategory_type().equalsIgnoreCase("download")) {
                holder.menuTitle.setVisibility(View.GONE);
            } else {
                holder.menuTitle.setVisibility(View.VISIBLE);
            }
        }

        // The badge row is matched by display name rather than category_type. The count is the
        // number of rows getAllNotifications returns, so a list of 3 shows "3", and an empty list
        // hides the badge.
        if (new UserSessionStore(context).isLoggedIn() && vod.getName().equalsIgnoreCase("Notifications")) {
            notifications = NotificationDatabase.Companion.getInstance(context).getNotificationDao().getAllNotifications();
            if (notifications.size() > 0) {
                holder.notificationCount.setVisibility(View.VISIBLE);
                holder.notificationCount.setText("" + notifications.size());
            } else {
                holder.notificationCount.setVisibility(View.GONE);
            }
        } else {
            holder.notificationCount.setVisibility(View.GONE);
        }


        // Divider visibility comes only from the entry's own flag, whatever the session state.
        if (vod.isDivider()) {
            holder.dividerView.setVisibility(View.VISIBLE);
        } else {
            holder.dividerView.setVisibility(View.GONE);
        }

        // The lambda captures vod and the bound position, so a tap reports them as they were at
        // bind time.
        holder.cardView.setOnClickListener(view -> {

            onNavItemClick(vod, position, view);
        });

    }

    /**
     * Mirrors the dimming in onBindViewHolder. Subscribed users forward every tap, and logged-in
     * users without a subscription forward all but download. Guests forward all but notification,
     * settings and download, whose taps do nothing.
     */
    private void onNavItemClick(Category.Cat.Vod vod, int position, View view) {

        if (new UserSessionStore(context).isLoggedIn() && new UserSessionStore(context).isSubscriptionActive()) {

            // USER LOGGED IN & SUBSCRIPTION ACTIVE
            navigationClickListener.onEventReceived(vod.getCategory_type(), vod.getId(), position, vod.getName());


        } else if (new UserSessionStore(context).isLoggedIn()) {

            // USER LOGGED IN & SUBSCRIPTION IN-ACTIVE , WILL HAVE ONLY NEGATIVE CASES

            if (!vod.getCategory_type().equalsIgnoreCase("download")) {
                navigationClickListener.onEventReceived(vod.getCategory_type(), vod.getId(), position, vod.getName());

            }

        } else {

            // USER NOT LOGGED IN & SUBSCRIPTION IN-ACTIVE

            if (vod.getCategory_type().equalsIgnoreCase("notification") ||
                    vod.getCategory_type().equalsIgnoreCase("settings") ||
                    vod.getCategory_type().equalsIgnoreCase("download")) {


            } else {
                navigationClickListener.onEventReceived(vod.getCategory_type(), vod.getId(), position, vod.getName());

            }
        }
    }

    /**
     * Stores the position and rebinds every row through notifyDataSetChanged, which also reruns
     * the notification query for the Notifications row.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return vods.size();
    }
}
