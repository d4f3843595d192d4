package com.raldalor.wkb.utils;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.raldalor.wkb.R;
import com.raldalor.wkb.ui.activity.BaseActivity;
import com.raldalor.wkb.ui.pages.BaseMainPage;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.PagerBottomTabLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Joins the main screen: the pages in the ViewPager R.id.vp_container and their tabs in the
 * bottom bar R.id.tab. A tab switch (a tap on the bar or a swipe of the pager) applies the page's
 * status bar colours, calls onTabHide on the old page and onTabShow on the new one, and loads the
 * new page's data the first time it is shown; the first tab is shown at once.
 * One instance at a time: onDestroy drops it (log out and exit rely on that).
 */
public class MainUIUtil {

    private static MainUIUtil instance;

    private final Activity activity;
    private final ViewPager viewPager;
    private final PagerBottomTabLayout tabLayout;
    private List<BaseMainPage> pages = new ArrayList<>();
    private List<StatusbarUtil.StatusColorBean> statusBeans = new ArrayList<>();
    private int current = -1;
    private OnTabChangeListener onTabChangeListener;

    private MainUIUtil(Activity activity) {
        this.activity = activity;
        viewPager = (ViewPager) activity.findViewById(R.id.vp_container);
        tabLayout = (PagerBottomTabLayout) activity.findViewById(R.id.tab);
    }

    /**
     * The current instance, made for the given (main) activity if there is none.
     */
    public static MainUIUtil getInstance(Activity activity) {
        if (instance == null) {
            instance = new MainUIUtil(activity);
        }
        return instance;
    }

    public void addInfos(List<BaseMainPage> pages, List<StatusbarUtil.StatusColorBean> beans,
                         List<TabItemBean> tabBeans) {
        this.pages = pages;
        this.statusBeans = beans;
        viewPager.setOffscreenPageLimit(pages.size());
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return MainUIUtil.this.pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = MainUIUtil.this.pages.get(position).getRootView();
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setSelect(position);
                showTab(position);
            }
        });
        for (TabItemBean bean : tabBeans) {
            tabLayout.addItem(bean.normalIcon, bean.selectedIcon, bean.title,
                    ContextCompat.getColor(activity, bean.colorRes));
        }
        tabLayout.setOnTabItemSelectedListener(new PagerBottomTabLayout.OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                viewPager.setCurrentItem(index, false);
                showTab(index);
            }
        });
        tabLayout.setSelect(0);
        showTab(0);
    }

    public void setOnTabChangeListener(OnTabChangeListener listener) {
        onTabChangeListener = listener;
    }

    private void showTab(int index) {
        if (index == current) {
            return;
        }
        int old = current;
        current = index;
        ((BaseActivity) activity).StatusChange(statusBeans.get(index));
        if (old >= 0) {
            pages.get(old).onTabHide();
        }
        BaseMainPage page = pages.get(index);
        page.onTabShow();
        page.loadDataOnce();
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabSelected(index);
        }
    }

    public void onResume() {
        pages.get(current).onResume();
    }

    public void onPause() {
        pages.get(current).onpause();
    }

    /**
     * Unregisters the pages from EventBus, finishes the main activity and drops this instance.
     * Safe to call again (MainActivity.onDestroy calls it after exit or log out already did).
     */
    public void onDestroy() {
        for (BaseMainPage page : pages) {
            if (EventBus.getDefault().isRegistered(page)) {
                EventBus.getDefault().unregister(page);
            }
        }
        if (!activity.isFinishing()) {
            activity.finish();
        }
        if (instance == this) {
            instance = null;
        }
    }

    public static class TabItemBean {
        public int normalIcon;
        public int selectedIcon;
        public String title;
        public int colorRes;

        public TabItemBean(int normalIcon, int selectedIcon, String title, int colorRes) {
            this.normalIcon = normalIcon;
            this.selectedIcon = selectedIcon;
            this.title = title;
            this.colorRes = colorRes;
        }
    }

    public interface OnTabChangeListener {
        void onTabSelected(int currentPage);
    }
}
