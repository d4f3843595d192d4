package com.raldalor.wkb.ui.pages;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raldalor.wkb.AppTest;
import com.raldalor.wkb.R;
import com.raldalor.wkb.WorkBoxApplication;
import com.raldalor.wkb.data.SimpleWorkData;
import com.raldalor.wkb.data.WorkData;
import com.raldalor.wkb.ui.activity.MainActivity;
import com.raldalor.wkb.ui.activity.WorkActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home tab; the grouping of getHomeWorkSuccess. */
public class HomeTest extends AppTest {

    @Test
    public void unfinishedHomeworkByUnitReloadsOnPullShowsErrorsAndOpensAUnitsPages() throws Exception {
        MainActivity main = logIn();
        View home = page(main, R.id.home_pen_title);
        RecyclerView list = (RecyclerView) home.findViewById(R.id.type_item_recyclerview);
        waitUntil("home list", () -> rows(list, R.id.home_f_title).size() == 2);
        // Compared as sets, so row order is not part of the check.
        assertEquals(new HashSet<>(Arrays.asList("第1单元 有2项作业未完成", "第2单元 有1项作业未完成")),
                new HashSet<>(rows(list, R.id.home_f_title)));

        // Unit 1's questions 1 and 2 are both on page 1: its button opens that one page.
        row(list, R.id.home_f_title, "第1单元 有2项作业未完成").findViewById(R.id.home_item_btn).performClick();
        // getNextStartedActivity takes the intent off the queue, so the next call sees only the
        // next tap's intent.
        Intent work = shadowOf(main).getNextStartedActivity();
        assertEquals(WorkActivity.class.getName(), work.getComponent().getClassName());
        ArrayList<SimpleWorkData> pages = work.getParcelableArrayListExtra("simple_work");
        assertEquals(1, pages.size());
        assertEquals("1.1.1", pages.get(0).getPageDzZone());

        // A tap while a pull's reload is on its way still opens that row's unit.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) home.findViewById(R.id.type_item_swipfreshlayout);
        // pull returns with the reload still on its way.
        pull(swipe);
        row(list, R.id.home_f_title, "第1单元 有2项作业未完成").findViewById(R.id.home_item_btn).performClick();
        pages = shadowOf(main).getNextStartedActivity().getParcelableArrayListExtra("simple_work");
        assertEquals("1.1.1", pages.get(0).getPageDzZone());
        waitUntil("reloaded", () -> !swipe.isRefreshing());

        // The school no longer knows the phone: the reply says result false, the pull shows the error page.
        WorkBoxApplication.getInstance().getStudent().setLinkPhone("13800000009");
        pull((SwipeRefreshLayout) home.findViewById(R.id.type_item_swipfreshlayout));
        waitUntil("error page", () -> shown(home, "加载失败，点击重试") != null);
        // The spinner stops on failure as well.
        assertFalse(((SwipeRefreshLayout) home.findViewById(R.id.type_item_swipfreshlayout)).isRefreshing());

        // A tap on the error page retries; the reload replaces the list, it does not add to it.
        WorkBoxApplication.getInstance().getStudent().setLinkPhone(PHONE);
        shown(home, "加载失败，点击重试").performClick();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        waitUntil("list again", () -> list.isShown() && rows(list, R.id.home_f_title).size() == 2);
        // Two adapter items, not four: the retry replaced the old rows.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aPupilWithNothingSeesTheEmptyPageAndRowsGroupByBookAndUnit() throws Exception {
        // This pupil has no unfinished homework on the server.
        MainActivity main = logIn("13800000002", "654321");
        View home = page(main, R.id.home_pen_title);
        waitUntil("empty page", () -> shown(home, "恭喜你，所有的作业都做完了！") != null);

        // Same unit order in two books stays apart; a unit with every row submitted is left out;
        // submitted rows of a unit are not listed; rows on one page open that page once.
        Home page = (Home) ((List<?>) get(main, "pages")).get(0);
        // Book 甲 unit 1 keeps questions 1 and 3, both on 1.1.1, and gives one row "第1、3题" with 2
        // left. Book 乙 unit 1 gives "第1题". Book 甲 unit 2 is all submitted, so it is dropped. That
        // makes 2 rows.
        page.getHomeWorkSuccess(works(
                work("甲", "B1", "1.1.1", 1, 1, "未提交"), work("甲", "B1", "1.1.2", 1, 2, "已提交"),
                work("甲", "B1", "1.1.1", 1, 3, "未提交"), work("乙", "B2", "2.1.1", 1, 1, "未提交"),
                work("甲", "B1", "1.1.3", 2, 1, "已提交")));
        RecyclerView list = (RecyclerView) home.findViewById(R.id.type_item_recyclerview);
        waitUntil("rows", () -> list.isShown() && rows(list, R.id.home_s_title).size() == 2);
        assertEquals(new HashSet<>(Arrays.asList("第1、3题", "第1题")), new HashSet<>(rows(list, R.id.home_s_title)));
        assertEquals(new HashSet<>(Arrays.asList("第1单元 有2项作业未完成", "第1单元 有1项作业未完成")),
                new HashSet<>(rows(list, R.id.home_f_title)));
        row(list, R.id.home_s_title, "第1、3题").findViewById(R.id.home_item_btn).performClick();
        List<SimpleWorkData> pages = shadowOf(main).getNextStartedActivity().getParcelableArrayListExtra("simple_work");
        assertEquals(1, pages.size());
        assertEquals("1.1.1", pages.get(0).getPageDzZone());
    }

