/*
 * Stand-in for PageManager of the com.hss01248.pagestate library, which no registry reachable here
 * serves. Written from this project's callers (WorkBoxApplication, MainActivity, ui.pages.Home,
 * ui.pages.Work), with only the members they use; it is not the library's code.
 */
package com.hss01248.pagestate;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Puts a content view in a container (in the content's place in its parent) that shows one of
 * four states: the content, an empty page, an error page whose tap runs the retry action, or a
 * loading spinner. The app-wide layouts for those pages are set once by initInApp; a state with
 * no layout (-1) gets a plain view built in code. State views are made when first shown.
 */
public class PageManager {

    private static final int NONE = -1;

    private static int emptyLayout = NONE;
    private static int loadingLayout = NONE;
    private static int errorLayout = NONE;

    private final FrameLayout container;
    private final View content;
    private final String emptyText;
    private final Runnable retry;
    private View emptyView;
    private View errorView;
    private View loadingView;

    /** App-wide set-up that keeps the layouts already given; nothing else is needed here. */
    public static void initInApp(Context appContext) {
    }

    /** Sets the app-wide empty, loading and error layouts; -1 means a plain built-in view. */
    public static void initInApp(Context appContext, int emptyLayoutId, int loadingLayoutId, int errorLayoutId) {
        emptyLayout = emptyLayoutId;
        loadingLayout = loadingLayoutId;
        errorLayout = errorLayoutId;
    }

    /**
     * Wraps content. emptyText goes in the empty page (in the first TextView of the empty layout);
     * showLoadingFirst shows the loading page at once; retry runs when the error page is tapped.
     */
    public static PageManager init(View content, String emptyText, boolean showLoadingFirst, Runnable retry) {
        PageManager manager = new PageManager(content, emptyText, retry);
        if (showLoadingFirst) {
            manager.show(manager.loadingView());
        }
        return manager;
    }

    private PageManager(View content, String emptyText, Runnable retry) {
        this.content = content;
        this.emptyText = emptyText;
        this.retry = retry;
        container = new FrameLayout(content.getContext());
        ViewGroup parent = (ViewGroup) content.getParent();
        int index = parent.indexOfChild(content);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        parent.removeViewAt(index);
        container.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(container, index, params);
    }

    public void showContent() {
        show(content);
    }

    public void showEmpty() {
        if (emptyView == null) {
            if (emptyLayout != NONE) {
                emptyView = LayoutInflater.from(container.getContext()).inflate(emptyLayout, container, false);
                TextView text = firstTextView(emptyView);
                if (text != null) {
                    text.setText(emptyText);
                }
            } else {
                emptyView = textPage(emptyText);
            }
        }
        show(emptyView);
    }

    public void showError() {
        if (errorView == null) {
            errorView = errorLayout != NONE
                    ? LayoutInflater.from(container.getContext()).inflate(errorLayout, container, false)
                    : textPage("加载失败，点击重试");
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retry.run();
                }
            });
        }
        show(errorView);
    }

    private View loadingView() {
        if (loadingView == null) {
            if (loadingLayout != NONE) {
                loadingView = LayoutInflater.from(container.getContext()).inflate(loadingLayout, container, false);
            } else {
                FrameLayout box = new FrameLayout(container.getContext());
                box.addView(new ProgressBar(container.getContext()), new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                loadingView = box;
            }
        }
        return loadingView;
    }

    /** Shows only the given state view, adding it to the container the first time. */
    private void show(View state) {
        if (state.getParent() == null) {
            container.addView(state);
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            child.setVisibility(child == state ? View.VISIBLE : View.GONE);
        }
    }

    private TextView textPage(String text) {
        TextView view = new TextView(container.getContext());
        view.setText(text);
        view.setTextColor(Color.GRAY);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    private static TextView firstTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
