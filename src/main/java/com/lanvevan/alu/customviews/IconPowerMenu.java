package com.lanvevan.alu.customviews;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.model.model.IconPowerMenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup menu shown below anchorView. Rows are rebuilt from items on every show, and the activity
 * window is dimmed while the popup is visible.
 */
public class IconPowerMenu {

    public final Activity activity;
    public final List<IconPowerMenuItem> items = new ArrayList<>();

    public View anchorView;
    public View contentView;

    public ScrollView scrollView;
    public LinearLayout menuLayout;
    public int xOffset;
    public int yOffset;
    public int animationStyle = R.style.PopupMenuStyle;
    public float dimAmount = 0.5f;
    public boolean animationEnabled = true;
    public boolean clickDismissible = true;

    public PopupMenuListener listener;

    public PopupWindow popupWindow;

    /**
     * {@link IconPowerMenu} Constructor
     */
    public IconPowerMenu(Activity activity) {
        this.activity = activity;
        initViews();
    }

    @SuppressLint("InflateParams")
    public final void initViews() {
        // Inflated without a parent because the PopupWindow hosts it. The layout must provide
        // sv_main and lLayout_main.
        contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popup_menu_custom, null);
        scrollView = contentView.findViewById(R.id.sv_main);
        menuLayout = contentView.findViewById(R.id.lLayout_main);

        popupWindow = new PopupWindow(activity);

        popupWindow.setContentView(contentView);
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(animationStyle);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // PopupWindow needs a non-null background so outside touches can dismiss it on older
        // Android versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        // Every way the popup closes (item click, outside touch, dismiss) ends here: full window
        // alpha is restored before the listener is told.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                /* Change Alpha of window */
                setWindowAlpha(IconPowerMenu.this, 1.0f);
                /* invoke interface method */
                if (getListener(IconPowerMenu.this) != null) {
                    getListener(IconPowerMenu.this).onDismiss();
                }
            }
        });
    }

    /**
     * Enable/Disable animation for this {@link PopupWindow}.
     *
     * @param animationEnabled :- if <b>true</b> popup menu appear/dismiss with the configured animation style.
     *                         otherwise won't appear/dismiss with animation.
     * @return the Popup menu object
     */
    public IconPowerMenu setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
        if (animationEnabled) {
            popupWindow.setAnimationStyle(animationStyle);
        } else {
            // A style of 0 turns PopupWindow animation off.
            popupWindow.setAnimationStyle(0);
        }
        return this;
    }

    /**
     * Customize the animation style of the popup menu.
     *
     * @param animationStyle animation style to display
     * @return the Popup menu object
     */
    public IconPowerMenu setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        // While animation is disabled the style is only stored. It is applied when animation is
        // re-enabled or on the next show.
        if (animationEnabled) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        return this;
    }

    /**
     * Sets the alpha of the activity window.
     */
    public final void applyWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * If this popup menu will be dismissed on click of item view
     *
     * @param dismissible true popup menu will be dismissed on click of item view
     * @return the Popup menu object
     */
    public IconPowerMenu setClickDismissible(boolean dismissible) {
        clickDismissible = dismissible;
        return this;
    }

    /**
     * Build menu items
     */
    public final void buildMenuItems() {
        // Previous rows are always removed, so an empty list leaves no rows in place.
        menuLayout.removeAllViews();
        if (items != null && items.size() > 0) {


            for (int i = 0; i <= items.size() - 1; i++) {
                IconPowerMenuItem itemObject = items.get(i);
                View itemLayout = LayoutInflater.from(activity).inflate(R.layout.item_popup_menu_custom, null);
                TextView tvTitle = itemLayout.findViewById(R.id.webseriesEpsodeNameTv);
                tvTitle.setText(itemObject.getTitle());
                // The first row gets the up-arrow drawable only when the menu has two or more
                // items.
                if (items != null && items.size() > 1)
                    if (i == 0) {
                        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_arrow_drop_up_24, 0);
                    }
                itemLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                itemLayout.setClickable(true);

                // The listener receives the row's index in items at build time.
                final int position = i;
                itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismiss popup menu on click of the item view
                        if (getPopupWindow(IconPowerMenu.this) != null &&
                                getPopupWindow(IconPowerMenu.this).isShowing() && isClickDismissible(IconPowerMenu.this)) {
                            getPopupWindow(IconPowerMenu.this).dismiss();
                        }
                        // invoke interface method
                        if (getListener(IconPowerMenu.this) != null) {
                            getListener(IconPowerMenu.this).onItemClick(position);
                        }
                    }
                });
                menuLayout.addView(itemLayout);
            }
        }
    }

    /**
     * Does nothing when the popup is not showing. A real dismissal runs the onDismiss listener
     * above.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public IconPowerMenu setItems(List<IconPowerMenuItem> items) {
        // Replaces the items rather than appending to them. A null list makes addAll throw
        // NullPointerException.
        if (this.items != null && this.items.size() != 0) {
            this.items.clear();
        }
        this.items.addAll(items);
        return this;
    }

    public static void setWindowAlpha(IconPowerMenu popupMenu, float alpha) {
        popupMenu.applyWindowAlpha(alpha);
    }

    public static IconPowerMenu.PopupMenuListener getListener(IconPowerMenu popupMenu) {
        return popupMenu.listener;
    }

    public IconPowerMenu setListener(IconPowerMenu.PopupMenuListener listener) {
        this.listener = listener;
        return this;
    }

    public static PopupWindow getPopupWindow(IconPowerMenu popupMenu) {
        return popupMenu.popupWindow;
    }

    /* Interface */
    public interface PopupMenuListener {
        void onItemClick(int position);

        void onDismiss();
    }

    /* show popup menu */
    public IconPowerMenu show() {
        buildMenuItems(); // build all menu items
        /* Check for animation style */
        if (animationEnabled) {
            // A style of 0 or below falls back to PopupMenuStyle here. This only happens while
            // animation is enabled.
            popupWindow.setAnimationStyle(animationStyle > 0 ? animationStyle : R.style.PopupMenuStyle);
        }
        // If the popup is already open, rows are rebuilt but it is not shown again. With no
        // anchorView nothing is shown.
        if (!popupWindow.isShowing()) {
            if (anchorView != null) {
                popupWindow.showAsDropDown(anchorView, xOffset, yOffset);
                // The default 0.5 halves the activity window's alpha until dismissal sets it back
                // to 1.0.
                applyWindowAlpha(dimAmount);
            }
        }
        return this;
    }

    /**
     * Show popup menu at the specified location
     *
     * @param view    The view to use as an anchor.
     * @param xOffset Horizontal offset from the anchor view once displayed
     * @param yOffset Vertical offset from the anchor view once displayed
     */
    public IconPowerMenu showAt(View view, int xOffset, int yOffset) {
        // When anchorView is set, show() already opens the popup there, so the view and offsets
        // passed here are not used.
        show();
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(view, xOffset, yOffset);
            applyWindowAlpha(dimAmount);
        }
        return this;
    }

    public static boolean isClickDismissible(IconPowerMenu popupMenu) {
        return popupMenu.clickDismissible;
    }

}
