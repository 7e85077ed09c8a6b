/*
 * Callbacks for a click, a long click and a play tap on a home item. Each passes the item with its
 * image and text views; click and play also pass the list position. Play adds the play button, the
 * toolbar layout and a string position as well.
 */
package com.lanvevan.alu.listeners;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvevan.alu.model.model.home3.HomeContentData;
import com.solrario.ott.multitvvideoplayer.fabbutton.FabButton;

public interface HomeItemListener {
    void onItemClicked(ImageView imageViewContent,
                        TextView textViewContent,
                       HomeContentData item, int position);

    void onItemLongClicked(ImageView imageViewContent,
                            TextView textViewContent, HomeContentData item);

    void onPlayClicked(ImageView imageViewContent, FabButton fabPlay, RelativeLayout relToolBar, TextView textViewContent, HomeContentData item, int position, String pos);
}
