package com.honeywell.ispmobile.ispcore.searchview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * A search box shown over the toolbar: hidden until showSearch, it reports each change of the
 * query, its submission, and its being shown or closed.
 */
public class ISPSearchView extends FrameLayout {

    private final EditText mQueryText;
    private boolean mIsSearchOpen;
    private OnQueryTextListener mOnQueryTextListener;
    private SearchViewListener mSearchViewListener;

    public ISPSearchView(Context context) {
        this(context, null);
    }

    public ISPSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mQueryText = new EditText(context);
        mQueryText.setSingleLine(true);
        mQueryText.setInputType(InputType.TYPE_CLASS_TEXT);
        mQueryText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(mQueryText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mQueryText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mIsSearchOpen && mOnQueryTextListener != null) {
                    mOnQueryTextListener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mQueryText.setOnEditorActionListener((v, actionId, event) -> {
            if (mOnQueryTextListener != null) {
                mOnQueryTextListener.onQueryTextSubmit(getCurrentUserQuery());
            }
            return true;
        });
        setVisibility(GONE);
    }

    public void showSearch(boolean animate) {
        if (mIsSearchOpen) {
            return;
        }
        mIsSearchOpen = true;
        setVisibility(VISIBLE);
        mQueryText.requestFocus();
        if (mSearchViewListener != null) {
            mSearchViewListener.onSearchViewShown();
        }
    }

    /**
     * Clears the query, hides the box and the keyboard.
     */
    public void closeSearch() {
        if (!mIsSearchOpen) {
            return;
        }
        mIsSearchOpen = false;
        mQueryText.setText("");
        mQueryText.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mQueryText.getWindowToken(), 0);
        }
        setVisibility(GONE);
        if (mSearchViewListener != null) {
            mSearchViewListener.onSearchViewClosed();
        }
    }

    public boolean isSearchOpen() {
        return mIsSearchOpen;
    }

    public String getCurrentUserQuery() {
        return mQueryText.getText().toString();
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        mOnQueryTextListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        mSearchViewListener = listener;
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }
}
