package com.raldalor.wkb.ui.pages;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.raldalor.wkb.AppTest;
import com.raldalor.wkb.R;
import com.raldalor.wkb.data.SimpleWorkData;
import com.raldalor.wkb.data.WorkPorEData;
import com.raldalor.wkb.ui.activity.LookWorkActivity;
import com.raldalor.wkb.ui.activity.MainActivity;
import com.raldalor.wkb.ui.activity.WorkActivity;
import com.raldalor.wkb.ui.activity.WorkDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static com.raldalor.wkb.ui.pages.HomeTest.get;
import static com.raldalor.wkb.ui.pages.HomeTest.page;
import static com.raldalor.wkb.ui.pages.HomeTest.rows;
import static com.raldalor.wkb.ui.pages.HomeTest.shown;
import static com.raldalor.wkb.ui.pages.HomeTest.work;
import static com.raldalor.wkb.ui.pages.HomeTest.works;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The Work tab's 作业, 批阅 and 错题 lists; the grouping of data2Covert; the book picker. */
@Config(qualifiers = "h1000dp")
public class WorkTest extends AppTest {

    /**
     * Rows are ordered by status: 未提交 first, then 已提交, then 已过期. An open row starts WorkActivity
     * and the others start LookWorkActivity.
     */
    @Test
    public void homeworkListsEachUnitByStatusAndOpensItsPages() {
        MainActivity main = logIn();
        RecyclerView list = workTab(main);
        // The list fills after an asynchronous load, so the test polls for the row count instead
        // of reading it at once.
        waitUntil("homework", () -> items(list).size() == 5);
        assertEquals(Arrays.asList("未提交 第1单元: 两位数加法 第1、2题", "未提交 第2单元: 两位数减法 第1题",
                "已提交 第1单元: 两位数加法 第3题", "已提交 第2单元: 两位数减法 第2题",
                "已过期 第2单元: 两位数减法 第3题"), items(list));
        // The loading dialog must be closed once the rows are in.
        assertFalse("loading shown", ShadowDialog.getLatestDialog().isShowing());

        assertEquals(WorkActivity.class, opened(main, list, 1));
        assertEquals("[1.1.2]", zones(main));
        assertEquals(LookWorkActivity.class, opened(main, list, 4));
        assertEquals("[1.1.3]", zones(main));
        assertEquals(LookWorkActivity.class, opened(main, list, 2));
        // Peeking leaves the intent in place, unlike zones, which takes it.
        Intent done = shadowOf(main).peekNextStartedActivity();
        assertEquals("/img/B1/p2_0.png", done.<SimpleWorkData>getParcelableArrayListExtra("simple_work").get(0).getUrl());
        LookWorkActivity look = follow(main, LookWorkActivity.class);
        assertEquals("当前页码：2\n作业页码：2", ((TextView) look.findViewById(R.id.cur_page)).getText().toString());
    }

    @Test
    public void feedbackListsTheTeachersMarksAndOpensOne() {
        MainActivity main = logIn();
        RecyclerView list = workTab(main);
        waitUntil("homework", () -> items(list).size() == 5);
        segment(main, "批阅");
        waitUntil("feedback", () -> items(list).size() == 2);
        assertEquals(Arrays.asList("已批阅 单元1：两位数加法 题号：3", "需再次提交 单元2：两位数减法 题号：2"), items(list));
        assertEquals(WorkDetailActivity.class, opened(main, list, 1));
        WorkPorEData data = (WorkPorEData) shadowOf(main).peekNextStartedActivity().getSerializableExtra("work_tm_data");
        assertEquals(202, data.getID());
        WorkDetailActivity detail = follow(main, WorkDetailActivity.class);
        assertEquals("退位减法算错了，请订正后再次提交。", ((TextView) detail.findViewById(R.id.tea_py)).getText().toString());
    }

    @Test
    public void wrongAnswersListsTheWrongOnesAndOpensOne() {
        MainActivity main = logIn();
        RecyclerView list = workTab(main);
        waitUntil("homework", () -> items(list).size() == 5);
        segment(main, "错题");
        waitUntil("wrong answers", () -> items(list).size() == 1);
        // Wrong-answer rows have no status text, hence the leading space.
        assertEquals(Arrays.asList(" 单元2：两位数减法 题号：2"), items(list));
        assertEquals(WorkDetailActivity.class, opened(main, list, 0));
        assertEquals(202, ((WorkPorEData) shadowOf(main).getNextStartedActivity().getSerializableExtra("work_tm_data")).getID());
    }

