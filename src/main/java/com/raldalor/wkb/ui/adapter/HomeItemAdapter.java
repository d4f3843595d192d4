/*
 * Fills a home-screen row for a unit with unfinished work: a title with the unit number and the
 * count of open questions, and a subtitle listing up to max_timu question numbers or, when
 * present, the class date and time. Each row's button is handed the listener set through
 * setListener.
 */
package com.raldalor.wkb.ui.adapter;

import android.content.Context;

import com.raldalor.wkb.R;
import com.raldalor.wkb.data.HomeItemData;
import com.raldalor.wkb.ui.adapter.base.BaseAdapter;
import com.raldalor.wkb.ui.adapter.base.ViewHolder;

import java.util.List;

public class HomeItemAdapter extends BaseAdapter<HomeItemData> {

    private int max_timu = 3;
    private ViewHolder.ItemBtnListener listener;

    public HomeItemAdapter(Context context, List<HomeItemData> datas, boolean isOpenLoadMore) {
        super(context, datas, isOpenLoadMore);
    }

    @Override
    protected void convert(ViewHolder holder, HomeItemData data) {
        holder.setText(R.id.home_f_title, "第" + data.getUnit_order() + "单元 有" + data.getQuestionNo().length + "项作业未完成");
        String str = "";
        for (int i = 0; i < data.getQuestionNo().length; i++) {
            if (i < max_timu) {
                // The separator is left off after the last number shown, whether that is the third
                // or the end of the array: ["1","2","3","4"] gives 1、2、3 and ["5","7"] gives 5、7.
                if(i != max_timu-1 && i != data.getQuestionNo().length-1){
                    str += data.getQuestionNo()[i] + "、";
                }else{
                    str += data.getQuestionNo()[i];
                }

            }
        }

        // More than max_timu questions adds 等 to mark the list as cut short, e.g. 第1、2、3等题; three
        // or fewer give e.g. 第5、7题.
        if (data.getQuestionNo().length <= max_timu) {
            str = "第" + str + "题";
        } else {
            str = "第" + str + "等题";
        }

        // A class date replaces the question list entirely.
        if (data.getClassDate() != null) {
            str = data.getClassDate()+" "+data.getClassTime();
        }

        holder.setText(R.id.home_s_title, str);

        // listener is null until setListener has been called.
        holder.setBtn(R.id.home_item_btn, null, listener);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.home_item;
    }

    public void setListener(ViewHolder.ItemBtnListener listener) {
        this.listener = listener;
    }

    public ViewHolder.ItemBtnListener getListener() {
        return listener;
    }

}
