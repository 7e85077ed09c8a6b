/*
 * Requests a list update for one section, passing the RecyclerView and progress bar, page number,
 * API and section name, URLs, current items, type, content type, excluded names and the container
 * layout.
 */
package com.lanvevan.alu.listeners;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.model.model.home3.ContentsItem;

import java.util.ArrayList;

public interface RecyclerListener {
    void onListUpdated(RecyclerView recyclerView, ProgressBar progressBar, int pageNo, String
            api, String sectionName, String url, String rootUrl,
                       ArrayList<ContentsItem> contentsItemArrayList, String type, String contentType
            , ArrayList<String> excludeContentName, LinearLayout allListView);
}
