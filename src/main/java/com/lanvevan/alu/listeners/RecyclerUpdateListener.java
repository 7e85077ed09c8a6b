package com.lanvevan.alu.listeners;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.model.model.home3.HomeContentData;

import java.util.ArrayList;

/**
 * Refresh, language update and update share one identical parameter list. Each receives the
 * RecyclerView, progress bar, page number, API and section details, URLs, current items, type,
 * content type, excluded names and container.
 */
public interface RecyclerUpdateListener {
    void onRefresh(RecyclerView recyclerView, ProgressBar progressBar, int pageNo, String
            api, String sectionName, String url, String rootUrl,
                   ArrayList<HomeContentData> contentsItemArrayList, String type, String contentType
            , ArrayList<String> excludeContentName, LinearLayout allListView);
    void onLanguageUpdate(RecyclerView recyclerView, ProgressBar progressBar, int pageNo, String
            api, String sectionName, String url, String rootUrl,
                   ArrayList<HomeContentData> contentsItemArrayList, String type, String contentType
            , ArrayList<String> excludeContentName, LinearLayout allListView);
    void onUpdate(RecyclerView recyclerView, ProgressBar progressBar, int pageNo, String
            api, String sectionName, String url, String rootUrl,
                        ArrayList<HomeContentData> contentsItemArrayList, String type, String contentType
            , ArrayList<String> excludeContentName, LinearLayout allListView);
}
