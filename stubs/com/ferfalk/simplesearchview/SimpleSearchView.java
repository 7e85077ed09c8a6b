// Stand-in for com.ferfalk.simplesearchview.SimpleSearchView (library not served): a search bar
// holding one text field; it reports typed text, submitted text and clearing to its listener, and
// takes a voice-search result handed back through onActivityResult.
package com.ferfalk.simplesearchview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.ferfalk.simplesearchview.utils.DimensUtils;

import java.util.ArrayList;

public class SimpleSearchView extends FrameLayout {
    public static final int REQUEST_VOICE_SEARCH = 735;

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);

        boolean onQueryTextCleared();
    }

    private final EditText searchEditText;
    private OnQueryTextListener onQueryChangeListener;
    private CharSequence oldQuery = "";
    private Point revealAnimationCenter;

    public SimpleSearchView(Context context) {
        this(context, null);
    }

    public SimpleSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Unlike the library, which inflates its own layout with back, voice and clear buttons, this
     * stub builds only one EditText in code, with a fixed "Search" hint.
     */
    public SimpleSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        searchEditText = new EditText(context);
        searchEditText.setHint("Search");
        searchEditText.setSingleLine(true);
        searchEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(searchEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                handleTextChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            onSubmitQuery();
            return true;
        });
        setVisibility(INVISIBLE);
    }

    private void handleTextChanged(CharSequence newText) {
        String text = newText.toString();
        if (onQueryChangeListener != null && !text.contentEquals(oldQuery)) {
            if (text.isEmpty()) {
                onQueryChangeListener.onQueryTextCleared();
            } else {
                onQueryChangeListener.onQueryTextChange(text);
            }
        }
        oldQuery = text;
    }

    private void onSubmitQuery() {
        Editable query = searchEditText.getText();
        if (query != null && query.toString().trim().length() > 0
                && (onQueryChangeListener == null || !onQueryChangeListener.onQueryTextSubmit(query.toString()))) {
            searchEditText.clearFocus();
        }
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        onQueryChangeListener = listener;
    }

    public void setQuery(CharSequence query, boolean submit) {
        searchEditText.setText(query);
        if (query != null) {
            searchEditText.setSelection(searchEditText.length());
        }
        if (submit) {
            onSubmitQuery();
        }
    }

    /**
     * Unlike the library's default reveal animation, this stub makes the view visible at once with
     * no animation.
     */
    public void showSearch() {
        setVisibility(VISIBLE);
        searchEditText.requestFocus();
    }

    public void closeSearch() {
        searchEditText.setText(null);
        clearFocus();
        setVisibility(INVISIBLE);
    }

    @Override
    public void clearFocus() {
        super.clearFocus();
        searchEditText.clearFocus();
    }

    public Point getRevealAnimationCenter() {
        if (revealAnimationCenter == null) {
            revealAnimationCenter = new Point(getWidth() - DimensUtils.convertDpToPx(26, getContext()),
                    getHeight() / 2);
        }
        return revealAnimationCenter;
    }

    /**
     * Takes a voice-search result: its first match becomes the query, submitted if submit is set.
     * (View has a hidden 3-argument onActivityResult, so submit is always passed.)
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data, boolean submit) {
        if (requestCode == REQUEST_VOICE_SEARCH && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (matches != null && !matches.isEmpty()) {
                setQuery(matches.get(0), submit);
            }
            return true;
        }
        return false;
    }
}
