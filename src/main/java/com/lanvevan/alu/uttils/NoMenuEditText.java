/*
 * An EditText that blocks the text-selection action menu and long press, and reports suggestions
 * as disabled. Each constructor stores the context and calls disableContextMenu, which installs a
 * NoMenuCallback and turns off long-click.
 */
package com.lanvevan.alu.uttils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

public class NoMenuEditText extends AppCompatEditText {
    public final Context context;

    public NoMenuEditText(Context context) {
        super(context);
        this.context = context;

        disableContextMenu();
    }

    public final void disableContextMenu() {
        // onCreateActionMode returns false, which cancels the selection action mode, so no copy or
        // paste menu appears.
        setCustomSelectionActionModeCallback(new NoMenuCallback());
        setLongClickable(false);
    }

    public NoMenuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        disableContextMenu();
    }

    public NoMenuEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        disableContextMenu();
    }
    @Override
    public boolean isSuggestionsEnabled() {
        // Returning false tells the text view not to offer spell-check or text suggestions.
        return false;
    }

    /**
     * A non-static inner class, so each callback holds a reference to its enclosing
     * NoMenuEditText.
     */
    public class NoMenuCallback implements ActionMode.Callback {
        public final String className = NoMenuEditText.class.getSimpleName();

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    }
}