    /** Homework rows as the service sends them. */
    static List<WorkData> works(String... rows) {
        // The rows are joined into one JSON array and parsed the way the service reply is. No rows
        // gives an empty list.
        return new Gson().fromJson("[" + String.join(",", rows) + "]", new TypeToken<List<WorkData>>() { }.getType());
    }

    /** One row on page zone "shelf.book.page", with no class date (Home then lists question numbers). */
    static String work(String book, String pdf, String zone, int unit, int question, String status) {
        // charAt(4) is the page digit of "s.b.p", so pageNum is right only for one-digit parts:
        // "1.1.2" gives 2.
        return "{\"PDFID\":\"" + pdf + "\",\"pageDzZone\":\"" + zone + "\",\"pageNum\":" + zone.charAt(4)
                + ",\"book_name\":\"" + book + "\",\"book_unit_name\":\"单元" + unit
                + "\",\"book_unit_order\":\"" + unit + "\",\"book_unit_question\":\"" + question + "\",\"SubmitStatus\":\"" + status + "\"}";
    }

    static Object get(Object target, String name) throws Exception {
        // getDeclaredField sees only fields declared on the target's own class, not inherited
        // ones.
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    /** The root of the main screen's tab that holds the view with this id. */
    static View page(MainActivity main, int marker) {
        View v = main.findViewById(marker);
        // The marker must sit inside the ViewPager. Otherwise the walk fails at the window's root.
        while (!(v.getParent() instanceof ViewPager)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The text of the view with this id in each row laid out. */
    static List<String> rows(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        // Only laid-out rows are children, so rows scrolled out of view are not listed.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    static View row(RecyclerView list, int id, String text) {
        // If no row has the text, indexOf gives -1 and getChildAt returns null.
        return list.getChildAt(rows(list, id).indexOf(text));
    }

    /** The shown TextView under root with this text, or null. */
    static View shown(View root, String text) {
        // Depth first: the first shown match wins, and text in hidden layouts is skipped.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shown(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger pulling the list down far enough to refresh. */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // Goes down at y 10, moves in 20 px steps to 600, and comes up there: a 590 px drag. Event
        // times follow y in ms.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 20; y <= 600; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, 600, 0));
        // Gives the spinner 300 ms to settle before checking it.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue("spinner", layout.isRefreshing());
        // The spinner's settle animation ends in a view callback that Robolectric's animation
        // runner does not make; at its end the layout tells its listener, as done here.
        ((SwipeRefreshLayout.OnRefreshListener) get(layout, "mListener")).onRefresh();
    }
}