    @Test
    public void rowsGroupByUnitAndPdfInStatusOrderAndThePickerChoosesTheBook() throws Exception {
        MainActivity main = logIn("13800000002", "654321");
        RecyclerView list = workTab(main);
        // With no homework the empty page shows instead of the list, so items(list) stays empty;
        // wait for the page text instead.
        waitUntil("empty page", () -> shown(page(main, R.id.tl_1), "暂无数据") != null);
        assertFalse("loading shown", ShadowDialog.getLatestDialog().isShowing());

        // An empty list, as a service may send for none, shows the empty page too.
        Work work = (Work) ((List<?>) get(main, "pages")).get(1);
        work.getHomeWorkSuccessAll(new ArrayList<>());
        work.getFeedbackSuccess(new ArrayList<>());
        work.getWrongSuccess(new ArrayList<>());
        assertNotNull(shown(page(main, R.id.tl_1), "暂无数据"));

        // Seven rows belong to book 甲, across B1 and B2; the one row of 乙 is left out once 甲 is
        // picked. With two books the chooser is visible.
        work.getHomeWorkSuccessAll(works(
                work("甲", "B1", "1.1.3", 5, 1, "未提交"), work("甲", "B1", "1.1.1", 2, 1, "未提交"),
                work("甲", "B2", "2.1.1", 2, 4, "未提交"), work("甲", "B1", "1.1.1", 2, 2, "已提交"),
                work("甲", "B1", "1.1.3", 5, 2, "已提交"), work("甲", "B1", "1.1.2", 2, 3, "已过期"),
                work("甲", "B1", "1.1.3", 5, 3, "已过期"), work("乙", "B3", "3.1.1", 1, 1, "未提交")));
        View chooser = main.findViewById(R.id.choose_book);
        assertEquals(View.VISIBLE, chooser.getVisibility());
        chooser.performClick();
        // The picker dialog is shown through the main looper; run the looper before looking for
        // the entry.
        ShadowLooper.idleMainLooper();
        View 甲 = shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "甲");
        ListView books = (ListView) 甲.getParent();
        books.performItemClick(甲, books.indexOfChild(甲), 0);
        waitUntil("book 甲", () -> items(list).size() == 7);
        List<String> items = items(list);
        // Open units go up, done units go up, expired units go down; unit 2 of B1 and of B2 stay apart.
        assertEquals(new HashSet<>(Arrays.asList("未提交 第2单元: 单元2 第1题", "未提交 第2单元: 单元2 第4题")),
                new HashSet<>(items.subList(0, 2)));
        assertEquals(Arrays.asList("未提交 第5单元: 单元5 第1题", "已提交 第2单元: 单元2 第2题",
                "已提交 第5单元: 单元5 第2题", "已过期 第5单元: 单元5 第3题", "已过期 第2单元: 单元2 第3题"),
                items.subList(2, 7));
        assertEquals("甲", ((TextView) main.findViewById(R.id.book_name)).getText().toString());
        // Row 6 is B1 unit 2, question 3, expired, on page 1.1.2.
        assertEquals(LookWorkActivity.class, opened(main, list, 6));
        assertEquals("[1.1.2]", zones(main));
    }

    /** Taps the bottom bar's 作业 tab; returns its list. */
    static RecyclerView workTab(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(1).performClick();
        return (RecyclerView) page(main, R.id.tl_1).findViewById(R.id.type_item_recyclerview);
    }

    static void segment(MainActivity main, String title) {
        shown(main.findViewById(R.id.tl_1), title).performClick();
    }

    /** Each row laid out as "status unit question". */
    static List<String> items(RecyclerView list) {
        List<String> out = new ArrayList<>();
        List<String> status = rows(list, R.id.status_text);
        List<String> unit = rows(list, R.id.unit_name);
        List<String> question = rows(list, R.id.unit_question);
        // A hidden list counts as no rows, so waiting for a count also waits for the list to be
        // shown again.
        for (int i = 0; list.isShown() && i < status.size(); i++) {
            out.add(status.get(i) + " " + unit.get(i) + " " + question.get(i));
        }
        return out;
    }

    /** Taps the row; the class of the screen it started. */
    static Class<?> opened(MainActivity main, RecyclerView list, int row) {
        // The child index is the row only while every row from the top is laid out; the h1000dp
        // screen gives room for seven.
        list.getChildAt(row).performClick();
        try {
            return Class.forName(shadowOf(main).peekNextStartedActivity().getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Turned into a failure so callers need not declare the checked exception.
            throw new AssertionError(e);
        }
    }

    /** The page zones handed to the screen started last (consumed). */
    static String zones(MainActivity main) {
        List<String> zones = new ArrayList<>();
        // Takes the intent off the queue, so a later peek does not see it again.
        for (SimpleWorkData sw : shadowOf(main).getNextStartedActivity().<SimpleWorkData>getParcelableArrayListExtra("simple_work")) {
            zones.add(sw.getPageDzZone());
        }
        return zones.toString();
    }
}
